package device;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.location.ContextHolder;

/**
 * What the device can do that rests on Google Play services: Google Maps (map pickers, the
 * order map) and Google Pay (pay way 804). Both need Play services present and up to date.
 */
public class DeviceSupport {

    /**
     * True when Google Play services are present and usable on this device.
     */
    public static boolean isPlayServicesAvailable() {
        Context context = ContextHolder.getInstance().appContext;
        if (context == null) {
            return false;
        }
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isGoogleServiceAvailable() {
        return isPlayServicesAvailable();
    }

    public static boolean isGoogleMapAvailable() {
        return isPlayServicesAvailable();
    }

    public static boolean isMapSupported() {
        return isPlayServicesAvailable();
    }

    /**
     * Google Pay can be offered: it runs on Google Play services.
     */
    public static boolean isGooglePaySupported() {
        return isPlayServicesAvailable();
    }

    public static boolean isSupportedDevice() {
        return isGooglePaySupported();
    }

    public static boolean isAppInstalled() {
        return isGooglePaySupported();
    }
}
