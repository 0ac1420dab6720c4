package com.df.module.category.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of filter chips (brands, categories) above the ware list; each chip's tag is its item's
 * key, and the chip of the selected key shows selected.
 */
public class AutoFilterLayout extends LinearLayout {

    private String mSelectedKey;

    public AutoFilterLayout(Context context) {
        super(context);
    }

    public AutoFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeySelected(String key) {
        mSelectedKey = key;
    }

    /** Shows the chip of the selected key as selected and the others as not. */
    public void notifyDataSetChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(mSelectedKey != null && mSelectedKey.equals(child.getTag()));
        }
    }

    /** One filter chip: its key. */
    public interface Item {
        String getKey();
    }

    /** Told when a chip is chosen; the second argument is the kind of choice. */
    public interface OnItemSelectedListener {
        void onItemSelected(Item item, String type);
    }
}
