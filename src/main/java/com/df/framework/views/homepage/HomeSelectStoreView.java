package com.df.framework.views.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The store picker in a page's navigation bar. It is showing while it is visible on screen.
 */
public class HomeSelectStoreView extends LinearLayout {

    public HomeSelectStoreView(Context context) {
        super(context);
    }

    public HomeSelectStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowing() {
        return isShown();
    }
}
