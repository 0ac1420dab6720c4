// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what listeners, headers and footers may ask of the layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The refresh layout as seen by its listeners, headers and footers.
 */
public interface RefreshLayout {

    /** Ends a refresh in progress; the header closes. */
    RefreshLayout finishRefresh();

    /** Ends a load in progress; the footer closes. */
    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether the layout takes part in nested scrolling (with an AppBarLayout, say). */
    RefreshLayout setEnableNestedScroll(boolean enabled);

    boolean isEnableLoadMore();

    @NonNull
    RefreshState getState();
}
