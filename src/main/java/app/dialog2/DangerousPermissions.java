package app.dialog2;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Permissions that are not granted through the plain runtime request alone: each needs its own
 * step (a settings screen, a later request or a version check) before or after the others.
 */
public class DangerousPermissions {

    private static final Set<String> SPECIAL = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE)));

    public static Set<String> getSpecialPermissions() {
        return SPECIAL;
    }
}
