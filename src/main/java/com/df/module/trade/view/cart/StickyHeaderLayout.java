package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's sticky header: the store heads stacked above the list while their stores scroll by.
 * It remembers which stores' heads it holds.
 */
public class StickyHeaderLayout extends LinearLayout {

    private final List<String> mStickyStoreIds = new ArrayList<>();

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Forgets every store; the views themselves are removed by the caller. */
    public void reset() {
        mStickyStoreIds.clear();
    }

    public void setStickyStoreId(String storeId) {
        if (storeId != null && !mStickyStoreIds.contains(storeId)) {
            mStickyStoreIds.add(storeId);
        }
    }

    public boolean containsStickyStore(String storeId) {
        return storeId != null && mStickyStoreIds.contains(storeId);
    }

    public void removeStickyStore(String storeId) {
        mStickyStoreIds.remove(storeId);
    }

    /** The height the stacked heads cover: that of the last head added, or 0 when empty. */
    public int getVisibleH() {
        int count = getChildCount();
        return count == 0 ? 0 : getChildAt(count - 1).getHeight();
    }
}
