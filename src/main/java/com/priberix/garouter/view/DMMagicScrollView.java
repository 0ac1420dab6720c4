package com.priberix.garouter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The category pages' outer scroller: the header scrolls away before the inner list scrolls.
 */
public class DMMagicScrollView extends NestedScrollView {

    public DMMagicScrollView(Context context) {
        super(context);
    }

    public DMMagicScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far it is scrolled: 0 at the top (its initial state) to 1 at the end. */
    public float getScrollRate() {
        int range = getChildCount() > 0 ? getChildAt(0).getHeight() - getHeight() : 0;
        if (range <= 0) {
            return 0f;
        }
        return Math.min(1f, Math.max(0f, getScrollY() / (float) range));
    }

    /** Scrolls back to the top. */
    public void scrollToInitState() {
        scrollTo(0, 0);
    }
}
