// Stand-in for the Google Maps SDK (not served by any registry): makes camera moves, with Web Mercator
// math for fitting bounds and scrolling by pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Makes {@link CameraUpdate}s. Pixel-based moves use the Web Mercator projection, in which the
 * world is 256 * 2^zoom pixels wide.
 */
public final class CameraUpdateFactory {

    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    /** Centres the bounds and zooms so they fit inside the map less padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = x(bounds.southwest.longitude);
            double x2 = x(bounds.northeast.longitude);
            double y1 = y(bounds.northeast.latitude);
            double y2 = y(bounds.southwest.latitude);
            LatLng center = new LatLng(latitude((y1 + y2) / 2), longitude((x1 + x2) / 2));
            int availW = w - 2 * padding;
            int availH = h - 2 * padding;
            if (availW <= 0 || availH <= 0) {
                return new CameraPosition(center, c.zoom, c.tilt, c.bearing);
            }
            double zoomW = x2 > x1 ? log2(availW / (x2 - x1)) : MAX_ZOOM;
            double zoomH = y2 > y1 ? log2(availH / (y2 - y1)) : MAX_ZOOM;
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomW, zoomH)));
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }

    /** Moves the camera by a number of pixels on screen (positive x right, positive y down). */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((c, w, h) -> {
            double scale = Math.pow(2, c.zoom);
            double px = x(c.target.longitude) + xPixel / scale;
            double py = y(c.target.latitude) + yPixel / scale;
            return new CameraPosition(new LatLng(latitude(py), longitude(px)), c.zoom, c.tilt, c.bearing);
        });
    }

    /** Mercator x at zoom 0, 0..256. */
    private static double x(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    /** Mercator y at zoom 0, 0..256 (north at 0). */
    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    private static double longitude(double x) {
        return x / 256 * 360 - 180;
    }

    private static double latitude(double y) {
        double n = Math.PI * (1 - 2 * y / 256);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
