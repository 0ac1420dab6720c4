package com.df.framework.views.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating cart over the pages of {@code Main}, above the tab bar. Main shows, hides and
 * slides it; the cart bridge hands it out as the pages' footer view.
 */
public class CartFloatingView extends FrameLayout {

    public CartFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
