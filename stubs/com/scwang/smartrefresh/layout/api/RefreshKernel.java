// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the handle a header or footer gets on its layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/**
 * Handed to a header or footer when it is attached, so it can reach the layout that holds it.
 */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
