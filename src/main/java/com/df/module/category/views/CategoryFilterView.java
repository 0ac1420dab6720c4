package com.df.module.category.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The drop-down filter of the category page; its options are listed by CategoryFilterAdapter.
 */
public class CategoryFilterView extends LinearLayout {

    public CategoryFilterView(Context context) {
        super(context);
    }

    public CategoryFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One option: the text shown and the value sent when it is chosen.
     */
    public static class FilterOption {
        public String label;
        public String value;
    }
}
