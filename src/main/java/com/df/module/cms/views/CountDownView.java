/*
 * Counts down on a CountDownTimer that ticks each second, writing the time left as HH:MM:SS and
 * calling the listener once the timer finishes. start cancels any running timer before it creates
 * a new one, so calling it again restarts the count instead of stacking timers.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Count-down of a flash sale session, shown as HH:MM:SS; {@link #start(long)} takes the time left
 * in milliseconds and the listener hears when it reaches zero.
 */
public class CountDownView extends AppCompatTextView {

    /** Hears the end of the count-down. */
    public interface CountDownListener {
        void onCountDownFinished();
    }

    private CountDownTimer timer;
    private CountDownListener listener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start(long millisLeft) {
        if (timer != null) {
            timer.cancel();
        }
        show(millisLeft);
        timer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onCountDownFinished();
                }
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Hours are not wrapped, so a span over a day shows a larger hour field: 90061000 ms is
        // shown as 25:01:01. A negative value is clamped to 00:00:00.
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
