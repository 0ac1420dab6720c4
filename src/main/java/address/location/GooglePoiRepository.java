/*
 * Requests nearby places and geocoding results for a coordinate, and checks location permission
 * before registering a location listener. geocode builds a GooglePoiParam and hands it to
 * fetchPois, which posts it to the nearby-POI endpoint; PoiResultCallback then unwraps the result
 * list for the caller's PoiCallback. checkLocationPermission registers its listener with
 * LocationManagerHelper once permission is held. That happens either right away or after a
 * permission request whose answer arrives through LocationPermissionCallback.
 */
package address.location;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.req.GooglePoiParam;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.GooglePoiResult;
import com.df.module.address.R;

import app.endpoint.ApiUrls;
import app.location.LocationManagerHelper;
import app.net.HttpRequestManager;
import app.util.PermissionHelper;

import config.AppConfigHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GooglePoiRepository {

    //获取权限失败
    public static final int REQUEST_PERMISSION_FAIL = 1001;

    //地址搜索失败
    public static final int REQUEST_SEARCH_FAIL = 1003;

    //地理编码失败
    public static final int REQUEST_GEOCODE_FAIL = 1004;

    @NotNull
    public static final GooglePoiRepository INSTANCE = new GooglePoiRepository();

    /**
     * Synchronized on the instance, so concurrent callers submit their requests one at a time.
     */
    public final synchronized void fetchPois(GooglePoiParam param, PoiCallback callback) {
        HttpRequestManager.getInstance()
                .postObject(
                        ApiUrls.nearbyPoiUrl,
                        param.toJsonString(),
                        GooglePoiResult.class,
                        new PoiResultCallback(callback)
                );
    }

    /**
     * 请求当前地理位置附近地点建筑
     */
    public final void geocode(
            double latitude,
            double longitude,
            @NotNull PoiCallback listener
    ) {
        GooglePoiParam param = new GooglePoiParam();
        param.latitude = latitude;
        param.longitude = longitude;
        // The radius is taken from the config holder's cart-page version code.
        param.radius = AppConfigHolder.getInstance().getCartPageView().getVersionCode();
        // The "geocoding" query flag is what distinguishes this request from a plain nearby search
        // sent to the same URL.
        param.queryFlag = "geocoding";
        fetchPois(param, listener);
    }

    /**
     * 检查权限
     */
    public final void checkLocationPermission(boolean autoRequest, @NotNull LocationManagerHelper.LocationListener2 listener) {
        FragmentActivity activity = FrameworkConfig.getInstance().getFragmentActivity();
        // instanceof also rejects null, so with no current activity the method returns without
        // calling the listener at all.
        if (activity instanceof FragmentActivity) {
            if (PermissionHelper.isAllGranted(
                    activity,
                    PermissionHelper.getLocationPermissions()
            )) {
                LocationManagerHelper.getInstance().addListener(listener);
            } else {
                if (autoRequest) {
                    // Fine and coarse location are requested explicitly. The outcome arrives in
                    // LocationPermissionCallback, which either registers the listener or reports
                    // failure with code 1001.
                    PermissionHelper.requestPermissions(
                            new LocationPermissionCallback(listener, activity),
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    );
                } else {
                    listener.onFailure(
                            activity.getString(R.string.no_location_permission),
                            REQUEST_PERMISSION_FAIL
                    );
                }
            }
        }
    }

    /**
     * poi请求回调
     */
    public interface PoiCallback {
        void onSuccess(@Nullable List<? extends GoogleMapPoi> value);

        void onFailure(@Nullable String errMsg, int errorCode);
    }
}
