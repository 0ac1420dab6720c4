// Stand-in for the Google Maps SDK (not served by any registry): a marker on a map.
package com.google.android.gms.maps.model;

/**
 * A marker on a map. Removing it takes it off its map; showing its info window asks the map's
 * info window adapter for the window's view.
 */
public final class Marker {

    /** What a marker needs from its map. */
    public interface Owner {
        void onMarkerRemoved(Marker marker);

        void onInfoWindowShown(Marker marker);
    }

    private final Owner mOwner;
    private final LatLng mPosition;
    private BitmapDescriptor mIcon;
    private boolean mVisible = true;

    public Marker(Owner owner, MarkerOptions options) {
        mOwner = owner;
        mPosition = options.position;
        mIcon = options.icon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void showInfoWindow() {
        mOwner.onInfoWindowShown(this);
    }

    public void remove() {
        mOwner.onMarkerRemoved(this);
    }
}
