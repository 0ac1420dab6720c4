package ui.datepicker;

import android.view.View;
import android.widget.LinearLayout;

import com.df.framework.views.wheelview.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * 回收和获取项目视图
 */
public class WheelRecycler {

    // Cached items views
    public List<View> itemViews;

    // Cached empty items views
    public List<View> emptyItemViews;

    // Wheel view
    public WheelView wheelView;

    /**
     * 创建回收器
     *
     * @param wheel 所属滚轮
     */
    public WheelRecycler(WheelView wheel) {
        // Both caches stay null until the first view of that kind is recycled.
        this.wheelView = wheel;
    }

    /**
     * 获取缓存的视图
     *
     * @param cache 缓存数据
     * @return 布局视图
     */
    public final View getCachedView(List<View> cache) {
        // Takes views from the head, so cached views are reused in the order they were recycled.
        // Returns null when the cache is empty or not yet created.
        if (cache != null && cache.size() > 0) {
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }

    /**
     * 添加视图
     *
     * @param view
     * @param cache
     * @return 缓存集合
     */
    public final List<View> addView(View view, List<View> cache) {
        // The list is created lazily. Callers must keep the returned list, because a null cache is
        // replaced rather than filled.
        if (cache == null) {
            cache = new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }

    /**
     * 获取布局
     *
     * @return 布局
     */
    public View getItemView() {
        return getCachedView(itemViews);
    }

    /**
     * 获取空项目
     *
     * @return 视图
     */
    public View getEmptyItem() {
        return getCachedView(emptyItemViews);
    }

    /**
     * 清理所有布局
     */
    public void clearAll() {
        if (itemViews != null) {
            itemViews.clear();
        }
        if (emptyItemViews != null) {
            emptyItemViews.clear();
        }
    }

    /**
     * Recycles view by its index
     *
     * @param view  部件的视图
     * @param index 项目的索引
     */
    public final void recycleView(View view, int index) {
        int count = wheelView.getViewAdapter().getItemsCount();
        // In a non-cyclic wheel, indexes outside the adapter range are padding rows, so they go to
        // the empty-view cache.
        if ((index < 0 || index >= count) && !wheelView.isCyclic()) {
            // empty view, need to be recycled
            emptyItemViews = addView(view, emptyItemViews);
        } else {
            while (index < 0) {
                index = count + index;
            }
            index %= count;
            itemViews = addView(view, itemViews);
        }
    }

    /**
     * 回收布局中无效的项目
     *
     * @param layout
     * @param first 第一个项目的索引
     * @param listener 项目有效性检查器
     * @return first项目的新索引
     */
    public int recycleItems(LinearLayout layout, int first,
                            ItemValidator listener) {
        int index = first;
        // i advances only when a child is kept, because removeViewAt shifts the next child into
        // slot i. index advances for every child examined.
        for (int i = 0; i < layout.getChildCount(); ) {
            if (!listener.isValid(index)) {
                View view = layout.getChildAt(i);
                recycleView(view, index);
                layout.removeViewAt(i);
                if (i == 0) { // 第一个项目的改变
                    first++;
                }
            } else {
                i++; // 继续
            }
            index++;
        }
        return first;
    }
}
