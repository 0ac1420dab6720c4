/*
 * Tells whether the device runs Android 10 (API Q) or later; all three methods give the same
 * answer.
 */
package app.util;

import android.os.Build;

/**
 * Android version checks.
 */
public class VersionUtils {

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidQOrAbove() {
        return isAtLeastQ();
    }

    public static boolean isAndroid10OrLater() {
        return isAtLeastQ();
    }
}
