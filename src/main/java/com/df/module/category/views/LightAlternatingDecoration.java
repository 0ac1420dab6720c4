/*
 * Assigns divider lines to items in the same way as the grey variant, in its own colour and bound
 * to an AutoLoadingAdapter. The first and last positions get no lines. Between them, odd positions
 * get a wide left and narrow right edge, and even positions the reverse, each with a 10-unit
 * bottom line.
 */
package com.df.module.category.views;

import divider.DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;

import com.df.module.category.AutoLoadingAdapter;

import style.ChipStyle;
import style.ChipStyleBuilder;

public class LightAlternatingDecoration extends DividerItemDecoration {

    /**
     * Queried for its item count on every lookup, so the last position shifts as items are
     * appended.
     */
    public final AutoLoadingAdapter adapter;
    public int backgroundColor = Color.parseColor("#f1f2f3");

    public LightAlternatingDecoration(Context context, AutoLoadingAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public ChipStyle getItemStyle(int position) {
        // With 4 items this is 3, so positions 0 and 3 are bare; 1 takes the odd style and 2 the
        // even style.
        int count = adapter.getItemCount() - 1;

        if (position == 0 || position == count) {
            return new ChipStyleBuilder().build();
        } else if (position % 2 == 1) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 10f, 0f, 0f)
                    .setRightLine(true, backgroundColor, 5f, 0f, 0f)
                    .setBottomLine(true, backgroundColor, 10f, 0f, 0f)
                    .build();

        } else {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 5f, 0f, 0f)
                    .setRightLine(true, backgroundColor, 10f, 0f, 0f)
                    .setBottomLine(true, backgroundColor, 10f, 0f, 0f)
                    .build();
        }
    }
}
