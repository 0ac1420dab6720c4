/*
 * Gives grid cards divider lines that depend on their column in a repeating cycle of three.
 * getItemStyle builds a new style on each call from the position and the shared backgroundColor.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;

import divider.DividerItemDecoration;

import style.ChipStyle;
import style.ChipStyleBuilder;

/**
 * All three cases draw left, right and bottom lines in backgroundColor. The bottom line always
 * uses 10 in the third argument, and only the left and right values change with the column.
 */
public class CyclicCardStyler extends DividerItemDecoration {
    public int backgroundColor = Color.parseColor("#f5f5f5");

    public CyclicCardStyler(Context context) {
        super(context);
    }

    @Override
    public ChipStyle getItemStyle(int position) {
        // Example: position 7 gives remainder 1 (left 5, right 5), position 8 gives 2 (left 5,
        // right 10), and position 9 gives 0, which falls to the final return (left 10, right 5).
        int remainder = position % 3;
        if (remainder == 1) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 5, 0, 0)
                    .setRightLine(true, backgroundColor, 5, 0, 0)
                    .setBottomLine(true, backgroundColor, 10, 0, 0)
                    .build();
        } else if (remainder == 2) {
            return new ChipStyleBuilder()
                    .setLeftLine(true, backgroundColor, 5, 0, 0)
                    .setRightLine(true, backgroundColor, 10, 0, 0)
                    .setBottomLine(true, backgroundColor, 10, 0, 0)
                    .build();
        }
        // Handles remainder 0. It also catches any negative position, because Java's % keeps the
        // sign of the left operand.
        return new ChipStyleBuilder()
                .setLeftLine(true, backgroundColor, 10, 0, 0)
                .setRightLine(true, backgroundColor, 5, 0, 0)
                .setBottomLine(true, backgroundColor, 10, 0, 0)
                .build();
    }
}
