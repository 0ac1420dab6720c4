/*
 * Shows a top-aligned toast whose background and icon depend on the message type, or a plain
 * system Toast through showSimpleToast. showAlert, showNormal and showSuccess reject a null
 * context or empty text. showInternal drops a repeat of the previous message within 2000 ms, fills
 * NewUiToastBuilder, and shows either the Toast or the WindowToast overlay that build returns when
 * notifications are disabled. The duplicate check relies on static lastMessage and lastShowTime in
 * this class.
 */
package app.ui.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.df.lib.ui.R;

import app.device.DeviceUtils;

/**
 * Toast using the new UI layout
 */
public class NewUiToast {

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ALERT = 2;
    public static final int TYPE_NORMAL = 3;
    /**
     * Only showSimpleToast assigns this, so cancelToast has no effect on toasts from showInternal.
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
     * The context is dereferenced for getString before showAlert checks it, so it must not be
     * null.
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
     * No empty check here, so a null s throws at equals. Text shown at 0 ms is dropped at 1800 ms
     * and shown at 2300 ms, since a dropped call does not move lastShowTime.
     */
    public static void showInternal(final Context context, final CharSequence s, int duration, int type) {
        long current = System.currentTimeMillis();
        if (s.equals(lastMessage) && Math.abs(current - lastShowTime) < 2000) {
            // don't show toasts with same content in 2 seconds.
            return;
        } else {
            // Recorded before the Application check below, so a message that is not displayed
            // still blocks the same text for 2000 ms.
            lastMessage = s;
            lastShowTime = System.currentTimeMillis();
        }
        // An Application context shows the toast only when notifications are enabled; other
        // contexts continue to build.
        if (context != null && (!(context instanceof Application) || DeviceUtils.isNotificationEnabled(context))) {
            NewUiToastBuilder builder = new NewUiToastBuilder(context);
            builder.setMessage(s);
            builder.setDuration(duration);
            // TOP is nonzero, so build applies it with 0 offsets and skips its top-center
            // fallback; a WindowToast also gets y 0.
            builder.setGravity(Gravity.TOP);
            switch (type) {
                case TYPE_SUCCESS:
                    builder.setBackgroundRes(R.drawable.common_fafffa_border_daecda_8);
                    builder.setIconRes(R.drawable.newui_toast_normal_icon);
                    break;
                case TYPE_ALERT:
                    builder.setBackgroundRes(R.drawable.common_fffbfb_border_fbe4e2_8);
                    builder.setIconRes(R.drawable.newui_toast_alert_icon);
                    break;
                // Success and normal set the same background and icon, so they look alike. A type
                // outside the three constants sets neither: the layout keeps its own background
                // and the icon is hidden.
                case TYPE_NORMAL:
                    builder.setBackgroundRes(R.drawable.common_fafffa_border_daecda_8);
                    builder.setIconRes(R.drawable.newui_toast_normal_icon);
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
     * The first call fixes the cached Toast's context and duration; later calls change only its
     * text.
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
     * Zero fields mean unset: gravity falls back to top center 200 px down, iconRes 0 hides the
     * icon, and backgroundRes 0 keeps the inflated background.
     */
    public static class NewUiToastBuilder {

        public Context context;
        public CharSequence message;
        public int duration;
        public int gravity;
        public int iconRes;
        public int backgroundRes;

        public NewUiToastBuilder(Context context) {
            this.context = context;
        }

        public final NewUiToastBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public NewUiToastBuilder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public NewUiToastBuilder setBackgroundRes(@DrawableRes int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public NewUiToastBuilder setMessage(@NonNull CharSequence message) {
            this.message = message;
            return this;
        }

        public NewUiToastBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Object build() {
            Toast toast =  new Toast(context);
            Object realToast = toast;
            View view = LayoutInflater.from(context).inflate(R.layout.newui_toast_common, null, false);
            RelativeLayout container = view.findViewById(R.id.root);
            if (backgroundRes != 0) {
                container.setBackgroundResource(backgroundRes);
            }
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
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 200);
            } else {
                toast.setGravity(gravity, 0, 0);
            }
            // setView and setDuration come before the check below because WindowToast reads the
            // view and duration from this Toast.
            toast.setView(view);
            // without this capability a system Toast may not be shown, so a window overlay is used
            if (!DeviceUtils.isNotificationEnabled(context)) {
                // Gets the builder's gravity, so a 0 here makes WindowToast apply its own
                // bottom-center fallback rather than TOP.
                realToast = new WindowToast(context, toast, gravity);
            }
            return realToast;
        }
    }

}
