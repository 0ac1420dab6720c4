/*
 * Builds a 48dp-tall, full-width list footer in code: a 16dp progress spinner and a 12sp loading
 * label, centred side by side.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.df.module.cms.R;

/**
 * Footer of a paged list while its next page loads: a small spinner and a "loading" line.
 */
public class CommonListLoadMoreView extends LinearLayout {

    public CommonListLoadMoreView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Both sizes are converted from dp to pixels with the screen density: at a density of 3,
        // the row is 144px tall and the spinner is 48px square.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(R.string.cms_loading_more);
        text.setTextColor(getResources().getColor(R.color.color_text_annotation));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The label sits half the spinner's size away from it, 8dp; at a density of 3 that is
        // 24px.
        params.leftMargin = size / 2;
        addView(text, params);
    }
}
