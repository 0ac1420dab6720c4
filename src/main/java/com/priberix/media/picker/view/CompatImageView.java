/*
 * Keeps grid cell images square.
 */
package com.priberix.media.picker.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A square grid cell image: its height follows its width.
 */
public class CompatImageView extends GAImageView {

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as both specs makes the height take the width's constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
