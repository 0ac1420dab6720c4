/*
 * Tracks how long RecyclerView items stay on screen for impression logging. Callers fill the
 * shared records list, then call checkVisibility or checkImpressions, which stamp visibleSince on
 * records whose position lies in the current visible range. Later they call finishImpressions or
 * endImpressions, which turn those stamps into durationMillis and mark the records reported. The
 * visible range is the layout manager's first and last visible positions, merged across spans for
 * staggered grids, then trimmed from the end while the last item's top is off screen. The list is
 * copy-on-write, so each loop iterates a snapshot even if records are added or cleared meanwhile.
 */
package app.category;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.priberix.gacommon.util.SizeUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * RecyclerView 曝光埋点工具类
 */
public class ImpressionTracker {
    /* TAG  */
    public static final String TAG = "ImpressionRVHelper";


    /* 曝光埋点数据  */
    public CopyOnWriteArrayList<ImpressionRecord> records = new CopyOnWriteArrayList<>();

    public ImpressionTracker() {
        clearRecords();
    }

    /**
     * Merges per-span ranges into one by taking the smallest start and the largest end; e.g.
     * starts {3,1} and ends {7,9} give {1,9}. Both arrays must be non-empty.
     */
    @NonNull
    public static int[] unionRange(int[] starts, int[] ends) {
        int l = starts[0];
        int r = ends[0];
        for (int i = 1; i < starts.length; i++) {
            int s = starts[i];
            if (l > s) {
                l = s;
            }
        }
        for (int i = 1; i < ends.length; i++) {
            int s = ends[i];
            if (r < s) {
                r = s;
            }
        }
        return new int[]{l, r};
    }

    /**
     * Gets visible range for LinearLayoutManager
     *
     * @param layoutManager LinearLayoutManager
     * @return visible range for the specified LinearLayoutManager
     */
    public static int[] getLinearVisibleRange(LinearLayoutManager layoutManager) {
        // When nothing is laid out, both calls return RecyclerView.NO_POSITION (-1), so no real
        // position falls in the range.
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();
        int[] visibleItemRange = new int[]{startPosition, endPosition};

        trimToScreen(layoutManager, visibleItemRange);

        return visibleItemRange;
    }

    public static int[] getStaggeredVisibleRange(StaggeredGridLayoutManager layoutManager) {
        // One slot per span, since each span reports its own first and last visible item.
        int[] startPositions = new int[layoutManager.getSpanCount()];
        int[] endPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(startPositions);
        layoutManager.findLastVisibleItemPositions(endPositions);
        int[] visibleItemRange = unionRange(startPositions, endPositions);

        trimToScreen(layoutManager, visibleItemRange);

        return visibleItemRange;
    }

    public static int[] getVisiblePositions(RecyclerView recyclerView) {
        // With any other layout manager, or none, the range stays {0, 0}, so only position 0
        // counts as visible.
        int[] visibleItemRange = new int[2];
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            visibleItemRange = getLinearVisibleRange((LinearLayoutManager) lm);

        } else if (lm instanceof StaggeredGridLayoutManager) {
            visibleItemRange = getStaggeredVisibleRange((StaggeredGridLayoutManager) lm);
        }

        return visibleItemRange;
    }

    /**
     * Constrains range to the screen.
     * @param layoutManager LayoutManager
     * @param visibleItemRange visible range
     */
    public static void trimToScreen(RecyclerView.LayoutManager layoutManager, int[] visibleItemRange) {
        if (visibleItemRange.length != 2 && visibleItemRange[0] >= visibleItemRange[1]) {
            return;
        }

        // Walks the end back one step at a time while the end view exists and its top is off
        // screen. It stops at the start, at a missing view, or at the first on-screen view. E.g.
        // range {2,6}, with views 6 and 5 below the screen and view 4 on it, becomes {2,4}.
        while (visibleItemRange[0] < visibleItemRange[1]) {
            int position = visibleItemRange[1];
            View view = layoutManager.findViewByPosition(position);
            if (view == null || isOnScreen(view)) {
                break;
            }

            visibleItemRange[1]--;
        }
    }

    /**
     * Tests only the view's top edge: the view counts as visible when its screen y is at least 0
     * and below screen height plus status-bar height. A view whose top is above the screen counts
     * as off screen even if part of it shows.
     */
    public static boolean isOnScreen(View view) {
        int btm = 0;

        // get view top
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int top = location[1];

        // get screen bottom
        int heightScreen = SizeUtils.getScreenHeight(view.getContext());
        int heightStatusBar = SizeUtils.getStatusBarHeight(view.getContext());
        int bottom = heightScreen + heightStatusBar;

        return top >= btm && top < bottom;
    }

    /**
     * Appends without removing duplicates; null is ignored.
     */
    public void addRecords(List<ImpressionRecord> records) {
        if (records != null) {
            this.records.addAll(records);
        }
    }

    public void clearRecords() {
        this.records.clear();
    }

    public List<ImpressionRecord> getRecords() {
        return records;
    }

    /**
     * isNext shifts the tested position one forward; e.g. position 4 is tested as 5. The range is
     * inclusive at both ends.
     */
    public final boolean isPositionVisible(int position, @NonNull RecyclerView recyclerView, boolean isNext) {
        boolean itemVisible = false;
        int[] range = getVisiblePositions(recyclerView);

        int p = position;
        if (isNext) {
            p += 1;
        }
        if (p >= range[0] && p <= range[1]) {
            itemVisible = true;
        }

        return itemVisible;
    }

    /**
     * Replaces all records; null leaves the list empty.
     */
    public void setRecords(List<ImpressionRecord> records) {
        clearRecords();
        if (records != null) {
            this.records.addAll(records);
        }
    }

    /**
     * Shorthand for checkVisibility with isNext false.
     */
    public void checkImpressions(@NonNull RecyclerView recyclerView) {
        checkVisibility(recyclerView, false);
    }

    /**
     * Stamps visibleSince only while it is 0, so an item that stays visible across calls keeps its
     * first timestamp. An item out of range is reset to 0, dropping any running timing. reported
     * is cleared on every record.
     */
    public void checkVisibility(@NonNull RecyclerView recyclerView, boolean isNext) {
        try {
            for (ImpressionRecord record : records) {
                if (isPositionVisible(record.position, recyclerView, isNext)) {
                    if (record.visibleSince == 0) {
                        record.visibleSince = System.currentTimeMillis();
                    }

                } else {
                    record.visibleSince = 0;
                }

                record.reported = false;

            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Shorthand for finishImpressions with isNext false.
     */
    public void endImpressions(@NonNull RecyclerView recyclerView, boolean finish) {
        finishImpressions(recyclerView, finish, false);
    }

    /**
     * Closes a record when it has a running timestamp and either finish is true or its position is
     * out of view. Its duration becomes now minus visibleSince, the timestamp resets and reported
     * turns true. E.g. visible since 10,000 ms and closed at 12,500 ms gives 2,500; the duration
     * overwrites, not adds. All other records get reported false, so reported marks just those
     * closed by this call.
     */
    public void finishImpressions(@NonNull RecyclerView recyclerView, boolean finish, boolean isNext) {
        try {
            for (ImpressionRecord record : records) {
                if (record.visibleSince > 0 && (finish || !isPositionVisible(record.position, recyclerView, isNext))) {
                    record.durationMillis = System.currentTimeMillis() - record.visibleSince;
                    record.visibleSince = 0;
                    record.reported = true;

                } else {
                    record.reported = false;

                }
            }

        } catch (Exception e) {
            e.getStackTrace();

        }
    }
}
