package com.df.module.mine.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.df.module.mine.R;

/**
 * The title row above the grid of wares similar to the one the user picked.
 */
public class SimilaryWareHeaderView extends TextView {

    public SimilaryWareHeaderView(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setText(R.string.similar_wares_title);
    }
}
