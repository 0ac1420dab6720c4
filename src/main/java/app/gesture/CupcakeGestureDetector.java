/*
 * Turns a stream of single-pointer touch events into drag and fling callbacks on an
 * OnGestureListener. A press stores its position and obtains a VelocityTracker. Moves beyond the
 * touch slop switch dragging on and are then reported as deltas. A release while dragging measures
 * velocity and reports a fling when it is fast enough. The last point, the dragging flag and the
 * tracker persist between calls, so one gesture's events must arrive in order, and a listener must
 * be set before the first drag.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CupcakeGestureDetector implements GestureDetector2{

    public static final String TAG = "CupcakeGestureDetector";

    public final float touchSlop;

    public final float minimumFlingVelocity;

    /**
     * Stays at the press point until dragging starts, so the slop test measures total travel from
     * the press.
     */
    public float lastTouchX;

    public float lastTouchY;

    public OnGestureListener listener;

    public VelocityTracker velocityTracker;

    public boolean dragging;

    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Subclasses override this to choose which pointer drives the gesture; here it is the first
     * pointer.
     */
    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                //是否在拖动、滑动，先设置成false，下面if判断。
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                //算出(x,y)增量
                final float dx = x - lastTouchX, dy = y - lastTouchY;

                // Compares the straight-line distance with the slop. For example, a touchSlop of 8
                // with dx 6 and dy 6 gives about 8.49, which starts the drag.
                if (!dragging) {
                    //刚移动的时候，x和y轴方向移动的距离是零，这个等式当然是false
                    //等式两边平方，得：x平方+y平方 >= touchSlop平方，就认为在移动,dragging = true
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                //这里才是真正的开始移动
                if (dragging) {
                    // The first delta after the slop test covers the whole travel from the press.
                    // Later deltas are step to step, because the last point is updated right
                    // after.
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    // Besides the press and the release, only moves made while dragging reach the
                    // tracker.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancel drops the tracker without reporting a fling.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    if (velocityTracker != null) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        final int PIXELS_PER_SECOND = 1000;
                        // Units of 1000 give pixels per second, the same unit as the scaled
                        // minimum fling velocity.
                        velocityTracker.computeCurrentVelocity(PIXELS_PER_SECOND);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity reaches minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            // The larger axis speed decides the fling, and both velocities are
                            // negated. For example, vX -1500 and vY 200 with a minimum of 50 give
                            // onFling(x, y, 1500, -200).
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Every event is reported as consumed, whatever its action.
        return true;
    }
}
