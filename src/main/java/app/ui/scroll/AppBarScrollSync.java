/*
 * Links a CoordinatorLayout's app bars to a refresh layout. Setup turns off the refresher's nested
 * scrolling and registers an offset listener on each direct AppBarLayout child; that listener
 * reports the expanded and collapsed states to the given listener on every offset change. Any
 * exception during setup is swallowed.
 */
package app.ui.scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.refresh.RefreshController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AppBarScrollSync {
    public static void setupAppBarSync(View view, final RefreshController controller, final AppBarScrollListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                controller.getRefreshFinisher().setEnableNestedScroll(false);
                // Only direct children are scanned, from last to first, so an app bar nested
                // deeper gets no listener.
                addOffsetListeners((ViewGroup) view, controller.getRefreshFinisher(), listener);
            }
        } catch (Throwable th) {
        }
    }

    public static void addOffsetListeners(ViewGroup viewGroup, final RefreshLayout refreshFinisher, final AppBarScrollListener listener) {
        for (int index = viewGroup.getChildCount() - 1; index >= 0; index--) {
            View childAt = viewGroup.getChildAt(index);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    // For example, a totalScrollRange of 300 and an offset of -300 give 300 + -300
                    // = 0, so the second flag is true when load-more is on; an offset of 0 makes
                    // the first flag true.
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // First flag: app bar fully expanded; second: fully collapsed while load-more is enabled.
                        listener.onScrollStateChanged(verticalOffset >= 0, refreshFinisher.isEnableLoadMore() && appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }
}
