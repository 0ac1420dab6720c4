/*
 * Converts between dp, sp and pixels using the display metrics of the given context, or of the
 * system resources when the context is null, and reads screen and system bar sizes from them. It
 * also answers network, activity liveness, soft keyboard, dialer, package and device questions.
 * Many methods are plain aliases that delegate to a single implementation, so a change to
 * dp2px(Context, float), getScreen, isNetworkAvailable or isContextValid reaches every alias. The
 * class keeps no state beyond the two bar heights.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Screen, density, device, network and context helpers shared by the whole app.
 */
public class DensityUtils {

    /** Height of the page title bar, in dp. */
    private static final int TOP_BAR_DP = 44;
    /** Height of the main bottom tab bar, in dp. */
    private static final int BOTTOM_BAR_DP = 50;

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 truncates to 28. Negative values truncate toward zero, so
        // -10 dp gives -27.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        // The cast is needed to reach the float overload; without it, the call would pick this int
        // overload again and recurse without end.
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // This is the inverse of dp2px with the same rounding: 28 px at density 2.75 is about
        // 10.18 dp, which gives 10.
        return (int) (px / getDensity(context) + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension with SP multiplies by scaledDensity, which includes the user's font
        // scale, and the result is then rounded half up as in dp2px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics(context)) + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to the system resources, whose metrics are not tied to any
        // activity's configuration.
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation, so width and height swap when the screen
        // rotates.
        return getDisplayMetrics(context).widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /** Screen size as "width*height" pixels. */
    public static String getScreen(Context context) {
        // For example, a 1080 by 2340 display gives "1080*2340".
        return getScreenWidth(context) + "*" + getScreenHeight(context);
    }

    public static String getScreenSize(Context context) {
        return getScreen(context);
    }

    public static String getResolution(Context context) {
        return getScreen(context);
    }

    public static int getStatusBarHeight(Context context) {
        // The value is read from the platform's own dimension resource of that name, or is 0 when
        // the platform does not define it.
        return getDimenByName(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        // This is the declared dimension, not a check that a navigation bar is shown at the
        // moment.
        return getDimenByName(context, "navigation_bar_height");
    }

    /** Space the system keeps at the screen bottom (the navigation bar). */
    public static int getBottomInset(Context context) {
        return getNavigationBarHeight(context);
    }

    public static int getTopBarHeight(Context context) {
        // At density 3, 44 dp gives 132 px.
        return dp2px(context, TOP_BAR_DP);
    }

    public static int getBottomBarHeight(Context context) {
        // At density 2.75, 50 dp is 137.5, which rounds to 138 px.
        return dp2px(context, BOTTOM_BAR_DP);
    }

    /** Scroll offset past which a list counts as scrolled away: one screen height. */
    public static int getScrollThreshold(Context context) {
        return getScreenHeight(context);
    }

    private static int getDimenByName(Context context, String name) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        // getIdentifier looks the name up at run time among the android package's dimens and
        // returns 0 when it is absent, hence the id > 0 check.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        // Index 0 holds x and index 1 holds y of the view's top-left corner, in screen pixels
        // measured from the very top of the display.
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getViewLocation(View view) {
        return getLocationOnScreen(view);
    }

    /** True when the space below the view, less the margin, is left on screen. */
    public static boolean canShowBelow(Context context, View view, int margin) {
        int[] location = getLocationOnScreen(view);
        // For example, a view whose top is at y 1800, with height 200 and margin 100, on a 2340 px
        // screen gives 2100 < 2340, so the result is true.
        return location[1] + view.getHeight() + margin < getScreenHeight(context);
    }

    /** Width in pixels of the text drawn at the given size in sp. */
    public static float measureTextWidth(Context context, String text, float textSizeSp) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // A fresh Paint has the default typeface and style, so the width matches text drawn in the
        // default font at this size, not in a custom or bold face.
        Paint paint = new Paint();
        paint.setTextSize(sp2px(context, textSizeSp));
        return paint.measureText(text);
    }

    public static int getTextWidth(Context context, String text, float textSizeSp) {
        // Rounding up keeps a view sized to this width from clipping the last partial pixel: 57.2
        // px gives 58.
        return (int) Math.ceil(measureTextWidth(context, text, textSizeSp));
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout, so large and xlarge layouts count as tablets and
        // small and normal ones as phones.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDefaultTabTitle(Context context) {
        // Returns fixed text whatever the context.
        return "Delivery";
    }

    // ---- network ----

    private static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        // The service is taken from the application context, so the manager does not hold on to an
        // activity.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // A network that exists but is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Videos play by themselves only on Wi-Fi. */
    public static boolean isVideoAutoPlayEnabled(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Only an active Wi-Fi network that is connected counts; mobile data and Ethernet give
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void openNetworkSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- context ----

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until an
        // Activity turns up; a context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True unless the context is null or an activity that is finishing or destroyed. */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        // A context with no activity behind it, such as the application, counts as valid, unlike
        // in isActivityAlive, which needs an activity.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isContextAlive(Context context) {
        return isContextValid(context);
    }

    /** True when the context is an activity that is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Context context) {
        Activity activity = findActivity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void setSoftInputVisible(Context context, View view, boolean visible) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            // Focus is taken first because showSoftInput acts only on the view that holds input
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes by the view's window token, so any view of that window can close the
            // keyboard, whichever view is focused.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard; with clearFocus the view also gives up its focus. */
    public static void hideSoftInput(Context context, View view, boolean clearFocus) {
        setSoftInputVisible(context, view, false);
        if (clearFocus && view != null) {
            view.clearFocus();
        }
    }

    /** Opens the dialer with the number filled in. */
    public static void dial(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void exitApp() {
        // Ends this process at once, so open activities get no lifecycle callbacks.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // Without a process list, the app is treated as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named as the package is checked; other processes of the app are not
            // looked at.
            if (info.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts as in front; a visible process or one running
                // a foreground service counts as in the background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /** True when the package is installed with at least the given version code. */
    public static boolean isAppInstalled(Context context, String packageName, int minVersionCode) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // The int versionCode is compared, not the version name, and an equal code passes.
            return info.versionCode >= minVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---- device and app ----

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDevice() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceDescription() {
        return Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL + " (" + Build.DEVICE + ")";
    }

    public static String getDeviceType(Context context) {
        return isTablet(context) ? "pad" : "phone";
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Android gives apps no real MAC address; this is the fixed value it reports. */
    public static String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 fetch only the basic package info, which is enough for the version and
            // install times.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The versionName field can itself be null, and that null is returned as it is.
        return info == null ? "" : info.versionName;
    }

    public static String getFirstInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        // firstInstallTime is in milliseconds since the epoch and is returned as its decimal text.
        return info == null ? "" : String.valueOf(info.firstInstallTime);
    }

    public static String getLastInstallTime(Context context) {
        PackageInfo info = getPackageInfo(context);
        // lastUpdateTime is the time of the latest install or update, and it equals
        // firstInstallTime for an app never updated.
        return info == null ? "" : String.valueOf(info.lastUpdateTime);
    }
}
