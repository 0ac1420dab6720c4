package com.df.module.category.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The top bar of the category page (its views are bound by CategoryPageNavigationBarBinding).
 */
public class CategoryPageNavigationBar extends LinearLayout {

    public CategoryPageNavigationBar(Context context) {
        super(context);
    }

    public CategoryPageNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
