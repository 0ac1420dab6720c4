/*
 * Countdown display of hours, minutes and seconds in three text views. setCountDownTimes creates a
 * CountdownTimer for a positive remaining time and attaches a listener that splits each tick
 * string into the three fields. When the countdown ends, the view hides itself and posts a
 * CountDownFinishedEvent on the default EventBus.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.CountdownTimer;
import app.model.CountDownFinishedEvent;
import org.greenrobot.eventbus.EventBus;

import com.df.module.mine.R;

public class SimpleCountDownView extends LinearLayout {
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public CountdownTimer countDownTimer;

    public SimpleCountDownView(Context context) {
        this(context, null);
    }

    public SimpleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View.inflate(context, R.layout.simple_count_down, this);
        hourView = findViewById(R.id.text_countdown_hour);
        minuteView = findViewById(R.id.text_countdown_minute);
        secondView = findViewById(R.id.text_countdown_second);
    }

    /**
     * 设置倒计时剩余时间
     */
    public void setCountDownTimes(long leftTime) {
        // A zero or negative time creates no timer and leaves the current timer and the displayed
        // digits as they are.
        if (leftTime > 0) {
            countDownTimer = new CountdownTimer(leftTime);
            countDownTimer.setListener(new CountdownTimer.TickListener(0) {
                @Override
                public void onTick(String leftTime) {
                    if (TextUtils.isEmpty(leftTime)) {
                        return;
                    }
                    // Expects a string with at least three colon-separated parts; for example,
                    // "01:05:09" fills 01, 05 and 09. Empty ticks are ignored.
                    String[] strList = leftTime.split(":");
                    hourView.setText(strList[0]);
                    minuteView.setText(strList[1]);
                    secondView.setText(strList[2]);
                }

                @Override
                public void onFinish() {
                    // hide view when time runs out
                    setVisibility(GONE);
                    EventBus.getDefault().post(new CountDownFinishedEvent());
                }
            });
        }
    }
}
