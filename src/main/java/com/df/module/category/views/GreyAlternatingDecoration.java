/*
 * Gives each list item divider lines drawn in a fixed background colour. The first and last
 * positions get no lines. Between them, odd and even positions get mirrored left and right widths,
 * plus a 10-unit bottom line.
 */
package com.df.module.category.views;

import divider.DividerItemDecoration;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import style.ChipStyle;
import style.ChipStyleBuilder;

public class GreyAlternatingDecoration extends DividerItemDecoration {
    /**
     * Read on every style lookup to find the last position, so it must be the adapter this
     * decoration serves.
     */
    public RecyclerView.Adapter adapter;
    public int backgroundColor = Color.parseColor("#f5f5f5");

    public GreyAlternatingDecoration(Context context, RecyclerView.Adapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public ChipStyle getItemStyle(int position) {
        // Index of the last item; with an empty adapter this is -1, which no position equals.
        int count = adapter.getItemCount() - 1;
        // The end check comes before the parity check, so an odd last item still gets no lines.
        // With 6 items, positions 0 and 5 are bare and 1 to 4 alternate.
        if (position == 0 || position == count) {
            return new ChipStyleBuilder().build();
        } else if (position % 2 == 1) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, this.backgroundColor, 10f, 0f, 0f)
                    .setRightLine(true, this.backgroundColor, 5f, 0f, 0f)
                    .setBottomLine(true, this.backgroundColor, 10f, 0f, 0f)
                    .build();

        } else {
            return new ChipStyleBuilder()
                    .setLeftLine(true, this.backgroundColor, 5f, 0f, 0f)
                    .setRightLine(true, this.backgroundColor, 10f, 0f, 0f)
                    .setBottomLine(true, this.backgroundColor, 10f, 0f, 0f)
                    .build();
        }
    }
}
