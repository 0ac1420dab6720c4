/*
 * Holds one shared RecyclerView.RecycledViewPool so that several RecyclerViews can reuse each
 * other's item views. The instance is created when SingletonHolder is first loaded.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public class RecycledPoolHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public RecyclerView.RecycledViewPool pool;


    public static class SingletonHolder {
        public static RecycledPoolHolder INSTANCE = new RecycledPoolHolder();

        public static RecycledPoolHolder getInstance() {
            return INSTANCE;
        }

    }

    public RecycledPoolHolder() {
        pool = new RecyclerView.RecycledViewPool();
        // Allows up to nine cached views of type 0. Other view types keep the pool's default
        // limit.
        pool.setMaxRecycledViews(DEFAULT_VIEW_TYPE, 9);
    }

    public static RecycledPoolHolder getInstance() {
        return SingletonHolder.getInstance();
    }

    public RecyclerView.RecycledViewPool getPool() {
        return pool;
    }
}
