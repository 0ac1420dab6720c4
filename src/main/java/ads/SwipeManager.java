/*
 * Tracks the one SwipeLayout currently treated as open, in a single instance shared through
 * Holder. closeCurrent closes and forgets the recorded layout, while setCurrent records a new one
 * without closing the old, so closing before setting keeps at most one open.
 */
package ads;

import com.df.framework.views.SwipeLayout;

/**
 * SwipeManager
 * 管理当前处于打开状态的滑动组件，所有滑动组件共享一个 current 实例。
 */
public class SwipeManager {

    // 当前处于打开状态的 SwipeLayout
    public SwipeLayout currentLayout;

    /**
     * 单例
     */
    public static class Holder {
        public static SwipeManager INSTANCE = new SwipeManager();
        public static SwipeManager getInstance() {
            return INSTANCE;
        }
    }

    public static SwipeManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 当前要打开的组件是否不是当前打开的组件
     */
    public boolean isNotCurrent(SwipeLayout swipeLayout) {
        return !isCurrent(swipeLayout);
    }

    /**
     * 关闭当前打开的组件
     */
    public void closeCurrent() {
        if(currentLayout != null) {
            currentLayout.close();
            // Clearing the field makes a second closeCurrent call do nothing.
            currentLayout = null;
        }
    }

    /**
     * 当前滑动组件是否为 current
     */
    public boolean isCurrent(SwipeLayout swipeLayout) {
        return swipeLayout == currentLayout;
    }

    /**
     * 设置当前打开的组件
     */
    public void setCurrent(SwipeLayout swipeLayout) {
        this.currentLayout = swipeLayout;
    }
}
