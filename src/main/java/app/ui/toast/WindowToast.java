/*
 * Displays a Toast's view as an overlay window through WindowManager and removes it after the
 * toast's duration. The constructor copies the view and duration from a configured Toast and
 * prepares non-touchable, non-focusable params. show adds the view and starts a Timer; the Timer
 * thread posts to handler, and handler calls hide, which removes the view. Because show checks
 * showing and hide clears view, addView runs at most once per instance.
 */
package app.ui.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.df.lib.ui.R;

import java.util.Timer;
import java.util.TimerTask;

public class WindowToast {

    public Timer timer;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View view;
    public boolean showing;
    public long durationMillis;

    public WindowToast(Context context, Toast toast, int gravity) {
        this.view = toast.getView();
        // LENGTH_SHORT becomes 2000 ms and LENGTH_LONG 3500 ms; any other value is used as
        // milliseconds, so 5000 shows for 5 s.
        if (toast.getDuration() == Toast.LENGTH_SHORT) {
            this.durationMillis = 2 * 1000;
        } else if (toast.getDuration() == Toast.LENGTH_LONG) {
            this.durationMillis = (int) (3.5 * 1000);
        } else {
            this.durationMillis = toast.getDuration();
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.framework_toast_style;
        layoutParams.setTitle("DMToast");
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Gravity 0 means unset and falls back to bottom center, raised 200 px.
        if (gravity == 0) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.y = 200;
        } else {
            layoutParams.gravity = gravity;
            layoutParams.y = 0;
        }
    }

    /**
     * Built without a Looper, so it binds to the thread constructing this object, which must have
     * one; hide runs on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hide();
            return true;
        }
    });

    public void show() {
        try {
            if (view != null && !showing) {
                // Set before addView, so even a failed add blocks later show calls.
                showing = true;
                windowManager.addView(view, layoutParams);
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread must not touch the window, so it hands off to handler.
                        handler.sendEmptyMessage(1);
                    }
                }, durationMillis);
            }
        } catch (Exception e) {
        }
    }

    public void hide() {
        try {
            if (view != null && showing) {
                windowManager.removeViewImmediate(view);
                // The task has already run; cancel also ends the Timer's thread.
                timer.cancel();
                timer = null;
                view = null;
                showing = false;
            }
        } catch (Exception e) {
        }
    }
}
