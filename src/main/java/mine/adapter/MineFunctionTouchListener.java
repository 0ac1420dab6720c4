/*
 * Handles touches on one function row. A press starts a scale animation on the row's icon and
 * records the time on the adapter. A release calls the adapter's click listener, if one is set.
 * When the release comes less than 300 ms after the press, the call is posted to the UI thread for
 * the remaining time through DelayedClickRunnable; otherwise it runs at once. onTouch returns
 * false every time, so the event is not consumed and the view's own touch handling still runs.
 */
package mine.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.df.module.mine.bean.resp.MineFunctionInfo;
import com.priberix.gacommon.base.ThreadUtils;

import app.util.ScaleAnimHelper;

public class MineFunctionTouchListener implements View.OnTouchListener {
    public final MineFunctionAdapter adapter;
    public final MineFunctionAdapter.MineFunctionHolder functionHolder;
    public final MineFunctionInfo mineFunctionInfo;

    public MineFunctionTouchListener(MineFunctionAdapter mineFunctionAdapter, MineFunctionAdapter.MineFunctionHolder mineFunctionHolder, MineFunctionInfo mineFunctionInfo) {
        this.adapter = mineFunctionAdapter;
        this.functionHolder = mineFunctionHolder;
        this.mineFunctionInfo = mineFunctionInfo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Other actions, including cancel, do nothing.
            case MotionEvent.ACTION_DOWN:
                ScaleAnimHelper.startScaleAnimation(this.functionHolder.funcImageView, 0.8f, 1.2f, 8.0f, 350L);

                // Stored on the adapter, not on this listener, so the value is shared with every
                // other row's listener.
                this.adapter.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                if (this.adapter.listener != null) {
                    // 距按下不足 300ms 时延迟回调点击
                    long clickInterval = 300 - (System.currentTimeMillis() - this.adapter.lastTouchTime);

                    if (clickInterval > 0) {
                        // The layout position is read at release and fixed inside the runnable.
                        ThreadUtils.postOnUIThread(new DelayedClickRunnable(this, functionHolder.getLayoutPosition()), clickInterval);
                    } else {
                        this.adapter.listener.onItemClick(this.functionHolder.itemView, this.functionHolder.getLayoutPosition(), this.mineFunctionInfo);
                    }
                }
                break;
        }
        return false;
    }
}
