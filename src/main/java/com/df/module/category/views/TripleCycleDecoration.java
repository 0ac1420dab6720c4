/*
 * Gives list items divider lines in a cycle of three positions, in a fixed background colour. The
 * remainder of the position divided by 3 picks the left and right widths, and every item gets a
 * 10-unit bottom line. Unlike the alternating decorations, no position is left without lines.
 */
package com.df.module.category.views;

import divider.DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;

import com.df.module.category.AutoLoadingAdapter;

import style.ChipStyle;
import style.ChipStyleBuilder;

public class TripleCycleDecoration extends DividerItemDecoration {

    public final AutoLoadingAdapter adapter;
    public int backgroundColor = Color.parseColor("#f1f2f3");

    public TripleCycleDecoration(Context context, AutoLoadingAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * The cycle has three cases: remainder 0 gives 10 left and 5 right, 1 gives 5 and 5, and 2
     * gives 5 left and 10 right. For example, position 4 gives 1, so 5 and 5, and position 0 falls
     * into the else case.
     */
    @Override
    public ChipStyle getItemStyle(int position) {
        adapter.getItemCount();

        if (position % 3 == 1) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 5f, 0f, 0f)
                    .setRightLine(true, backgroundColor, 5f, 0f, 0f)
                    .setBottomLine(true, backgroundColor, 10f, 0f, 0f)
                    .build();
        } else if (position % 3 == 2) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 5f, 0f, 0f)
                    .setRightLine(true, backgroundColor, 10f, 0f, 0f)
                    .setBottomLine(true, backgroundColor, 10f, 0f, 0f)
                    .build();
        } else {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 10f, 0f, 0f)
                    .setRightLine(true, backgroundColor, 5f, 0f, 0f)
                    .setBottomLine(true, backgroundColor, 10f, 0f, 0f)
                    .build();
        }
    }
}
