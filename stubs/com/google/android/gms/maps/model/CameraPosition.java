// Stand-in for the Google Maps SDK (not served by any registry): where the map camera is.
package com.google.android.gms.maps.model;

/**
 * Where the camera points (target), its zoom level, tilt and bearing.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
