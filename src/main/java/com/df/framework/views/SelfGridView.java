/*
 * Measures the grid at the full height of all its rows so it can sit inside a scroll view;
 * setShowOneLine(true) cuts that height down to the first row's height plus the list padding.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that shows all its rows inside a scroll view, or only its first row when
 * setShowOneLine(true).
 */
public class SelfGridView extends GridView {

    private boolean mShowOneLine;

    public SelfGridView(Context context) {
        super(context);
    }

    public SelfGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShowOneLine(boolean showOneLine) {
        mShowOneLine = showOneLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is the largest a measure spec can hold beside its mode bits, and AT_MOST lets
        // the grid grow to the total height of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        if (mShowOneLine && getChildCount() > 0) {
            int rowHeight = getChildAt(0).getMeasuredHeight() + getListPaddingTop() + getListPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), Math.min(getMeasuredHeight(), rowHeight));
        }
    }
}
