/*
 * Hands one-shot location results to registered listeners. Each addListener call registers the
 * listener, skipping duplicates, and asks LocationEngine for a location with the shared callback.
 * A fix becomes a LatLng passed to onSuccess. An error code becomes the engine's message, passed
 * to onFailure with REQUEST_CODE_ERROR. Every notification clears the list, so a listener hears at
 * most one result per registration.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;

import app.location.callback.LocationCallback2;

import com.df.lib.location.LocationEngine;
import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationManagerHelper {
    public static LocationManagerHelper instance;
    public static final String TAG = "e";
    public Context context;
    public static final int REQUEST_CODE_ERROR = 1002;
    public CopyOnWriteArrayList<LocationListener2> listeners;
    public LocationCallback2 callback = new LocationCallback2() {
        @Override
        public void onLocation(Location location) {
            // A null location notifies no one, and the listeners stay registered for a later
            // result.
            if (location != null) {
                handleLocation(location);
            }

        }

        @Override
        public void onError(int code) {

            String msg = LocationEngine.getInstance().getErrorMessage(code);

            notifyFailure(msg, REQUEST_CODE_ERROR);
        }
    };

    public LocationManagerHelper() {
        // The context is read only once here, so ContextHolder.setAppContext must run before the
        // first getInstance for it to be non-null.
        this.context = ContextHolder.getInstance().getAppContext();
        listeners = new CopyOnWriteArrayList<>();
    }

    public static LocationManagerHelper getInstance() {
        if (instance == null) {
            instance = new LocationManagerHelper();
        }
        return instance;
    }

    public void stop() {
        // Listeners are cleared first, so a result that still arrives from the engine reaches no
        // listener.
        listeners.clear();
        LocationEngine.getInstance().stop();
    }

    public final void handleLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        notifySuccess(new LatLng(latitude, longitude));


    }

    public final void notifyFailure(String message, int requestCode) {
        // The iterator walks a snapshot. A listener added from inside a callback is not called in
        // this pass and is then removed by the clear below.
        Iterator<LocationListener2> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onFailure(message, requestCode);
        }
        listeners.clear();
    }

    public final void notifySuccess(LatLng latLng) {
        Iterator<LocationListener2> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onSuccess(latLng);
        }
        listeners.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationEngine.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public final void startLocation() {
        LocationEngine.getInstance().requestLocation(callback);
    }

    public void addListener(@NonNull LocationListener2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // startLocation runs on every call, even when the listener was already registered.
        startLocation();
    }


    public interface LocationListener2 {
        void onSuccess(LatLng latLng);

        void onFailure(String message, int requestCode);
    }


}
