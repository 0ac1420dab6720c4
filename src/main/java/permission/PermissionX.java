package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Creates a [PermissionBuilder] for a [Fragment] or [FragmentActivity] and offers simple permission checks.
 * */
public class PermissionX {

    /**
     * Returns true if notifications are enabled for the app.
     * */
    public static boolean areNotificationsEnabled(@NonNull Context context) {
        // Reflects the user's app-level notification switch, which can be off independently of
        // runtime permission checks.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Returns true if permission is already granted.
     * */
    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Only PERMISSION_GRANTED counts, so a denied or undeclared permission yields false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The static creator of PermissionBuilder. Pass in the current Fragment and return a PermissionBuilder.
     * */
    public static PermissionBuilder withFragment(@NonNull Fragment fragment) {
        return new PermissionBuilder(fragment);
    }

    /**
     * Activity counterpart of withFragment; the builder reads the target SDK from the activity.
     */
    public static PermissionBuilder withActivity(@NonNull FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    /**
     * Holds the name of the POST_NOTIFICATIONS permission.
     * */
    public static final class PostNotificationPermission {
        /**
         * Same value as Manifest.permission.POST_NOTIFICATIONS, usable without referencing the
         * platform constant.
         */
        public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    }
}
