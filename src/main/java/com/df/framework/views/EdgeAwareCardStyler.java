/*
 * Styles list cards so that the first and last items get no lines, and the items between them
 * alternate their left and right line values by parity. The total item count is read from the
 * ItemCountSource on each getItemStyle call, so the last position follows the current data.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;

import divider.DividerItemDecoration;

import style.ChipStyle;
import style.ChipStyleBuilder;

import items.ItemCountSource;

public class EdgeAwareCardStyler extends DividerItemDecoration {
    public int backgroundColor = Color.parseColor("#f5f5f5");

    /**
     * Asked for the count on every call, so it must be set before any style is requested.
     */
    public final ItemCountSource adapter;

    public EdgeAwareCardStyler(Context context, ItemCountSource adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public ChipStyle getItemStyle(int position) {
        // With an empty source this is -1, and with one item it is 0. In that case position 0 is
        // both first and last.
        int lastIndex = adapter.getItemCount() - 1;
        if (position == 0 || position == lastIndex) {
            return new ChipStyleBuilder()
                    .build();
        }
        // Example with 5 items: 0 and 4 are bare, 1 and 3 get left 10 and right 5, and 2 gets left
        // 5 and right 10.
        return position % 2 == 1
                ? new ChipStyleBuilder()
                .setLeftLine(true, backgroundColor, 10, 0, 0)
                .setRightLine(true, backgroundColor, 5, 0, 0)
                .setBottomLine(true, backgroundColor, 10, 0, 0)
                .build()
                : new ChipStyleBuilder()
                .setLeftLine(true, backgroundColor, 5, 0, 0)
                .setRightLine(true, backgroundColor, 10, 0, 0)
                .setBottomLine(true, backgroundColor, 10, 0, 0)
                .build();
    }
}
