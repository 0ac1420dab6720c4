/*
 * Obtains one location fix through the Play services fused provider and hands it to a
 * LocationCallback2. A caller either asks for the cached last location or checks location
 * settings, and both routes can end in startUpdates. startUpdates registers locationCallback and
 * arms a LocationTimer with this object as its fallback. The first non-null fix is delivered, and
 * stopLocating then cancels the timer and unregisters the callback. When the timer reports
 * failure, onProviderFailed switches to a SystemLocator that shares the same callback. Settings
 * that need user action go through a dialog whose result must be passed into onActivityResult.
 */
package app.location2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.location.ContextHolder;
import app.location.callback.LocationCallback2;
import app.location.timer.LocationTimer;
import app.location.util.LocationUtils;

public class GoogleLocator implements LocationTimer.LocationFallback {
    public static final String TAG = "GoogleLocate";

    public Context context;

    public FusedLocationProviderClient client;

    public LocationTimer timeoutTimer;

    public final LocationRequest locationRequest;

    /**
     * Set once a settings resolution dialog has been launched. While it is true, a later
     * RESOLUTION_REQUIRED reports an error instead of showing the dialog again.
     */
    public boolean resolving = false;

    public final LocationCallback2 callback;

    /**
     * The same instance is registered in startUpdates and unregistered in removeUpdates, so
     * removal matches the registration.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            if (result == null) return;
            Location location = result.getLastLocation();
            // When a batch holds several fixes, the newest one, last in the list, is used; with
            // three locations that is the one at index 2.
            if (result.getLocations().size() > 1) {
                location = result.getLocations().get(result.getLocations().size() - 1);
            }

            // Delivering and then stopping means at most one fix reaches the callback per
            // startUpdates. A batch with no usable location leaves the updates and the timer
            // running.
            if (location != null) {
                callback.onLocation(location);
                stopLocating();
            }
        }
    };

    @Override
    public void onProviderFailed(@NonNull String provider) {
        // 谷歌定位失败 尝试另外的方法
        removeUpdates();
        // The fallback gets the same LocationCallback2, so results and errors from the platform
        // LocationManager path reach the same caller.
        SystemLocator other = new SystemLocator(context, callback);
        other.start();
    }

    public final LocationRequest createLocationRequest() {
        // Uses balanced-power priority. Updates come every 2000 ms, never faster than 1000 ms, and
        // are batched for at most 2500 ms. A smallest displacement of zero reports fixes even
        // without movement.
        return LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(1000)
                .setInterval(2000)
                .setMaxWaitTime(2500)
                .setSmallestDisplacement(0f)
                ;
    }

    public GoogleLocator(Context context, final LocationCallback2 callback) {
        this.context = context;
        this.callback = callback;
        // Built once here and reused by both the settings check and startUpdates, so both ask
        // about the same requirements.
        this.locationRequest = createLocationRequest();
        this.client = LocationServices.getFusedLocationProviderClient(this.context);
    }

    public void checkLocationSettings() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult throws ApiException when the device settings do not satisfy
                    // locationRequest, so reaching the next line means they do.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    startUpdates();
                } catch (ApiException exception) {

                    int statusCode = exception.getStatusCode();

                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // The resolution dialog needs an Activity, and a second resolution
                            // attempt is refused. Both cases fall back to the status-based error.
                            if (resolving || ContextHolder.getInstance().getActivity() == null) {
                                reportPlayServicesError();
                                return;
                            }

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Request code 25 is matched in onActivityResult, and the host
                                // Activity must forward its result there for updates to start.
                                resolvable.startResolutionForResult(ContextHolder.getInstance().getActivity(), 25);
                                // Set only after the launch returns, so a launch that throws
                                // leaves resolving false and goes to the catch block.
                                resolving = true;
                            } catch (Exception e) {
                                reportPlayServicesError();
                            }
                            break;
                        // The user cannot change the settings in this case, so no dialog is tried.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            callback.onError(105);
                            break;
                        default:
                            if (callback != null) {
                                callback.onError(105);
                            }
                            break;
                    }
                }
            }
        });
    }

    public void stopLocating() {
        // cancelTimeout skips a null timer, so this can run before startUpdates ever has.
        cancelTimeout();
        removeUpdates();
    }

    public void requestLastLocation() {
        client.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    // A cached fix that passes isFresh with a 30000 limit is delivered directly,
                    // with no timer or update registration. A stale fix starts live updates
                    // without a settings check.
                    if (LocationUtils.isFresh(location, 30000)) {
                        callback.onLocation(location);
                    } else {
                        startUpdates();
                    }
                } else {
                    // A failed task or a null cached location goes through the settings check,
                    // which may still end in startUpdates.
                    checkLocationSettings();
                }
            }
        });
    }

    public final void removeUpdates() {
        client.removeLocationUpdates(locationCallback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the resolution launched with code 25 is handled, and result codes other than OK and
        // CANCELED are ignored.
        if (requestCode == 25) {
            if (resultCode == Activity.RESULT_OK) {
                startUpdates();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                reportPlayServicesError();
            }
        }
    }

    /**
     * No permission check is made here, so callers must hold location permission before this runs.
     */
    @SuppressLint("MissingPermission")
    public final void startUpdates() {
        // Clears any earlier timer and registration first, so a repeated call does not leave an
        // older timer running.
        stopLocating();

        timeoutTimer = new LocationTimer("google_location", this);
        // The timer is given this locator as its LocationFallback, the interface through which
        // onProviderFailed is reached.
        timeoutTimer.start(5000);

        // A null Looper makes the client deliver callbacks on the calling thread's Looper, so this
        // must run on a thread that has one.
        client.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    public final void reportPlayServicesError() {
        // Maps the LocationUtils.getLocationStatus value to an error: 0 gives 104, 1 gives 106,
        // and any other value gives 105.
        int state = LocationUtils.getLocationStatus(context);
        if (state == 0) {
            callback.onError(104);
        } else if (state == 1) {
            callback.onError(106);
        } else {
            callback.onError(105);
        }
    }

    public final void cancelTimeout() {
        // The timer exists only after startUpdates has run at least once.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }
}
