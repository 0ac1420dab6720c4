/*
 * Starts a LinearSmoothScroller toward targetPosition with a chosen snap side and a fixed, slower
 * speed; the second method substitutes -1 for direction when its mask requests a default.
 */
package app.ui;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class RecyclerViewKt {
    /**
     * direction serves as both the vertical and the horizontal snap preference: -1 snaps to the
     * start, 1 to the end, 0 to any.
     */
    public static final void smoothScrollToPosition(@NotNull RecyclerView recyclerView, final int targetPosition, final int direction) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return direction;
            }

            @Override
            public int getHorizontalSnapPreference() {
                return direction;
            }

            @Override
            public float calculateSpeedPerPixel(@NotNull DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at 320 dpi this gives 75/320 ≈ 0.234, so 1000 px takes
                // about 234 ms.
                return 75.0f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(targetPosition);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the call does nothing and raises no error.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    public static void smoothScrollToPosition$default(RecyclerView recyclerView, int targetPosition, int direction, int mask, Object marker) {
        if ((mask & 2) != 0) {
            direction = -1;
        }
        smoothScrollToPosition(recyclerView, targetPosition, direction);
    }
}
