package app.ui.scroll;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ScrollTouchRouter {
    public ScrollTouchRouter() {
    }

    public static boolean canScrollUp(View view) {
        // The negative direction asks whether content can still move toward its top.
        return view.canScrollVertically(-1);
    }

    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    /**
     * f3 widens the bounds on every side; the right and bottom edges are exclusive.
     */
    public static boolean isPointInBounds(View view, float f, float f2, float f3) {
        float f4 = -f3;
        return f >= f4 && f2 >= f4 && f < ((float) view.getWidth()) + f3 && f2 < ((float) view.getHeight()) + f3;
    }

    public static void offsetToChild(ViewGroup viewGroup, View view, float[] fArr) {
        // Converts parent coordinates to child-local ones: it adds the parent's scroll and
        // subtracts the child's position.
        fArr[0] = fArr[0] + (viewGroup.getScrollX() - view.getLeft());
        fArr[1] = fArr[1] + (viewGroup.getScrollY() - view.getTop());
    }

    public static boolean hitTestChild(ViewGroup viewGroup, View view, float f, float f2, PointF outOffset) {
        // 0 is View.VISIBLE, so hidden or gone children never take the touch.
        if (view.getVisibility() != 0) {
            return false;
        }
        float[] fArr = {f, f2};
        offsetToChild(viewGroup, view, fArr);
        boolean isPointInBounds = isPointInBounds(view, fArr[0], fArr[1], 0.0f);
        // outOffset is written only on a hit and holds the shift from parent to child coordinates.
        if (isPointInBounds && outOffset != null) {
            outOffset.set(fArr[0] - f, fArr[1] - f2);
        }
        return isPointInBounds;
    }

    public static boolean isTouchAtTopEdge(View view, MotionEvent motionEvent) {
        // A visible view that can still scroll up is not at the top edge. Otherwise the child
        // under the touch decides, and with no such child the result is true.
        if (canScrollUp(view) && view.getVisibility() == 0) {
            return false;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Children are tried last to first, so the child drawn on top wins.
            while (childCount > 0) {
                View childAt = viewGroup.getChildAt(childCount - 1);
                if (hitTestChild(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    // A copied event is shifted, so the caller's event keeps its coordinates.
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.offsetLocation(pointF.x, pointF.y);
                    return isTouchAtTopEdge(childAt, obtain);
                }
                childCount--;
            }
        }
        return true;
    }

    public static boolean isTouchAtBottomEdge(View view, MotionEvent motionEvent) {
        // The result is true directly only for a visible view that can scroll up but not down.
        // Otherwise the first child hit decides, and with no hit the result is false.
        if (canScrollDown(view) || !canScrollUp(view) || view.getVisibility() != 0) {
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
                        MotionEvent obtain = MotionEvent.obtain(motionEvent);
                        obtain.offsetLocation(pointF.x, pointF.y);
                        return isTouchAtBottomEdge(childAt, obtain);
                    }
                    i++;
                }
            }
            return false;
        }
        return true;
    }

    public static boolean isTouchScrollingDown(View view, MotionEvent motionEvent) {
        // A visible view that can scroll down gives true. Otherwise the first child under the
        // touch is checked the same way.
        if (canScrollDown(view) && view.getVisibility() == 0) {
            return true;
        }
        if ((view instanceof ViewGroup) && motionEvent != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (hitTestChild(viewGroup, childAt, motionEvent.getX(), motionEvent.getY(), pointF)) {
                    MotionEvent obtain = MotionEvent.obtain(motionEvent);
                    obtain.offsetLocation(pointF.x, pointF.y);
                    return isTouchScrollingDown(childAt, obtain);
                }
            }
        }
        return false;
    }
}
