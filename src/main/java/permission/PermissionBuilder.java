/*
 * Sorts requested permissions into a normal set and a special-handling set using the device API
 * level and the host app's target API level. It then wraps both sets, together with the activity
 * or fragment, in a PermissionRequest. A permission goes to the special set when
 * DangerousPermissions' special list contains it. Background location and notification permissions
 * may then move back to the normal set, depending on the two API levels.
 */
package permission;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.dialog2.DangerousPermissions;
import request.PermissionRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a [PermissionRequest] for the current [FragmentActivity] or [Fragment], splitting the
 * requested permissions into normal permissions and permissions that need special handling.
 * */
public final class PermissionBuilder {

    @Nullable
    public FragmentActivity activity;
    @Nullable
    public Fragment fragment;

    /**
     * The fragment stays null here, so buildRequest reads the target SDK from the activity.
     */
    public PermissionBuilder(@NotNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity is cleared so buildRequest falls through to the fragment. requireContext throws
     * if the fragment is not attached to a context.
     */
    public PermissionBuilder(@NotNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @NotNull
    public PermissionRequest buildRequest(@NotNull List<String> permissions) {
        // Linked sets keep the caller's order and drop duplicate permission names.
        LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
        LinkedHashSet<String> specialNeedToRequestPermissions = new LinkedHashSet<>();
        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdk;
        if (activity != null) {
            targetSdk = activity.getApplicationInfo().targetSdkVersion;
        } else {
            targetSdk = fragment.requireContext().getApplicationInfo().targetSdkVersion;
        }

        for (String permission : permissions) {
            if (DangerousPermissions.getSpecialPermissions().contains(permission)) {
                specialNeedToRequestPermissions.add(permission);
            } else {
                normalPermissions.add(permission);
            }
        }

        // Example: on API 29 the permission always moves to the normal set. On API 30 with target
        // 29 it also moves, but on API 30 with target 30 it stays special.
        if (specialNeedToRequestPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // On Android Q, and on Android R when the app targets below R,
            // ACCESS_BACKGROUND_LOCATION is requested as a normal permission.
            if (sdkInt == Build.VERSION_CODES.Q ||
                (sdkInt == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R)) {
                specialNeedToRequestPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }

        // Example: on an API 33 device with target 32, the permission stays in the special set.
        if (specialNeedToRequestPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) &&
            sdkInt >= Build.VERSION_CODES.TIRAMISU &&
            targetSdk >= Build.VERSION_CODES.TIRAMISU
        ) {
            // POST_NOTIFICATIONS permission is requested as a normal android permission when
            // both the device and the target API level are 33+.
            specialNeedToRequestPermissions.remove(Manifest.permission.POST_NOTIFICATIONS);
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }

        // Exactly one of activity and fragment is non-null here, depending on which constructor
        // ran.
        return new PermissionRequest(
            activity,
            fragment,
            normalPermissions,
            specialNeedToRequestPermissions
        );
    }

    @NotNull
    public PermissionRequest buildRequestFromArray(@NotNull String... permissions) {
        // Copies the varargs into a list and delegates to buildRequest.
        return buildRequest(CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length)));
    }
}
