/*
 * Reports connectivity and the current network kind from the active NetworkInfo. Only
 * getNetworkType keeps its result. The first read is stored in a static field and returned until
 * init() or refresh() clears it. A "none" result is kept too, including the one from a null
 * context, so a refresh is needed once connectivity changes. isConnected, isWifi and getCarrier
 * query the system on each call.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * The kind of network the device is on ("wifi", "4g", ... or "none"), sent with requests and
 * tracking. The kind is read once and kept until refresh() (a connectivity change) drops it.
 */
public class NetworkInfoUtil {

    public static final String NONE = "none";
    public static final String WIFI = "wifi";
    public static final String UNKNOWN = "unknown";

    /**
     * Null means nothing is kept yet; volatile so that a refresh on one thread is seen by reads on
     * another.
     */
    private static volatile String sNetworkType;

    /** Starts with no kept network kind. */
    public static void init() {
        sNetworkType = null;
    }

    /** Drops the kept network kind, so the next read looks again. */
    public static void refresh() {
        sNetworkType = null;
    }

    /**
     * Null when there is no context, no connectivity service or no active network, which callers
     * treat as not connected.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "wifi", "2g", "3g", "4g", "5g", "unknown" or "none". */
    public static String getNetworkType(Context context) {
        // Reading the field once into a local keeps a refresh() between the check and the return
        // from making this return null.
        String type = sNetworkType;
        if (type == null) {
            type = readNetworkType(context);
            sNetworkType = type;
        }
        return type;
    }

    private static String readNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        // Any connected type other than Wi-Fi or mobile gives "unknown".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return UNKNOWN;
        }
        // Mobile subtypes map to a generation, e.g. NETWORK_TYPE_LTE gives "4g" and HSPA gives
        // "3g"; a subtype not listed gives "unknown".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return UNKNOWN;
        }
    }

    /** The mobile carrier's name, or "" when there is none. */
    public static String getCarrier(Context context) {
        if (context == null) {
            return "";
        }
        // A null manager or an empty operator name both give "".
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
