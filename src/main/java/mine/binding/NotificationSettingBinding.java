/*
 * Wraps the notificationsetting layout. Under a LinearLayout root it exposes three icons and three
 * pairs of title and tip TextViews, one pair each for email, push and SMS. Inflation always goes
 * through bind, which checks the nine required children in a fixed order. It then either builds
 * the binding from all of them or throws a NullPointerException naming the first missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold references; getRoot returns the same LinearLayout passed to the constructor,
 * which is what callers attach to a parent or window.
 */
public final class NotificationSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView emailIcon;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ImageView smsIcon;

    @NonNull
    public final TextView emailTip;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView pushTip;

    @NonNull
    public final TextView pushTitle;

    @NonNull
    public final TextView smsTip;

    @NonNull
    public final TextView smsTitle;

    /**
     * Argument order matters: six TextView parameters sit side by side, so a swap compiles yet
     * attaches the wrong views.
     */
    public NotificationSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView emailIcon,
            @NonNull ImageView notificationIcon, @NonNull ImageView smsIcon,
            @NonNull TextView emailTip, @NonNull TextView emailTitle, @NonNull TextView pushTip,
            @NonNull TextView pushTitle, @NonNull TextView smsTip, @NonNull TextView smsTitle) {
        this.rootView = rootView;
        this.emailIcon = emailIcon;
        this.notificationIcon = notificationIcon;
        this.smsIcon = smsIcon;
        this.emailTip = emailTip;
        this.emailTitle = emailTitle;
        this.pushTip = pushTip;
        this.pushTitle = pushTitle;
        this.smsTip = smsTip;
        this.smsTitle = smsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here. The manual addView below keeps bind working
        // on the inflated root, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.notificationsetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The icons are looked up before the texts, so a layout missing both email_icon and
            // tv_email_tip reports email_icon.
            id = R.id.email_icon;
            // The cast assumes the id names an ImageView; another view type here throws
            // ClassCastException instead of the missing-view error.
            ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emailIcon == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.sms_icon;
            ImageView smsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smsIcon == null) {
                break missingId;
            }

            id = R.id.tv_email_tip;
            TextView emailTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailTip == null) {
                break missingId;
            }

            id = R.id.tv_email_title;
            TextView emailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.tv_push_tip;
            TextView pushTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushTip == null) {
                break missingId;
            }

            id = R.id.tv_push_title;
            TextView pushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pushTitle == null) {
                break missingId;
            }

            id = R.id.tv_sms_tip;
            TextView smsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smsTip == null) {
                break missingId;
            }

            id = R.id.tv_sms_title;
            TextView smsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smsTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a LinearLayout.
            return new NotificationSettingBinding((LinearLayout) rootView, emailIcon,
                    notificationIcon, smsIcon, emailTip, emailTitle, pushTip, pushTitle, smsTip,
                    smsTitle);
        }
        // id holds the last id tried, which is the missing one, and getResourceName renders it as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
