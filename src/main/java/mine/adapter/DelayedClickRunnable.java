/*
 * Delivers a deferred item click: when run, it reads the adapter's listener through the touch
 * listener and passes the row view, the position captured when posted, and that row's function
 * info.
 */
package mine.adapter;

public class DelayedClickRunnable implements Runnable {
    public final MineFunctionTouchListener touchListener;
    public final int position;

    public DelayedClickRunnable(MineFunctionTouchListener mineFunctionTouchListener, int position) {
        this.touchListener = mineFunctionTouchListener;
        this.position = position;
    }

    @Override
    public void run() {
        // The listener is looked up when the runnable runs, not when it was posted.
        this.touchListener.adapter.listener.onItemClick(this.touchListener.functionHolder.itemView, this.position, this.touchListener.mineFunctionInfo);
    }
}
