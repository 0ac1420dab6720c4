// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a view shown above the content while it is pulled down.
package com.scwang.smartrefresh.layout.api;

/**
 * A header: shown above the content when it is pulled down to refresh.
 */
public interface RefreshHeader extends RefreshInternal {
}
