/*
 * Wraps the place and geocoding endpoints used by address screens: keyword and nearby searches,
 * reverse geocoding, coordinate and place-id lookups, plus a location-permission check. The
 * search-style calls build a GooglePoiParam and go through searchPois, which reports lists to a
 * GoogleMapPoiListCallback. The single-place lookups post directly and report through
 * GoogleMapPoiCallback. textSearch and getPlaceDetail share the token made by newSessionToken, so
 * a non-null token is only sent if that method has run first.
 */
package address.location;

import android.content.Context;

import androidx.annotation.NonNull;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.req.GooglePoiParam;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.GooglePoiResult;
import com.df.module.address.R;

import app.callback2.GoogleMapPoiCallback;
import app.callback2.GoogleMapPoiListCallback;
import app.endpoint.ApiUrls;
import app.location.LocationManagerHelper;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.PermissionHelper;

import address.AddressManager;

import java.util.List;
import java.util.UUID;

import config.AppConfigHolder;

/**
 * 地点搜索、地理编码与定位权限检查
 */
public class GooglePoiService {

    public static final String TAG = "e";

    //获取权限失败
    public static final int REQUEST_PERMISSION_FAIL = 1001;

    //地理编码失败
    public static final int REQUEST_GEOCODE_FAIL = 1004;

    //地址搜索失败
    public static final int REQUEST_SEARCH_FAIL = 1003;

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    public static GooglePoiService instance;

    /**
     * Stays null until newSessionToken runs and keeps its value until the next such call, so every
     * textSearch and getPlaceDetail in between sends the same token.
     */
    public String sessionToken;

    public static GooglePoiService getInstance() {
        if (instance == null) {
            instance = new GooglePoiService();
        }
        return instance;
    }

    /**
     * Captured once in the constructor; checkLocationPermission uses it for failure messages and
     * as a fallback when there is no fragment activity.
     */
    public Context context;

    public GooglePoiService() {
        context = FrameworkConfig.getInstance().getContext();
    }

    public void newSessionToken() {
        // A fresh random UUID string replaces any previous token.
        sessionToken = UUID.randomUUID().toString();
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * 地址搜索
     */
    public final synchronized void searchPois(GooglePoiParam param, final GoogleMapPoiListCallback callback) {
        // The server's error code is dropped: onPoiError gets only the message and
        // REQUEST_SEARCH_FAIL, whatever went wrong. A null callback discards the outcome.
        HttpRequestManager.getInstance().postObject(ApiUrls.nearbyPoiUrl, param.toJsonString(), GooglePoiResult.class, new ApiCallback<GooglePoiResult>() {
            @Override
            public void onSuccess(GooglePoiResult result) {
                if (callback != null) callback.onPoiLoaded(result.googleMapPois);
            }

            // Loading events are not forwarded to the caller.
            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (callback != null) callback.onPoiError(errMsg, REQUEST_SEARCH_FAIL);
            }
        });
    }

    /**
     * 根据经纬度获取地址名称
     *
     * @param lat      纬度
     * @param lng      经度
     * @param listener 结果回调
     */
    public void reverseGeocode(double lat, double lng, @NonNull GoogleMapPoiListCallback listener) {
        GooglePoiParam param = new GooglePoiParam();
        param.latitude = lat;
        param.longitude = lng;
        // Same request as GooglePoiRepository.geocode: the radius comes from the config holder and
        // the "geocoding" flag is set, and the request is sent through searchPois.
        param.radius = AppConfigHolder.getInstance().getCartPageView().getVersionCode();
        param.queryFlag = "geocoding";
        searchPois(param, listener);
    }

    /**
     * 根据用户经纬度获取位置信息
     */
    public void getPoiDetail(double locationLat, double locationLng, final GoogleMapPoiCallback callback) {
        // Only coordinates are set here, with no radius or query flag, and the location-info
        // endpoint is parsed as a single GoogleMapPoi rather than a list.
        GooglePoiParam param = new GooglePoiParam();
        param.latitude = locationLat;
        param.longitude = locationLng;
        HttpRequestManager.getInstance().postObject(ApiUrls.locationInfoUrl, param.toJsonString(), GoogleMapPoi.class, new ApiCallback<GoogleMapPoi>() {
            @Override
            public void onSuccess(GoogleMapPoi poi) {
                if (callback != null) callback.onLocationLoaded(poi);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                // Failures map to REQUEST_GEOCODE_FAIL, and the server's error code is dropped.
                if (callback != null) callback.onLocationError(errMsg, REQUEST_GEOCODE_FAIL);
            }
        });
    }

    /**
     * 通过地点id查询地址详情
     *
     * @param placeId placeId（输入联想中返回的placeId参数）
     */
    public void getPlaceDetail(String placeId, final GoogleMapPoiCallback callback) {
        GooglePoiParam param = new GooglePoiParam();
        param.placeId = placeId;
        // Sends the current session token, which is null if newSessionToken has not run.
        param.sessiontoken = getSessionToken();
        String env = config.AppConfig.envName;
        // tokenVerifySkip is "true" only when the environment name is exactly "dfdev". In every
        // other case, including a null name, it stays null.
        param.tokenVerifySkip = env != null && env.equals("dfdev") ? "true" : null;
        HttpRequestManager.getInstance().postObject(ApiUrls.locationByPlaceIdUrl, param.toJsonString(), GoogleMapPoi.class, new ApiCallback<GoogleMapPoi>() {
            @Override
            public void onSuccess(GoogleMapPoi poi) {
                if (callback != null) callback.onLocationLoaded(poi);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (callback != null) callback.onLocationError(errMsg, REQUEST_GEOCODE_FAIL);
            }
        });
    }

    /**
     * 谷歌文本查询
     */
    public void textSearch(String keyword, @NonNull GoogleMapPoiListCallback callback) {
        GooglePoiParam param = new GooglePoiParam();
        AddrBean addr = AddressManager.getInstance().addrBean;
        // With no current address, the coordinates keep GooglePoiParam's initial values.
        if (addr != null) {
            param.latitude = addr.latitude;
            param.longitude = addr.longitude;
        }
        param.keyword = keyword;
        param.radius = AppConfigHolder.getInstance().getCartPageView().getVersionCode();
        param.queryFlag = "textSearch";
        param.sessiontoken = getSessionToken();
        searchPois(param, callback);
    }

    /**
     * 附近地点搜索
     */
    public void nearbySearch(double latitude, double longitude, @NonNull GoogleMapPoiListCallback callback) {
        GooglePoiParam param = new GooglePoiParam();
        param.latitude = latitude;
        param.longitude = longitude;
        param.radius = AppConfigHolder.getInstance().getCartPageView().getVersionCode();
        // Unlike reverseGeocode and textSearch, this sets no query flag, so the request carries
        // GooglePoiParam's initial flag value.
        searchPois(param, callback);
    }


    /**
     * 检查权限
     */
    public void checkLocationPermission(boolean autoRequest, @NonNull final LocationManagerHelper.LocationListener2 listener) {
        // When no fragment activity is available, this falls back to the context captured at
        // construction, so the permission check still runs.
        Context activity = FrameworkConfig.getInstance().getFragmentActivity() == null ? context : FrameworkConfig.getInstance().getFragmentActivity();
        if (PermissionHelper.isAllGranted(activity, PermissionHelper.getLocationPermissions())) {
            LocationManagerHelper.getInstance().addListener(listener);
        } else {
            if (autoRequest) {
                // Requests the set from PermissionHelper.getLocationPermissions(). A grant
                // registers the listener, and a denial reports refuses_location_permission with
                // code 1001.
                PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionSuccess(List<String> successList) {
                        LocationManagerHelper.getInstance().addListener(listener);
                    }

                    @Override
                    public void onPermissionFail(List<String> failList) {
                        listener.onFailure(context.getString(R.string.refuses_location_permission), REQUEST_PERMISSION_FAIL);
                    }
                }, PermissionHelper.getLocationPermissions());
            } else {
                // Without autoRequest the user is never prompted; the listener fails at once with
                // no_location_permission.
                listener.onFailure(context.getString(R.string.no_location_permission), REQUEST_PERMISSION_FAIL);
            }
        }
    }
}
