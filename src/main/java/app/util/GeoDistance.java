/*
 * Computes the great-circle distance between two LatLng points in metres and formats it as a metre
 * or kilometre string.
 */
package app.util;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;

public class GeoDistance {

    /**
     * 格式化距离 小于1000米 显示为x米 大于1000米 显示为x公里
     */
    public static String formatDistance(LatLng from, LatLng to) {
        StringBuilder builder = new StringBuilder();
        // Rounded to whole metres. For example, 1543 takes the km branch, where 1.543 × 10 rounds
        // to 15 and gives "1.5km"; exactly 1000 stays "1000m".
        float distance = Math.round((float) Math.abs(calcDistance(from, to)));
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            float toKm = Math.round((distance / 1000) * 10) / (float) 10;
            String text = decimalFormat.format(toKm);
            builder.append(text).append("km");
        } else if (distance < 0) {
            builder.append("0").append("m");
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String text = decimalFormat.format(distance);
            builder.append(text).append("m");
        }
        return builder.toString();
    }

    /**
     * 计算2点之间的距离
     */
    public static double calcDistance(LatLng from, LatLng to) {
        // Spherical law of cosines: each degree value is multiplied by π/180 to get radians, and
        // the central angle times a 6371 km radius times 1000 gives metres.
        return Math.acos(Math.sin(from.latitude * 0.017453292519943295)
                * Math.sin(to.latitude * 0.017453292519943295) + Math.cos(from.latitude * 0.017453292519943295)
                * Math.cos(to.latitude * 0.017453292519943295)
                * Math.cos(to.longitude * 0.017453292519943295 - from.longitude * 0.017453292519943295)) * 6371.0 * 1000;
    }
}
