// Stand-in for the Google Maps SDK (not served by any registry): told when a map can be used.
package com.google.android.gms.maps;

/**
 * Told when the map of a {@link MapView} or {@link SupportMapFragment} can be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
