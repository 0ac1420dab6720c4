package exposure;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reports list items once each when they come into view. Pages register a RecyclerView or a list
 * of views under a tag; every check (after scrolling stops, after data changes, or after a delay)
 * finds the items at least half on screen that were not reported yet under that tag and passes
 * them to the tag's listener. Clearing a tag, or releasing all, lets items be reported again.
 */
public class ExposureManager {

    private static final ExposureManager instance = new ExposureManager();

    private final Map<String, Entry> mEntries = new LinkedHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCheckRunnable = this::checkExposure;

    private static class Entry {
        RecyclerView recyclerView;
        List<? extends View> views;
        ExposureCallbacks.OnExposureListener listener;
        final Set<Integer> reported = new HashSet<>();
        RecyclerView.OnScrollListener scrollListener;
    }

    private static void detach(Entry entry) {
        if (entry != null && entry.recyclerView != null && entry.scrollListener != null) {
            entry.recyclerView.removeOnScrollListener(entry.scrollListener);
        }
    }

    public static ExposureManager getInstance() {
        return instance;
    }

    /**
     * Tracks recyclerView under tag, replacing what the tag tracked before. Items are checked each
     * time the list stops scrolling.
     */
    public void register(String tag, RecyclerView recyclerView, ExposureCallbacks.OnExposureListener listener) {
        Entry entry = new Entry();
        entry.recyclerView = recyclerView;
        entry.listener = listener;
        detach(mEntries.put(tag, entry));
        entry.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mEntries.get(tag) == entry) {
                    check(entry);
                }
            }
        };
        recyclerView.addOnScrollListener(entry.scrollListener);
    }

    public void bind(String tag, RecyclerView recyclerView, ExposureCallbacks.OnExposureListener listener) {
        register(tag, recyclerView, listener);
    }

    public void bindRecyclerView(String tag, RecyclerView recyclerView, ExposureCallbacks.OnExposureListener listener) {
        register(tag, recyclerView, listener);
    }

    public void registerRecyclerView(String tag, RecyclerView recyclerView, ExposureCallbacks.OnExposureListener listener) {
        register(tag, recyclerView, listener);
    }

    /**
     * Tracks recyclerView under a tag of its own.
     */
    public void registerRecyclerView(RecyclerView recyclerView, ExposureCallbacks.OnExposureListener listener) {
        register(RecyclerView.class.getSimpleName() + "@" + System.identityHashCode(recyclerView), recyclerView, listener);
    }

    /**
     * Tracks a fixed list of views under tag; a view's position is its index in the list.
     */
    public void registerViews(String tag, List<? extends View> views, ExposureCallbacks.OnExposureListener listener) {
        Entry entry = new Entry();
        entry.views = views;
        entry.listener = listener;
        detach(mEntries.put(tag, entry));
    }

    /**
     * Checks every tracked list now.
     */
    public void checkExposure() {
        mHandler.removeCallbacks(mCheckRunnable);
        for (Entry entry : new ArrayList<>(mEntries.values())) {
            check(entry);
        }
    }

    /**
     * Checks every tracked list after delayMillis, so that a new layout has settled; a later call
     * replaces a pending one.
     */
    public void checkExposure(long delayMillis) {
        mHandler.removeCallbacks(mCheckRunnable);
        mHandler.postDelayed(mCheckRunnable, delayMillis);
    }

    public void checkExposureDelayed(long delayMillis) {
        checkExposure(delayMillis);
    }

    public void refreshDelayed(long delayMillis) {
        checkExposure(delayMillis);
    }

    public void scheduleCheck(long delayMillis) {
        checkExposure(delayMillis);
    }

    public void scheduleFlush(long delayMillis) {
        checkExposure(delayMillis);
    }

    public void setDelay(long delayMillis) {
        checkExposure(delayMillis);
    }

    public void flush() {
        checkExposure();
    }

    public void onScrollIdle() {
        checkExposure();
    }

    /**
     * Passes the index of each view at least half on screen to listener, every call; nothing is
     * remembered.
     */
    public void checkExposure(List<? extends View> views, ExposureCallbacks.OnExposureListener listener) {
        if (views == null || listener == null) {
            return;
        }
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            if (ExposureCallbacks.getInstance().isViewVisible(views.get(i), true)) {
                shown.add(i);
                listener.onItemExposed(i);
            }
        }
        if (!shown.isEmpty()) {
            listener.onItemsExposed(shown);
        }
    }

    public void observe(List<? extends View> views, ExposureCallbacks.OnExposureListener listener) {
        checkExposure(views, listener);
    }

    /**
     * Stops tracking tag; its items may be reported again once registered anew.
     */
    public void clearByTag(String tag) {
        detach(mEntries.remove(tag));
    }

    /**
     * Stops tracking everything and drops a pending check.
     */
    public void release() {
        mHandler.removeCallbacks(mCheckRunnable);
        for (Entry entry : mEntries.values()) {
            detach(entry);
        }
        mEntries.clear();
    }

    public void unregister() {
        release();
    }

    private void check(Entry entry) {
        if (entry.listener == null) {
            return;
        }
        List<Integer> fresh = new ArrayList<>();
        if (entry.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = entry.recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                int position = entry.recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && ExposureCallbacks.getInstance().isViewVisible(child, true)
                        && entry.reported.add(position)) {
                    fresh.add(position);
                }
            }
        } else if (entry.views != null) {
            for (int i = 0; i < entry.views.size(); i++) {
                if (ExposureCallbacks.getInstance().isViewVisible(entry.views.get(i), true) && entry.reported.add(i)) {
                    fresh.add(i);
                }
            }
        }
        if (fresh.isEmpty()) {
            return;
        }
        Collections.sort(fresh);
        for (Integer position : fresh) {
            entry.listener.onItemExposed(position);
        }
        entry.listener.onItemsExposed(fresh);
    }
}
