package app.location3;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Default behaviour for the callbacks of {@link LocationListenerCompat}.
 */
public final class LocationListeners {

    /**
     * Passes each of the given {@link Location} objects, in order, to the single-location
     * callback of the given {@link LocationListenerCompat}.
     */
    public static void dispatchLocationChanged(
            @NonNull LocationListenerCompat listener, @NonNull List<Location> locations) {
        // The size is read once before the loop, so the list must not change while the callbacks
        // run. An empty list produces no callback.
        int size = locations.size();
        for (int i = 0; i < size; i++) {
            Location location = locations.get(i);
            // Each location goes to the single-location callback in list order. If one call
            // throws, the remaining locations are not delivered.
            listener.onLocationChanged(location);
        }
    }

    /**
     * Ignores the flush complete event.
     */
    public static void dispatchFlushComplete(@NonNull LocationListenerCompat listener, int requestCode) {
    }

    /**
     * Ignores the status change event.
     */
    public static void dispatchStatusChanged(@NonNull LocationListenerCompat listener,
                                             @NonNull String provider, int status,
                                             @Nullable Bundle extras) {
    }

    /**
     * Ignores the provider enabled event.
     */
    public static void dispatchProviderEnabled(@NonNull LocationListenerCompat listener,
                                               @NonNull String provider) {
    }

    /**
     * Ignores the provider disabled event.
     */
    public static void dispatchProviderDisabled(@NonNull LocationListenerCompat listener,
                                                @NonNull String provider) {
    }
}
