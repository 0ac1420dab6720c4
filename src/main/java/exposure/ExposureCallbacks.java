package exposure;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

/**
 * Tells whether a view is shown on screen, and the listener that exposure tracking calls back.
 */
public class ExposureCallbacks {

    private static final ExposureCallbacks instance = new ExposureCallbacks();

    /**
     * Called when list items come into view: onItemExposed once for each newly shown position,
     * then onItemsExposed with all positions of that check, in order.
     */
    public interface OnExposureListener {

        void onItemExposed(int position);

        default void onItemsExposed(List<Integer> positions) {
        }

        /** A listener that also wants to hear of an item as it shows overrides this. */
        default void onItemVisible(int position) {
        }
    }

    public static ExposureCallbacks getInstance() {
        return instance;
    }

    /**
     * True when the view is attached, shown, and part of it is on screen; with half, at least half
     * of its area must be on screen.
     */
    public boolean isViewVisible(View view, boolean half) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        if (!half) {
            return true;
        }
        long visibleArea = (long) rect.width() * rect.height();
        long area = (long) view.getWidth() * view.getHeight();
        return visibleArea * 2 >= area;
    }

    public boolean isExposed(View view, boolean half) {
        return isViewVisible(view, half);
    }
}
