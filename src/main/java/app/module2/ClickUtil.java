/*
 * Static helpers for a platform version check and a shared tap debounce.
 */
package app.module2;

import android.os.Build;

public class ClickUtil {

    public static long lastClickTime;

    public static final long CLICK_DEBOUNCE_MS = 800;

    public static boolean isAndroidQOrLater() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    /**
     * 防止快速重复点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Example: with a tap accepted at 1000 ms, a tap at 1500 ms returns true; a blocked tap
        // leaves lastClickTime alone.
        if ((time - lastClickTime) < CLICK_DEBOUNCE_MS) {
            return true;
        }

        lastClickTime = time;
        return false;
    }
}
