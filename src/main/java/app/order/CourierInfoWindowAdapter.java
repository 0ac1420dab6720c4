/*
 * Supplies a Google Maps info window that shows the great-circle distance between two coordinates
 * as a number plus a unit. The constructor computes the distance once and stores the text and
 * unit. getInfoWindow inflates the layout on first use, reuses it afterwards and writes the stored
 * text into it. Because getInfoWindow never returns null here, the map uses it for the whole
 * window, and getInfoContents is not used.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.df.module.order.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.text.DecimalFormat;

public class CourierInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public Context context;

    // 装载当前View
    public View infoView = null;

    public String distanceText;
    public String distanceUnit;

    /**
     * True when src has the larger longitude. The test is a plain subtraction, so it does not
     * account for the ±180° wrap.
     */
    public boolean isEastward;

    public CourierInfoWindowAdapter(Context context, LatLng src, LatLng target) {
        this.context = context;
        isEastward = (src.longitude - target.longitude) > 0;
        updateDistanceText(src, target);
    }

    public final void updateDistanceText(LatLng src, LatLng target) {
        // Rounds the meters to a whole number before the unit is chosen. Math.round(float) returns
        // an int, which is widened back to float here.
        float distance = Math.round((float) Math.abs(calculateDistance(src, target)));
        // Exactly 1000 m stays in meters. Only values above 1000 switch to kilometers.
        if (distance > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("##.#");
            // Keeps one decimal place. For example, 2345 m gives 2345/1000*10 = 23.45, which
            // rounds to 23, then 23/10 = 2.3, shown as "2.3" Km.
            distance = Math.round(distance / 1000 * 10) / 10f;
            distanceText = decimalFormat.format(distance);
            distanceUnit = "Km";
        } else if (distance < 0) {
            distanceText = "0";
            distanceUnit = "m";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            distanceText = decimalFormat.format(distance);
            distanceUnit = "m";
        }
    }

    /**
     * Uses the spherical law of cosines on a sphere of radius 6371 km. Here pi holds the
     * degrees-to-radians factor, not π itself.
     */
    public final double calculateDistance(LatLng src, LatLng target) {
        // earth radius
        double R = 6371;
        // PI/180
        double pi = 0.017453292519943295;
        double cosDeltaLng = Math.cos(
                (target.longitude * pi) - (src.longitude * pi));
        double sinSrcLat = Math.sin(src.latitude * pi);
        double cosSrcLat = Math.cos(src.latitude * pi);
        double sinTargetLat = Math.sin(target.latitude * pi);
        double cosTargetLat = Math.cos(target.latitude * pi);

        // The central angle in radians times R gives kilometers, and ×1000 converts to meters. For
        // example, two equator points 1° apart give 0.01745 × 6371 × 1000 ≈ 111,195 m.
        return Math.acos(sinSrcLat * sinTargetLat + cosSrcLat * cosTargetLat * cosDeltaLng) * R * 1000;
    }

    /**
     * 自定义InfoWindow视图渲染
     */
    @Override
    public View getInfoContents(Marker marker) {
        // With null returned here, the map relies solely on getInfoWindow for the window's
        // content.
        return null;
    }

    // 渲染消息窗口
    @Override
    public View getInfoWindow(Marker marker) {
        if (infoView == null) {
            // The view is inflated once and cached, so every later call only refreshes the two
            // TextViews with the current distanceText and distanceUnit.
            infoView = LayoutInflater.from(context).inflate(R.layout.order_map_courier_info_window, null);
        }

        ((TextView) infoView.findViewById(R.id.distance)).setText(distanceText);
        ((TextView) infoView.findViewById(R.id.distance_unit)).setText(distanceUnit);

        return infoView;
    }
}
