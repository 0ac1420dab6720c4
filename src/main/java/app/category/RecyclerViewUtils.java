/*
 * Static RecyclerView helpers: removing decorations, switching item animations off or on, testing
 * scroll edges, and finding the visible adapter position range for each layout manager type. They
 * also name scroll states and read an item's screen x. The visible-range helpers match those in
 * ImpressionTracker but do no trimming to the screen, so the range is exactly what the layout
 * manager reports.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {

    public static void removeAllItemDecorations(@NonNull RecyclerView rv) {
        int n = rv.getItemDecorationCount();
        // 从后往前移除，避免下标越界
        for (int i = n - 1; i >= 0; i--) {
            rv.removeItemDecorationAt(i);
        }
    }

    /**
     * Zero durations make adds, moves, changes and removals apply at once. Turning off change
     * animations on a SimpleItemAnimator also stops the crossfade on item changes, so a changed
     * row is rebound in place.
     */
    public static void disableItemAnimations(@NonNull RecyclerView rv) {
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);

            if (itemAnimator instanceof SimpleItemAnimator) {
                SimpleItemAnimator anim = (SimpleItemAnimator) itemAnimator;
                anim.setSupportsChangeAnimations(false);

            }
        }
    }

    /**
     * Restores 120 ms for add and remove and 250 ms for change and move, which match
     * ItemAnimator's default durations, and turns change animations back on.
     */
    public static void enableItemAnimations(@NonNull RecyclerView rv) {
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(120);
            itemAnimator.setChangeDuration(250);
            itemAnimator.setMoveDuration(250);
            itemAnimator.setRemoveDuration(120);

            if (itemAnimator instanceof SimpleItemAnimator) {
                SimpleItemAnimator anim = (SimpleItemAnimator) itemAnimator;
                anim.setSupportsChangeAnimations(true);

            }
        }
    }

    /**
     * canScrollVertically(-1) is false once the list cannot move further up, which also holds for
     * an empty or short list.
     */
    public static boolean isAtTop(@NonNull RecyclerView rv) {
        return !rv.canScrollVertically(-1);
    }

    /**
     * Direction 1 tests downward scrolling, so this is true at the end and for a list that does
     * not scroll.
     */
    public static boolean isAtBottom(@NonNull RecyclerView rv) {
        return !rv.canScrollVertically(1);
    }

    /**
     * A positive direction tests scrolling toward the right edge.
     */
    public static boolean isAtRight(@NonNull RecyclerView rv) {
        return !rv.canScrollHorizontally(1);

    }

    /**
     * Merge unions
     */
    @NonNull
    public static int[] unionRange(int[] starts, int[] ends) {
        // Smallest start across spans and largest end; e.g. starts {4,2,5} and ends {8,11,9} give
        // {2,11}.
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
        // Both ends are NO_POSITION (-1) when nothing is laid out, and partly visible items count
        // as visible.
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();
        return new int[]{startPosition, endPosition};
    }

    /**
     * Gets visible range for GridLayoutManager.
     *
     * @param layoutManager GridLayoutManager
     * @return visible range for the specified GridLayoutManager
     */
    public static int[] getGridVisibleRange(GridLayoutManager layoutManager) {

        // Grid layouts report first and last visible positions the same way linear ones do.
        return new int[]{layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()};
    }

    /**
     * Gets visible range for StaggeredGridLayoutManager.
     *
     * @param layoutManager StaggeredGridLayoutManager
     * @return visible range for the specified StaggeredGridLayoutManager
     */
    public static int[] getStaggeredVisibleRange(StaggeredGridLayoutManager layoutManager) {
        int[] startPositions = new int[layoutManager.getSpanCount()];
        int[] endPositions = new int[layoutManager.getSpanCount()];
        layoutManager.findFirstVisibleItemPositions(startPositions);
        layoutManager.findLastVisibleItemPositions(endPositions);
        return unionRange(startPositions, endPositions);
    }

    /**
     * Gets visible range for specified RecyclerView.
     *
     * @param recyclerView RecyclerView
     * @return visible item range
     */
    public static int[] getVisibleRange(RecyclerView recyclerView) {
        // The branches are tested in order; an unknown or missing layout manager leaves {0, 0}.
        int[] visibleItemRange = new int[2];
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            visibleItemRange = getLinearVisibleRange((LinearLayoutManager) lm);

        } else if (lm instanceof GridLayoutManager) {
            visibleItemRange = getGridVisibleRange((GridLayoutManager) lm);

        } else if (lm instanceof StaggeredGridLayoutManager) {
            visibleItemRange = getStaggeredVisibleRange((StaggeredGridLayoutManager) lm);
        }

        return visibleItemRange;
    }

    /**
     * Maps the three RecyclerView scroll states to Chinese labels for idle, finger drag and fling;
     * any other value gives an empty string.
     */
    public static String getScrollStateName(int scrollState) {
        String stateName = "";
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            stateName = "静止";

        } else if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            stateName = "手势滑动";

        } else if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            stateName = "惯性滑动";

        }

        return stateName;
    }

    /**
     * 返回指定位置Item的起始位置
     */
    public static int getItemLeft(RecyclerView rv, int position) {
        // Returns 0 when there is no adapter, the adapter is empty, or the position has no bound
        // view holder (e.g. scrolled away). So 0 cannot tell an absent item from one at the
        // screen's left edge.
        int left = 0;
        if (rv.getAdapter() == null || rv.getAdapter().getItemCount() <= 0) {
            return left;
        }

        RecyclerView.ViewHolder findViewHolder = rv.findViewHolderForAdapterPosition(position);
        if (findViewHolder != null) {
            int[] location = new int[2];
            // Reads the screen x coordinate, not the offset inside the RecyclerView.
            findViewHolder.itemView.getLocationOnScreen(location);
            left = location[0];
        }

        return left;
    }
}
