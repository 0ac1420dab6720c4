/*
 * Reads device identity fields from android.os.Build and tests the manufacturer and the screen
 * proportions.
 */
package app.util;


import util.ScreenUtils;
import android.app.Activity;
import android.os.Build;

public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isVivo() {
        // The comparison ignores case, so "VIVO" also matches, and a null manufacturer gives
        // false.
        return "vivo".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isXiaomi(){
        return "xiaomi".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isLongScreen(Activity activity) {
        // Divides width by height as ScreenUtils reports them: 2400 by 1080 gives about 2.22 and
        // counts as long, while 1080 by 2400 gives about 0.45.
        float screenRatio = ScreenUtils.getScreenWidth(activity) * 1.0f / ScreenUtils.getScreenHeight(activity);
        return screenRatio >= 2f;
    }
}
