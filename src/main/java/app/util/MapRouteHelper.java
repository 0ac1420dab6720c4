package app.util;

import android.net.Uri;
import android.text.TextUtils;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;

/**
 * Builds the Google Maps directions link between two places, opened in the app's web page.
 */
public class MapRouteHelper {

    private static final String DIRECTIONS_URL = "https://www.google.com/maps/dir/?api=1";

    /**
     * The route from origin to destination with the travel mode ("walking", "driving", ...). A place
     * id, where the place has one, pins the exact place beside its coordinates.
     */
    public static String buildRouteUrl(GoogleMapPoi origin, GoogleMapPoi destination, String travelMode) {
        StringBuilder url = new StringBuilder(DIRECTIONS_URL);
        url.append("&origin=").append(origin.latitude).append(',').append(origin.longitude);
        if (!TextUtils.isEmpty(origin.placeId)) {
            url.append("&origin_place_id=").append(Uri.encode(origin.placeId));
        }
        url.append("&destination=").append(destination.latitude).append(',').append(destination.longitude);
        if (!TextUtils.isEmpty(destination.placeId)) {
            url.append("&destination_place_id=").append(Uri.encode(destination.placeId));
        }
        if (!TextUtils.isEmpty(travelMode)) {
            url.append("&travelmode=").append(travelMode);
        }
        return url.toString();
    }
}
