package com.df.module.trade.view.cart.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A vertical list of the cart's promotion wares that shows only its first rows until it is
 * expanded. Rows added with {@link #addChildView(View, boolean)} stay hidden while collapsed.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private int mExpandMixCount;
    private boolean mExpanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** How many rows show while collapsed. */
    public void setExpandMixCount(int count) {
        mExpandMixCount = count;
    }

    /** Adds a row beyond the collapsed ones, shown only if visible or the list is expanded. */
    public void addChildView(View child, boolean visible) {
        child.setVisibility(visible || mExpanded ? VISIBLE : GONE);
        addView(child);
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        for (int i = mExpandMixCount; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    /** Expands a collapsed list or collapses an expanded one; returns the new state. */
    public boolean toggle() {
        setExpanded(!mExpanded);
        return mExpanded;
    }
}
