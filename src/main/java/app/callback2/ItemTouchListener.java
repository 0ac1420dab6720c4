/*
 * Turns touches on a RecyclerView into item click and long-press callbacks. Each intercepted event
 * is fed to a gesture detector. On a single tap or a long press, the detector finds the child view
 * under the touch point and reports it with its adapter position.
 */
package app.callback2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

public class ItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public GestureDetectorCompat gestureHelper;
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public ItemTouchListener(final RecyclerView recyclerView, final ItemClickListener listener) {
        gestureHelper = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // A tap between rows finds no child, so no callback fires; the position
                        // can be RecyclerView.NO_POSITION for a view not bound to adapter data.
                        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (childView != null) {
                            if (listener != null) {
                                listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
                            }
                        }
                        // Returns true even when no child was hit, so the detector treats the tap
                        // as handled.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (childView != null && listener != null) {
                            listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                        }
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureHelper.onTouchEvent(e);
        // Returning false never claims the event stream, so scrolling and child clicks keep
        // working while the detector only watches.
        return false;
    }


}
