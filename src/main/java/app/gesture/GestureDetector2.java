/*
 * Contract for touch gesture detectors: feed events, query drag and scale state, and set a
 * listener.
 */
package app.gesture;

import android.view.MotionEvent;

public interface GestureDetector2 {

    public boolean onTouchEvent(MotionEvent ev);

    public boolean isScaling();

    public boolean isDragging();

    public void setOnGestureListener (OnGestureListener listener);
}
