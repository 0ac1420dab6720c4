/*
 * Helpers for ListView state and refresh: building fixed-height row params, testing whether the
 * list has reached or is near its end, rebinding one visible row, removing footers and returning
 * to the top.
 */
package app.util;


import util.ScreenUtils;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class ListViewUtils {
    public static AbsListView.LayoutParams createListItemParams(Context mContext, int itemHeight) {
        // itemHeight is in dp and is converted to pixels; the width matches the parent.
        return new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(mContext, itemHeight));
    }

    /**
     * 判断listview 是否滑到底部
     */
    public static boolean isScrolledToBottom(ListView listView) {
        int firstScrolledItem = listView.getFirstVisiblePosition();
        int lastScrolledItem = listView.getLastVisiblePosition();
        int totalItemCount = listView.getCount();
        // 当最后一条可见的item的索引为list中最后一条item时
        if (lastScrolledItem == (totalItemCount - 1)) {
            // The child index is relative to the first visible row, since the ListView holds views
            // only for visible rows.
            View lastItem = listView.getChildAt(lastScrolledItem - firstScrolledItem);
            if (lastItem != null) {
                int listViewHeight = listView.getHeight();
                int lastItemBottom = lastItem.getBottom();
                // True only when the last row's bottom edge fits within the list's height, so a
                // partly hidden last row does not count.
                if (listViewHeight >= lastItemBottom) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断listview 是否滑动到底部的position
     */
    public static boolean isNearBottom(ListView listView, int preloadPageCount) {
        int totalItemCount = listView.getCount();
        int lastVisibleItem = listView.getLastVisiblePosition();
        // With 20 items, last visible 17 and preloadPageCount 3, the test is 20 > 20, which is
        // false; at 18 it becomes true.
        return (lastVisibleItem + preloadPageCount) > totalItemCount;
    }


    /**
     * 重新设置某一个item的ui
     *
     * @param position 需要进行的ui刷新的item索引
     */
    public static void refreshItemView(ListView listView, int position) {
        int firstVisPos = listView.getFirstVisiblePosition();
        int lastVisPos = listView.getLastVisiblePosition();
        // Rows off screen have no child view and are left to getView when they scroll in.
        if (position < firstVisPos || position > lastVisPos) {
            return;
        }
        View view = listView.getChildAt(position - firstVisPos);
        // The existing child is passed as convertView, so an adapter that reuses it redraws the
        // row in place; the returned view is discarded.
        listView.getAdapter().getView(position, view, listView);
    }

    /**
     * 删除ListView FooterViews
     */
    public static void removeFooterViews(ListView listView, View... footerViews) {
        try {
            // Removal is skipped when the list has no footers, and any exception is printed and
            // swallowed.
            if (listView.getFooterViewsCount() > 0) {
                for (View view : footerViews) {
                    listView.removeFooterView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scrollToTopAndRefresh(final AbsListView listView, final BaseAdapter adapter) {
        listView.smoothScrollToPosition(0);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // After 100 ms, jumps straight to the top if the smooth scroll has not got there. new
        // Handler() binds to the calling thread's Looper, so this must run on a thread with a
        // Looper, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listView.getFirstVisiblePosition() > 0) {
                    listView.setSelectionFromTop(0, 0);
                }
            }
        }, 100);
    }
}
