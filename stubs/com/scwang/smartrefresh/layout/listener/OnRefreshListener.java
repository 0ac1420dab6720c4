// Stand-in for SmartRefreshLayout 1.x (not served by any registry): called when the user pulls down to refresh.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when a pull-down refresh starts; the listener calls {@link RefreshLayout#finishRefresh()}
 * when its data has arrived.
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
