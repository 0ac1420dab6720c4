package com.df.module.cms.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.df.module.cms.R;

/**
 * Footer of a paged list once its last page is shown: a centred "no more items" line.
 */
public class CommonListBottomView extends TextView {

    public CommonListBottomView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.no_more_data);
        setTextColor(getResources().getColor(R.color.color_text_annotation));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
    }
}
