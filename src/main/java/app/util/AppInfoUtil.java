package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.priberix.gacommon.baseapplication.BaseApplication;

/**
 * The app's name and version, and the User-Agent the app sends: the system's agent (or the
 * WebView's) followed by the app's own token "priberix/&lt;version&gt;".
 */
public final class AppInfoUtil {

    private AppInfoUtil() {
    }

    /** The app's label, "" when it cannot be read. */
    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** The app's version name, "" before the application is attached. */
    public static String getAppVersion() {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The User-Agent of the app's HTTP requests. */
    public static String getUserAgent() {
        return withAppToken(System.getProperty("http.agent"));
    }

    /** The User-Agent of the app's WebViews: the WebView's own agent with the app's token. */
    public static String getUserAgent(WebSettings settings) {
        return withAppToken(settings == null ? null : settings.getUserAgentString());
    }

    private static String withAppToken(String base) {
        String token = "priberix/" + getAppVersion();
        if (TextUtils.isEmpty(base)) {
            return token;
        }
        return base.contains(token) ? base : base + " " + token;
    }
}
