/*
 * Shows a centered toast with a custom layout and an optional success or alert icon, or a plain
 * system Toast through showSimpleToast. showAlert, showNormal and showSuccess drop a null context
 * or empty text. showInternal then skips a repeat of the last message within 2000 ms, configures
 * CommonToastBuilder, and shows what build returns: the Toast, or a WindowToast overlay when
 * notifications are disabled. lastMessage and lastShowTime are static and shared by all calls.
 */
package app.ui.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.df.lib.ui.R;

import app.device.DeviceUtils;

public class CommonToast {

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ALERT = 2;
    public static final int TYPE_NORMAL = 3;
    /**
     * Only showSimpleToast assigns this, so cancelToast cannot cancel toasts shown through
     * showInternal.
     */
    public static Toast cachedToast;

    public static void cancelToast() {
        if (cachedToast != null) {
            cachedToast.cancel();
        }
    }

    public static void showAlert(Context context, final CharSequence s, int duration) {
        if (context == null || TextUtils.isEmpty(s)) {
            return;
        }
        showInternal(context, s, duration, TYPE_ALERT);
    }

    /**
     * getString uses the context before showAlert can check it, so a null context throws here.
     */
    public static void showNoNetTip(final Context context) {
        showAlert(context, context.getString(R.string.no_net_tip), Toast.LENGTH_SHORT);
    }

    public static void showNormal(final Context context, final CharSequence s, int duration) {
        if (context == null || TextUtils.isEmpty(s)) {
            return;
        }
        showInternal(context, s, duration, TYPE_NORMAL);
    }

    public static void showSuccess(final Context context, final CharSequence s, int duration) {
        if (context == null || TextUtils.isEmpty(s)) {
            return;
        }
        showInternal(context, s, duration, TYPE_SUCCESS);
    }

    public static CharSequence lastMessage;
    public static long lastShowTime;

    /**
     * Has no empty check of its own, so a null s throws at equals. "Saved" shown at 0 ms is
     * dropped at 1500 ms and shown again at 2100 ms, because a dropped call leaves lastShowTime
     * unchanged.
     */
    public static void showInternal(final Context context, final CharSequence s, int duration, int type) {
        long current = System.currentTimeMillis();
        // equals compares CharSequence objects, so a String and a Spannable with the same text
        // count as different. Math.abs stops a clock set backwards from suppressing the message.
        if (s.equals(lastMessage) && Math.abs(current - lastShowTime) < 2000) {
            // don't show toasts with same content in 2 seconds.
            return;
        } else {
            // The record is updated before the notification check below, so a message skipped
            // there still blocks the same text for 2000 ms.
            lastMessage = s;
            lastShowTime = System.currentTimeMillis();
        }
        // With an Application context nothing is shown unless notifications are enabled; any other
        // context goes on and may get a WindowToast from build.
        if (context != null && (!(context instanceof Application) || DeviceUtils.isNotificationEnabled(context))) {
            CommonToastBuilder builder = new CommonToastBuilder(context);
            builder.setMessage(s);
            builder.setDuration(duration);
            // A nonzero gravity makes build use zero offsets instead of its bottom-center
            // fallback.
            builder.setGravity(Gravity.CENTER);
            switch (type) {
                case TYPE_SUCCESS:
                    builder.setIconRes(R.drawable.ui_toast_success_icon);
                    break;
                case TYPE_ALERT:
                    builder.setIconRes(R.drawable.ui_toast_alert_icon);
                    break;
                // iconRes stays 0 here, which makes build hide the icon.
                case TYPE_NORMAL:
                default:
                    break;
            }
            Object realToast = builder.build();
            if (realToast instanceof Toast) {
                ((Toast) realToast).show();
            } else if (realToast instanceof WindowToast) {
                ((WindowToast) realToast).show();
            }
        }
    }

    /**
     * The first call fixes the cached Toast's context and duration; later calls replace only the
     * text, so their duration argument has no effect.
     */
    @SuppressLint("ShowToast")
    public static void showSimpleToast(Context context, String text,
                                int duration) {
        if (context != null && !TextUtils.isEmpty(text)) {
            if (cachedToast == null) {
                cachedToast = Toast.makeText(context, text, duration);
            } else {
                cachedToast.setText(text);
            }
            cachedToast.show();
        }
    }

    /**
     * A zero gravity or iconRes means unset: build then places the toast bottom center, 200 px up,
     * or hides the icon.
     */
    public static class CommonToastBuilder {

        public Context context;
        public CharSequence message;
        public int duration;
        public int gravity;
        public int iconRes;

        public CommonToastBuilder(Context context) {
            this.context = context;
        }

        public final CommonToastBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonToastBuilder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public CommonToastBuilder setMessage(@NonNull CharSequence message) {
            this.message = message;
            return this;
        }

        public CommonToastBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Object build() {
            Toast toast =  new Toast(context);
            Object realToast = toast;
            // The container is 68% of the screen width, so 1080 px gives 734 px after truncation.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (DeviceUtils.getScreenWidth(context) * 0.68f), ViewGroup.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(context).inflate(R.layout.ui_toast_common, null, false);
            view.findViewById(R.id.container).setLayoutParams(params);
            ((TextView) view
                    .findViewById(R.id.toast_title))
                    .setText(message);

            ImageView iconView = view
                    .findViewById(R.id.toast_icon);
            if (iconRes == 0) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconRes);
            }
            toast.setDuration(duration);

            if (gravity == 0) {
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            } else {
                toast.setGravity(gravity, 0, 0);
            }
            // The view and duration must be set before this point, because WindowToast reads both
            // from the Toast.
            toast.setView(view);
            // without this capability a system Toast may not be shown, so a window overlay is used
            if (!DeviceUtils.isNotificationEnabled(context)) {
                realToast = new WindowToast(context, toast, gravity);
            }
            return realToast;
        }
    }
}
