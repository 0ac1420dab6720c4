/*
 * Obtains one location fix from the platform LocationManager and reports it, or a numeric error,
 * through a LocationCallback2. start runs checkAndLocate, which reads
 * LocationUtils.getLocationStatus and picks the network provider, the GPS provider, a settings
 * dialog, or error 104. A provider attempt first tries a fresh, accurate last-known fix. Failing
 * that, it registers this object as a listener and arms a LocationTimer, and the first
 * onLocationChanged delivers the fix and stops. The dialog's OK button opens system location
 * settings with code 26, onActivityResult re-runs checkAndLocate, and settingsShown limits the
 * dialog to one showing per instance.
 */
package app.location2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.df.lib.location.R;

import app.location.ContextHolder;
import app.location.callback.LocationCallback2;
import app.location.timer.LocationTimer;
import app.location.util.LocationUtils;

/**
 * 使用系统定位
 */
public class SystemLocator implements LocationListener, LocationTimer.LocationFallback,
        DialogInterface.OnClickListener {

    public static final String TAG = "SysLocate";

    /**
     * Provider chosen by the latest tryGps or tryNetwork call. It is recorded even when that
     * provider turns out to be disabled.
     */
    public String currentProvider;

    /**
     * Set before a dialog is attempted and never cleared in this class, so every later
     * checkAndLocate goes straight to a provider or an error.
     */
    public boolean settingsShown;

    public int providerStatus;

    public Context context;

    public LocationManager locationManager;

    public LocationTimer timeoutTimer;

    public final LocationCallback2 callback;

    @Override
    public void onProviderFailed(@NonNull String provider) {
        // requestUpdates names each timer after its provider. A network failure maps to 101 and a
        // GPS failure to 102, and any other name gives no error but still stops.
        if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
            callback.onError(101);
        }
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            callback.onError(102);
        }

        stopLocating();
    }

    public SystemLocator(Context context, final LocationCallback2 callback) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callback = callback;
    }

    public void useLastKnownLocation(String provider) {
        Location location =  getLastKnown(provider);
        // A cached fix is accepted only if it passes isFreshAndAccurate with a 30000 age limit and
        // a 30.0 accuracy limit. Otherwise live updates are requested from the same provider.
        if (LocationUtils.isFreshAndAccurate(location, 30000, 30.0f)) {
            callback.onLocation(location);
        } else {
            requestUpdates(provider);
        }
    }

    private void clearPending() {
    }


    public void stopLocating() {
        // cancelTimeout handles a null timer, so this can run before any updates were requested.
        cancelTimeout();
        clearPending();
    }

    public final void checkAndLocate() {
        int status = LocationUtils.getLocationStatus(context);
        providerStatus = status;
        // Status 2 or 3 uses the network provider, and 1 uses GPS after the settings dialog has
        // been offered once. Any other value offers the dialog once and then reports 104.
        if (status == 2 || status == 3) {
            tryNetwork();
        } else if (status == 1) {
            // Showing the dialog needs an Activity. Without one, or once the dialog has already
            // been shown, GPS is tried directly.
            if (!settingsShown && ContextHolder.getInstance().getActivity() != null) {
                String msg = context.getString(R.string.location_dialog_settings_try_high_accuracy);
                showSettingsDialog(msg);
            } else {
                tryGps();
            }
        } else {
            if (!settingsShown && ContextHolder.getInstance().getActivity() != null) {
                String msg = context.getString(R.string.location_dialog_settings_open_str);
                showSettingsDialog(msg);
            } else {
                callback.onError(104);
            }
        }
    }

    public void start() {
        checkAndLocate();
    }

    private void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }

    public Dialog createSettingsDialog(@NonNull Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so the dialog closes only through a button, and both buttons are routed
        // to onClick through this listener.
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this);
        return builder.create();
    }

    public final Location getLastKnown(String provider) {
        Location location = null;
        try {
            // Returns null without asking the LocationManager unless fine or coarse location
            // permission is granted. Any exception thrown by the lookup also yields null.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            } else {
                location = locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    public void tryGps() {
        // Recorded before the enabled check, so a disabled GPS still leaves currentProvider set
        // while error 105 is reported.
        currentProvider = LocationManager.GPS_PROVIDER;
        if (isGpsEnabled()) {
            useLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else {
            callback.onError(105);
        }
    }

    public void tryNetwork() {
        currentProvider = LocationManager.NETWORK_PROVIDER;
        if (isNetworkEnabled()) {
            useLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {
            callback.onError(105);
        }
    }

    public final boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public final boolean isNetworkEnabled() {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code re-runs the status check, so the new status alone decides the next step.
        // settingsShown is already true by then, so no second dialog follows.
        if (requestCode == 26) {
            checkAndLocate();
        }
    }

    public void reportDenied() {
        callback.onError(105);
    }

    public void openLocationSettings() {
        try {
            Activity activity = ContextHolder.getInstance().getActivity();
            if (activity != null) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(intent, 26);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive and negative buttons exist on this dialog, and any other value falls
        // through without action.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                openLocationSettings();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                reportDenied();
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix ends the attempt: it is delivered, and then the timeout is cancelled.
        callback.onLocation(location);
        stopLocating();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public void showSettingsDialog(String msg) {
        // Set before the Activity check, so even the no-Activity error path counts as the one
        // dialog showing.
        settingsShown = true;
        Activity activity = ContextHolder.getInstance().getActivity();
        if (activity != null) {
            createSettingsDialog(activity, msg).show();
        } else {
            callback.onError(105);
        }
    }

    public final void requestUpdates(String provider) {
        // Clears an earlier timer before arming a new one named after the provider, so a repeated
        // call leaves one timer.
        stopLocating();

        timeoutTimer = new LocationTimer(provider, this);
        timeoutTimer.start(5000);

        try {
            // Without fine or coarse permission nothing is registered, and the armed timer is then
            // the only pending part of the attempt.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // no permission
            } else {
                // Asks for updates at most every 1000 ms with a 0 m minimum distance, delivered to
                // this object's onLocationChanged.
                locationManager.requestLocationUpdates(provider, 1000, 0, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
