/*
 * Counts down a span given in milliseconds on a CountDownTimer that ticks each second. It writes
 * the time left as HH:MM:SS and puts the whole days in front when there are any. Each
 * setCountDownTime call first cancels and drops any running timer, so calling it again restarts
 * the count rather than running two timers. When the timer finishes, the text shows zero and the
 * listener, if one is set, is told.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Count-down that also shows days (Nd HH:MM:SS) for a store's flash sale. Setting a time in
 * milliseconds restarts it; 0 stops it without calling the listener.
 */
public class CountDownDayView extends AppCompatTextView {

    /** Hears the end of the count-down. */
    public interface CountDownListener {
        void onCountDownFinish();
    }

    private CountDownTimer timer;
    private CountDownListener listener;

    public CountDownDayView(Context context) {
        this(context, null);
    }

    public CountDownDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void setCountDownTime(long millisLeft) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        show(millisLeft);
        // A zero or negative span shows 00:00:00 and starts no timer, so the listener is not
        // called.
        if (millisLeft <= 0) {
            return;
        }
        timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = Math.max(0, millis / 1000);
        long days = seconds / 86400;
        // Hours wrap at 24 because the days are shown separately: 90061000 ms is 90061 s, which is
        // one day plus 3661 s, shown as 1d 01:01:01.
        String time = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "d " + time : time);
    }

    /**
     * Cancelling here stops the ticks from updating a view that has left the window, and the
     * listener is not called for that count.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
