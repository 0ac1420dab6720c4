/*
 * Receives the result of a location permission request. It either registers the wrapped listener
 * with LocationManagerHelper or fails it with GooglePoiRepository's permission-failure code.
 */
package address.location;

import android.app.Activity;

import com.df.module.address.R;

import app.location.LocationManagerHelper;
import app.util.PermissionHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LocationPermissionCallback implements PermissionHelper.PermissionCallback {
    public final LocationManagerHelper.LocationListener2 listener;
    /**
     * Used only to resolve the localized refusal message passed to onFailure.
     */
    public final Activity activity;

    public LocationPermissionCallback(LocationManagerHelper.LocationListener2 listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onPermissionSuccess(@NotNull List<String> successList) {
        LocationManagerHelper.getInstance().addListener(listener);
    }

    @Override
    public void onPermissionFail(@NotNull List<String> failList) {
        listener.onFailure(
                activity.getString(R.string.refuses_location_permission),
                GooglePoiRepository.REQUEST_PERMISSION_FAIL
        );
    }
}
