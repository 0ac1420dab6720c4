// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a view shown below the content while it is pulled up.
package com.scwang.smartrefresh.layout.api;

/**
 * A footer: shown below the content when it is pulled up to load more.
 */
public interface RefreshFooter extends RefreshInternal {
}
