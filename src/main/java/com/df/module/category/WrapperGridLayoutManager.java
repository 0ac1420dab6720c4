package com.df.module.category;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager for ware lists whose data is replaced while a layout is pending: a layout
 * pass that finds the adapter's items changed under it is dropped instead of crashing the page;
 * the next pass lays out the new items.
 */
public class WrapperGridLayoutManager extends GridLayoutManager {

    public WrapperGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The data changed without a notify before this pass; the notify that follows lays
            // the list out again.
        }
    }
}
