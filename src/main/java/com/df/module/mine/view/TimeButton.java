/*
 * Runs the SMS verification code cooldown on a text button. startCountdown works out how many of
 * the 60 cooldown seconds remain and starts a CountdownThread. That thread posts one message per
 * second to a main-looper handler, which disables the button and shows the seconds left. A final
 * message re-enables the button and resets its label, and the optional TimeoutListener is then
 * called on the UI thread. The thread and the button share the handler field, while the button's
 * remainSeconds is written only from the handler.
 */
package com.df.module.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.df.module.mine.R;
import com.priberix.gacommon.base.ThreadUtils;

import app.member.VerifyCodeCooldown;
import app.util.ClickUtils;
import verify.PhoneVerifyState;

import java.lang.ref.SoftReference;

/**
 * @Description: 获取短信验证码计时器
 */
@SuppressLint("AppCompatCustomView")
public class TimeButton extends TextView {

    /**
     * Bound to the main looper so every view change happens on the UI thread even though messages
     * come from CountdownThread. The button is held through a SoftReference, and messages are
     * dropped once it has been cleared.
     */
    public static class TimeButtonHandler extends Handler{

        public SoftReference<TimeButton> buttonRef;

        public TimeButtonHandler(TimeButton btn) {
            super(Looper.getMainLooper());
            buttonRef = new SoftReference<>(btn);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TimeButton button = buttonRef.get();
            if(button == null) return;
            switch (msg.what){
                case MESSAGE_TIME_COUNTING: {
                    // obj carries the boxed seconds left, which the cast unboxes.
                    button.remainSeconds = (int) msg.obj;
                    button.setEnabled(false);
                    button.setTextColor(button.getResources().getColor(R.color.color_969696));
                    button.setText(String.format(button.getResources().getString(R.string.login_code_get), button.remainSeconds));
                    break;
                }

                case MESSAGE_TIME_END: {
                    button.sentOnce = false;
                    button.remainSeconds = 0;
                    button.setEnabled(true);
                    button.setTextColor(button.getResources().getColor(R.color.white));
                    button.setText(button.sentOnce
                            ? button.getResources().getString(R.string.login_code_label)
                            : button.getResources().getString(R.string.login_code_label_again));
                    break;
                }
                default:
                    break;

            }
        }
    }

    /**
     * Interface definition for a callback to be invoked when the timeout count has down to 0.
     */
    public interface TimeoutListener {
        void onTimeout();
    }

    public boolean sentOnce;
    /**
     * Created during field initialisation, before any constructor body runs, so it exists before
     * any countdown can post to it.
     */
    public Handler handler = new TimeButtonHandler(this);
    public CountdownThread countdownThread;
    public int remainSeconds;

    /**
     * 时间回调
     */
    private static final int MESSAGE_TIME_COUNTING = 10001;
    private static final int MESSAGE_TIME_END = 10000;

    public TimeoutListener timeoutListener;

    public TimeButton(Context context) {
        super(context);
        sentOnce = true;
        initTextColor();
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        sentOnce = true;
        initTextColor();
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sentOnce = true;
        initTextColor();
    }

    /**
     * Uses the passed send time when it is positive or when a voice code was used for this phone
     * type; otherwise it reads the stored time. For example, a send 15.5 s ago gives 60 - 15 = 45
     * seconds left.
     */
    public final int calcRemainSeconds(int phoneType, long lastSendTime) {
        long sendTime;
        if (lastSendTime > 0 || VerifyCodeCooldown.isVoiceCodeUsed(phoneType)) {
            sendTime = lastSendTime;
        } else {
            sendTime = VerifyCodeCooldown.getLastSendTime(phoneType);
        }
        long currentTime = System.currentTimeMillis();
        return (int) (60 - (currentTime - sendTime) / 1000);
    }

    public final void initTextColor() {
        setTextColor(Color.parseColor("#fcfcfc"));
    }

    //开始倒计时
    public void startCountdown(PhoneVerifyState state, boolean isReset) {
        // isFastClick is evaluated first, but it can only block a reset; resuming a countdown is
        // not blocked.
        if (ClickUtils.isFastClick(1000L) && isReset) {
            return;
        }
        int remainSeconds = calcRemainSeconds(state.type, state.lastSendTime);
        // The old thread is flagged before a new one starts, so it stops posting ticks at its next
        // check.
        if (countdownThread != null && countdownThread.isAlive()) {
            countdownThread.cancel();
            countdownThread = null;
        }
        // A reset stamps the send time and counts a full 60 seconds. Otherwise a countdown resumes
        // only when the time left is strictly between 0 and 60, so an expired cooldown leaves the
        // button unchanged.
        if (isReset) {
            state.lastSendTime = System.currentTimeMillis();
            countdownThread = new CountdownThread(60);
            countdownThread.start();
        } else if(remainSeconds > 0 && remainSeconds < 60) {
            countdownThread = new CountdownThread(remainSeconds);
            countdownThread.start();
        }
    }

    public int getTimeRemainCount(){
        return remainSeconds;
    }

    /**
     * Counts down its own copy of the seconds, separate from the button's remainSeconds, which the
     * handler sets from each message.
     */
    public class CountdownThread extends Thread {
        public int remainSeconds;

        public CountdownThread(int remainSeconds) {
            this.remainSeconds = remainSeconds;
        }

        /**
         * volatile so that a cancel from the UI thread is seen by the loop without locking.
         */
        public volatile boolean cancelled = false;

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // Starting at 3, it posts 3, 2 and 1 about a second apart, then falls through to the
            // end message.
            while (remainSeconds > 0 && !cancelled) {
                Message message = handler.obtainMessage();
                message.what = MESSAGE_TIME_COUNTING;
                message.obj = remainSeconds;
                handler.sendMessage(message);

                try {
                    sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                remainSeconds--;
            }

            // A cancelled thread posts no end message and does not call the listener, leaving the
            // button to the thread that replaced it.
            if (cancelled) {
                return;
            }
            Message message = handler.obtainMessage();
            message.what = MESSAGE_TIME_END;
            handler.sendMessage(message);
            if (timeoutListener != null) {
                // Called on the UI thread after the end message has been queued.
                ThreadUtils.postOnUIThread(() -> timeoutListener.onTimeout());
            }
        }
    }

    public void setTimeoutListener(TimeoutListener listener) {
        timeoutListener = listener;
    }
}
