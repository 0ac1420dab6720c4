/*
 * Decides, by walking down the view tree, whether the views under a touch point can still scroll.
 * Each test checks the view itself, then uses hitTestChild to find the child that contains the
 * point, shifts a copy of the event into that child's coordinates, and recurses into it.
 * isTouchAtTopEdge scans children from last to first; the other two scan from first to last.
 */
package app.ui.scroll;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ScrollTouchRouter {
    public ScrollTouchRouter() {
    }

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    /**
     * margin widens the bounds on every side; the right and bottom edges are exclusive.
     */
    public static boolean isPointInBounds(View view, float x, float y, float margin) {
        // For example, a 100x50 view with margin 0 accepts (0,0) and (99,49) but rejects (100,0).
        float negativeMargin = -margin;
        return x >= negativeMargin && y >= negativeMargin && x < ((float) view.getWidth()) + margin && y < ((float) view.getHeight()) + margin;
    }

    public static void offsetToChild(ViewGroup viewGroup, View view, float[] point) {
        // Adds the parent's scroll and subtracts the child's left and top edges; for example, x
        // 120 with scrollX 0 and left 100 becomes 20.
        point[0] = point[0] + (viewGroup.getScrollX() - view.getLeft());
        point[1] = point[1] + (viewGroup.getScrollY() - view.getTop());
    }

    public static boolean hitTestChild(ViewGroup viewGroup, View view, float x, float y, PointF outOffset) {
        // Hidden or gone children never take the touch.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] point = {x, y};
        offsetToChild(viewGroup, view, point);
        boolean isPointInBounds = isPointInBounds(view, point[0], point[1], 0.0f);
        if (isPointInBounds && outOffset != null) {
            // outOffset receives the shift that was added, so callers can move an event by the
            // same amount. On a miss it is left unchanged.
            outOffset.set(point[0] - x, point[1] - y);
        }
        return isPointInBounds;
    }

    public static boolean isTouchAtTopEdge(View view, MotionEvent motionEvent) {
        // A visible view that can still scroll up means the touch is not at the top edge.
        // Otherwise the child under the touch decides, or the answer is true if no child is hit.
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Later children are tried before earlier ones, and only the first hit is followed.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (hitTestChild(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    // The obtained copy carries the child-local position, and the caller's event
                    // is not moved.
                    MotionEvent shiftedEvent = MotionEvent.obtain(motionEvent);
                    shiftedEvent.offsetLocation(pointF.x, pointF.y);
                    return isTouchAtTopEdge(childAt, shiftedEvent);
                }
                childCount--;
            }
        }
        return true;
    }

    public static boolean isTouchAtBottomEdge(View view, MotionEvent motionEvent) {
        // The view counts as at the bottom only when it is visible, cannot scroll down and can
        // scroll up. In every other case the child under the touch decides, or the answer is false
        // if no child is hit.
        if (canScrollDown(view) || !canScrollUp(view) || view.getVisibility() != View.VISIBLE) {
            if ((view instanceof ViewGroup) && motionEvent != null) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                PointF pointF = new PointF();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = viewGroup.getChildAt(i);
                    if (hitTestChild(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                        MotionEvent shiftedEvent = MotionEvent.obtain(motionEvent);
                        shiftedEvent.offsetLocation(pointF.x, pointF.y);
                        return isTouchAtBottomEdge(childAt, shiftedEvent);
                    }
                    i++;
                }
            }
            return false;
        }
        return true;
    }

    public static boolean isTouchScrollingDown(View view, MotionEvent motionEvent) {
        // True as soon as any visible view on the touch path can scroll down, and false if the
        // path ends with no such view.
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (hitTestChild(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent shiftedEvent = MotionEvent.obtain(motionEvent);
                    shiftedEvent.offsetLocation(pointF.x, pointF.y);
                    return isTouchScrollingDown(childAt, shiftedEvent);
                }
            }
        }
        return false;
    }
}
