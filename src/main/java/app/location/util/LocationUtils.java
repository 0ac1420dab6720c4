package app.location.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

/**
 * Checks on location fixes and on the device's location setting.
 */
public class LocationUtils {

    /**
     * Whether the fix is younger than maxAgeMillis.
     */
    public static boolean isFresh(Location location, long maxAgeMillis) {
        if (location == null) {
            return false;
        }
        long ageMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000L;
        return ageMillis <= maxAgeMillis;
    }

    /**
     * Whether the fix is younger than maxAgeMillis and accurate to maxAccuracyMeters.
     */
    public static boolean isFreshAndAccurate(Location location, long maxAgeMillis, float maxAccuracyMeters) {
        return isFresh(location, maxAgeMillis) && location.hasAccuracy() && location.getAccuracy() <= maxAccuracyMeters;
    }

    /**
     * The device's location setting: 0 off, 1 device only (GPS), 2 battery saving (network),
     * 3 high accuracy (GPS and network).
     */
    public static int getLocationStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return 0;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps && network) {
            return 3;
        }
        if (network) {
            return 2;
        }
        return gps ? 1 : 0;
    }
}
