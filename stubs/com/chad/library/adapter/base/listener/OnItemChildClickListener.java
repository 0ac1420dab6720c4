// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry): told when a registered child view of an item is clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told when a child view registered with {@link BaseQuickAdapter#addChildClickViewIds} is
 * clicked; view is that child.
 */
public interface OnItemChildClickListener {

    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
