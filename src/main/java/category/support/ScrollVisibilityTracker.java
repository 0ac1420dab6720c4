/*
 * Follows a ListView's visible window and tells the listener about positions that leave it,
 * keeping views in a list indexed by adapter position.
 */
package category.support;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

public class ScrollVisibilityTracker {

    public ArrayList<View> visibleViews = new ArrayList<>();

    public int firstVisible = 0;

    public int lastVisible = 0;

    public ViewRecycleListener listener;

    public final void ensureCapacity(int targetIdx) {
        // Makes the list size at least targetIdx by appending nulls: size 3 and targetIdx 6 add 3
        // entries.
        if (visibleViews.size() > targetIdx) return;
        int missing = targetIdx - visibleViews.size();
        for (int i = 0; i < missing; i++) {
            visibleViews.add(null);
        }
    }

    /**
     * Records the view for its position, then compares the list's visible range with the last one
     * seen; the listener must be set before any position scrolls out.
     */
    public void trackView(ListView listView, View view, int position) {
        ensureCapacity(position + 1);
        visibleViews.set(position, view);

        // 第一个不可见帖子发生改变
        int newFirstV = listView.getFirstVisiblePosition();
        if (newFirstV > firstVisible) {
            // firstVisible only ever grows; moving from 2 to 5 reports positions 2, 3 and 4, whose
            // stored entries are null if they were never tracked.
            for (int i = firstVisible; i < newFirstV; i++) {
                View thisV = visibleViews.get(i);
                listener.onViewRecycled(thisV, i);
            }
            firstVisible = newFirstV;
        }

        // 最后一个不可见帖子发生改变
        int newLastV = listView.getLastVisiblePosition();
        // lastVisible starts at 0 and follows the last visible position both up and down.
        if (newLastV < lastVisible) {
            for (int i = newLastV + 1; i <= lastVisible; i++) {
                View thisV = visibleViews.get(i);
                listener.onViewRecycled(thisV, i);
            }
            lastVisible = newLastV;
        } else if (newLastV > lastVisible) {
            ensureCapacity(newLastV + 1);
            lastVisible = newLastV;
        }
    }

    public void setListener(ViewRecycleListener listener) {
        this.listener = listener;
    }

    public interface ViewRecycleListener {

        void onViewRecycled(View view, int position);

    }
}
