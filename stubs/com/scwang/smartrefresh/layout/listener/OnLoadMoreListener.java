// Stand-in for SmartRefreshLayout 1.x (not served by any registry): called when the user pulls up to load more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull-up load starts; the listener calls {@link RefreshLayout#finishLoadMore()}
 * when its data has arrived.
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
