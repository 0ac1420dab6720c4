package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The gesture-lock view; a drawn pattern is the list of its {@link Cell}s in the order they were
 * touched (app.util2.PatternUtils compares and hashes such lists).
 */
public class LockPatternView extends View {

    public LockPatternView(Context context) {
        super(context);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One point of the pattern grid, known by its index in the grid.
     */
    public static class Cell {
        public final int index;

        public Cell(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
