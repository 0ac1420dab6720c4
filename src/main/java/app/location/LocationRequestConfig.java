/*
 * Holds fixed location request settings. timeoutMs and expireMs are both 30 * 1000 = 30000,
 * connectTimeoutMs is 5000, fastestIntervalMs is 2000, and shortIntervalMs and retryIntervalMs are
 * 1000. priority is Play services' balanced power accuracy.
 */
package app.location;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestConfig {
    public static final float accuracy = 0;
    public static final float minDistance = 0;
    public static final int timeoutMs = 30 * 1000;
    public static final int expireMs = 30 * 1000;
    public static final float zoomLevel = 30;
    public static final int smallDisplacement = 2500;
    public static final int connectTimeoutMs = 1000 * 5;
    public static final int retryIntervalMs = 1000;

    public static final int priority =
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

    public static final int fastestIntervalMs = 1000 * 2;

    public static final int shortIntervalMs = 1000 * 1;
    public static final boolean enableGps = true;
}
