/*
 * Computes the great-circle distance in metres between two points with the haversine formula, on a
 * sphere with the WGS84 equatorial radius.
 */
package app.util;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public  class GeoUtils {
    public static final double EARTH_RADIUS = 6378137.0;

    /**
     * Each point is given longitude first, then latitude.
     */
    public static double getDistance(double longt1, double lat1, double longt2, double lat2) {
        double lat1_rad = toRadians(lat1);
        double lat2_rad = toRadians(lat2);
        double sa2 = sin((lat1_rad - lat2_rad) / 2.0);
        double sb2 = sin((toRadians(longt1) - toRadians(longt2)) / 2.0);
        double distance = 2 * EARTH_RADIUS * asin(sqrt(pow(sa2, 2) + cos(lat1_rad) * cos(lat2_rad) * pow(sb2, 2)));
        // Rounds to four decimals, so 1234.56789 becomes 1234.5679.
        return Math.round(distance * 10000d) / 10000d;
    }

    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

}
