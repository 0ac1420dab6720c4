/*
 * Measures the list at the full height of every row, so a surrounding scroll view scrolls it as a
 * whole.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that measures all its rows, for use inside a scroll view.
 */
public class SelfListView extends ListView {

    public SelfListView(Context context) {
        super(context);
    }

    public SelfListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a measure spec can hold beside its mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
