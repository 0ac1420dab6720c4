package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can draw itself from a cached bitmap while it is flipped, so its children
 * are not redrawn on every frame of the flip.
 */
public class CacheLinearLayout extends LinearLayout {

    public CacheLinearLayout(Context context) {
        super(context);
    }

    public CacheLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws from a cache until {@link #releaseCache()}. */
    public void buildCache() {
        setDrawingCacheEnabled(true);
        buildDrawingCache();
    }

    /** Drops the cache and draws the children again. */
    public void releaseCache() {
        destroyDrawingCache();
        setDrawingCacheEnabled(false);
    }
}
