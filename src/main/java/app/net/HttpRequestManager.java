/*
 * Builds the request headers and body parameters for the app's HTTP calls and hands them to the
 * client returned by NetworkClient.getOrCreateInstance(). Request methods either delegate to
 * postWithStore, postWithExtraHeaders or getWithHeaders, or repeat their steps. Headers come from
 * buildFullHeaders, which writes into the shared headers field, or from buildNewHeaders, which
 * fills a fresh map. The body goes through buildParamsMap, and the caller's ApiCallback is wrapped
 * by wrapCallback so that success and error are posted to the UI thread. Every returned Cancelable
 * makes the same argument-free cancel() call on the shared client.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.AppConfig;
import com.df.framework.DebugConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.priberix.gacommon.base.ThreadUtils;

import address2.AppStorage;
import app.network.ApiCallback;
import app.network.Cancelable;
import app.network.JsonResponseListener;
import app.network.ResponseCache;
import app.text.StringHelper;
import app.util.AppInfoUtil;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.NetworkInfoUtil;
import config.AppConfigHolder;
import store.StoreManager;
import tracking.BuryPointStore;
import track.TpcStore;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 网络请求实现类，负责组装请求头并交给NetworkClient发送
 */
public class HttpRequestManager implements RequestApi {
    /**
     * Both defaults are 0 and are passed in the slots postWithStore names retryCount and timeout,
     * so calls using them pass zero for both; what zero means is decided by NetworkClient.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_SIZE = 0;
    public static final String TAG = "VolleyRequest";

    /**
     * Set only by setContext. Once set, getContext returns whatever this reference holds, so if
     * the Context has been reclaimed it returns null and both header builders return an empty map
     * instead of falling back to the framework context.
     */
    public SoftReference<Context> contextRef;
    /**
     * Shared by every call to buildFullHeaders, which writes into this map and returns it. Entries
     * put here by a caller stay here and go out with every later request built from it, until
     * removeHeader drops them.
     */
    public HashMap<String,String> headers = new HashMap<>();

    /**
     * The instance is created when this holder class is initialized, which happens on first access
     * to INSTANCE or its getInstance.
     */
    public static class SingletonHolder {
        public static HttpRequestManager INSTANCE = new HttpRequestManager();

        public static HttpRequestManager getInstance() {
            return INSTANCE;
        }
    }

    public static HttpRequestManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * setLogEnabled is called statically on NetworkClient, so logging is switched on whenever this
     * manager is constructed, not per client.
     */
    public HttpRequestManager() {
        NetworkClient.setLogEnabled(true);
    }

    /**
     * Set context.
     */
    public void setContext(Context context) {
        // Replaces any earlier reference; after this, getContext no longer consults the framework
        // context even if this reference is cleared.
        contextRef = new SoftReference<>(context);
    }

    /**
     * 取消当前正在执行的请求（Get请求返回的Cancelable使用）
     */
    public static void cancelPending() {
        // The cancel call takes no request argument, so what it stops is decided by the shared
        // client, not by which request returned the Cancelable.
        NetworkClient.getOrCreateInstance().cancel();
    }

    /**
     * 取消当前正在执行的请求（含有requestBody的请求返回的Cancelable使用）
     */
    public static void cancelPendingWithBody() {
        // Same call as cancelPending; returned by the body-carrying post paths.
        NetworkClient.getOrCreateInstance().cancel();
    }

    /**
     * 取消当前正在执行的请求（带额外头部的请求返回的Cancelable使用）
     */
    public static void cancelPendingWithParams() {
        // Same call as cancelPending; returned by postWithExtraHeaders.
        NetworkClient.getOrCreateInstance().cancel();
    }

    /**
     * 移除头部
     */
    public void removeHeader(String key){
        // This is the only way in this class to drop an entry a caller put into the shared map.
        // Keys that buildFullHeaders writes itself are put back on its next call.
        if(null != headers){
            headers.remove(key);
        }
    }

    /**
     * 特殊的头部（某些接口请求需要其他不同的头部，则可以Map形式封装头部传进来）
     */
    @Override
    public <T> Cancelable postWithHeaders(Map<String, String> headers, String mUrl, Object object, Class<T> clazz, ApiCallback<T> listener) {
        // Extra headers are merged into a per-request copy of the built headers. Built keys such
        // as token win, and the extras are not kept for later requests.
        HashMap<String, String> requestHeaders = new HashMap<>(buildFullHeaders("", ""));
        // When there is no Context, buildFullHeaders returns an empty map, so this test skips the
        // extras and localStore and the request goes out with no headers.
        if(null != headers && !requestHeaders.isEmpty()){
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Only keys the built headers lack are added. For example, an extra token entry is
                // ignored while an extra venderStoreIds entry is added. The copy keeps extras out
                // of the shared map.
                if (!requestHeaders.containsKey(entry.getKey())) {
                    requestHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            // A venderStoreIds extra switches localStore to the ecom_home_local_store value,
            // overwriting the banner value buildFullHeaders stored; a missing value becomes the
            // empty string.
            if (headers.containsKey("venderStoreIds")) {
                String str = AppStorage.getStringValue("ecom_home_local_store");
                requestHeaders.put("localStore", TextUtils.isEmpty(str) ? "" : str);
            }
        }
        HashMap<String, String> paramsMap = buildParamsMap(mUrl, object);
        NetworkClient.getOrCreateInstance().requestAsync
                (mUrl, requestHeaders, paramsMap, wrapCallback(clazz, listener), DEFAULT_INDEX, DEFAULT_SIZE);
        return () -> cancelPendingWithBody();
    }

    @Override
    public <T> Cancelable requestWithRetry(String url, Object paramsObj, Class<T> type, ApiCallback<T> listener, int retryCount, int timeout) {
        // Blank store and vender IDs are resolved inside buildFullHeaders; retryCount and timeout
        // go straight to requestAsync.
        return postWithStore("", "", url, paramsObj, type, listener, retryCount, timeout);
    }

    @Override
    public <T> Cancelable getWithStore(String storeID, String venderID, String url,
                                         Class<T> type, ApiCallback<T> listener) {
        return getWithHeaders(storeID, venderID, url, null, type, listener, DEFAULT_INDEX, 0);
    }

    @Override
    public <T> Cancelable postWithBody(String storeID, String venderID, String url, Object bodyObj,
                                           Class<T> type, ApiCallback<T> listener) {
        return postWithStore(storeID, venderID, url, bodyObj, type, listener, DEFAULT_INDEX, DEFAULT_SIZE);
    }

    @Override
    public <T> Cancelable getWithRetry(String url, Class<T> type,ApiCallback<T> listener, int retryCount, int timeout) {
        return getWithHeaders("", "", url, null, type, listener, retryCount, timeout);
    }

    @Override
    public <T> Cancelable postMapWithHeaders(Map<String, String> headers, String mUrl, Object object, Class<T> clazz, ApiCallback<T> listener) {
        // Unlike postWithHeaders, this path builds a fresh map and lets the extras overwrite built
        // keys, so an extra token entry replaces the stored token.
        return postWithExtraHeaders(headers, "", "", mUrl, object, clazz, listener, DEFAULT_INDEX, DEFAULT_SIZE);
    }


    @Override
    public <T> Cancelable postObject(String url, Object bodyObj,
                                         Class<T> type, ApiCallback<T> listener) {
        return postWithStore("", "", url, bodyObj, type, listener, DEFAULT_INDEX, DEFAULT_SIZE);
    }

    @Override
    public <T> Cancelable getSimple(String url, Class<T> type,
                                        ApiCallback<T> listener) {
        return getWithHeaders("", "", url, null, type, listener, DEFAULT_INDEX, DEFAULT_SIZE);
    }

    /**
     * 请求（指定：StoreID & venderID）
     * @param bodyObj 1：Map，2：String
     */
    public final <T> Cancelable postWithStore
    (String storeID, String venderID, String url, Object bodyObj, Class<T> type,
     ApiCallback<T> listener, int retryCount, int timeout) {

        // The returned map is the shared headers field itself, so the object given to requestAsync
        // is the same one the next buildFullHeaders call rewrites.
        HashMap<String, String> headers = buildFullHeaders(storeID, venderID);

        HashMap<String, String> paramsMap = buildParamsMap(url, bodyObj);

        NetworkClient.getOrCreateInstance().requestAsync
                (url, headers, paramsMap, wrapCallback(type, listener), retryCount, timeout);

        return () -> cancelPendingWithBody();
    }

    /**
     * 请求（额外头部合并到新建的请求头中）
     * @param bodyObj 1：Map，2：String
     */
    public final synchronized <T> Cancelable postWithExtraHeaders
    (Map<String, String> extraHeaders, String storeID, String venderID, String url, Object bodyObj,
     Class<T> type, ApiCallback<T> listener, int retryCount, int timeout) {

        // A fresh map per call keeps the extras out of the shared field. Because putAll runs after
        // building, the extra value wins on any clashing key.
        HashMap<String, String> headers = buildNewHeaders(storeID, venderID);
        // With null extras the request carries only the built headers.
        if (extraHeaders != null) {
            headers.putAll(extraHeaders);
        }

        HashMap<String, String> paramsMap = buildParamsMap(url, bodyObj);

        NetworkClient.getOrCreateInstance().requestAsync
                (url, headers, paramsMap, wrapCallback(type, listener), retryCount, timeout);

        return () -> cancelPendingWithParams();
    }

    public final HashMap<String, String> buildParamsMap(String url, Object bodyObj) {
        HashMap<String, String> paramsMap = new HashMap<>();

        // A Map body becomes the parameter map itself through a cast, not a copy. Any other body
        // is cast to String and stored under the single key param, with null becoming "". For
        // example, body "a=1" yields {param=a=1}.
        if (bodyObj instanceof Map) {
            paramsMap = (HashMap<String, String>) bodyObj;
        } else {
            String objString = bodyObj == null ? "" : (String) bodyObj;
            paramsMap.put("param", objString);
        }

        if (!TextUtils.isEmpty(url) && !url.contains("logman.priberix.com")) {
            new StringBuilder().append("request url is ").append(url);
            new StringBuilder().append("request params is ").append(paramsMap.toString());
        }
        return paramsMap;
    }


    /**
     * 组装请求头（写入共享的headers）
     */
    public final HashMap<String, String> buildFullHeaders(String storeID, String venderID) {
        // Without a Context nothing is written to the shared map and a new empty map is returned.
        Context context = getContext();
        if (context == null)
            return new HashMap<>();
        // Resolution order is: the argument if not blank, then the StoreManager service ID, then,
        // only if both IDs are still empty, the ResponseCache pair.
        if(StringHelper.isBlank(storeID)){
            storeID = StoreManager.getInstance().getServiceStoreId();//服务指定门店ID
        }
        if(StringHelper.isBlank(venderID)){
            venderID = StoreManager.getInstance().getServiceVenderId();
        }
        // Both IDs must be empty to reach the cache. For example, arguments "" and "", service
        // store "12" and service vender "" give store "12" and vender "", skip this block, and
        // send an empty venderId.
        if (TextUtils.isEmpty(storeID) && TextUtils.isEmpty(venderID)) {
            storeID = ResponseCache.getInstance().storeId;
            venderID = ResponseCache.getInstance().venderId;
            // Only this builder falls back to defaultVenderId; buildNewHeaders leaves the vender
            // empty.
            if (TextUtils.isEmpty(venderID)) {
                venderID = config.AppConfig.defaultVenderId;
            }
        }
        String storeGroup = StoreManager.getInstance().getStoreGroup();//集团Code
        String businessCode = String.valueOf(StoreManager.getInstance().getBusinessCode());

        String appMode = StoreManager.getInstance().getAppMode();

        new StringBuilder().append("headers ---> storeGroup: ").append(storeGroup)
                .append(", businessCode:").append(businessCode)
                .append(", storeId:").append(storeID)
                .append(", venderId:").append(venderID);

        headers.put("storeGroupV4",storeGroup);

        // For vender "999999" the storeId and venderId keys are not written, so in this shared map
        // any values from an earlier call stay and are sent again.
        if (!"999999".equals(venderID)) {
            headers.put("storeId", storeID);
            headers.put("venderId", venderID);
        }

        headers.put("businessCode", businessCode);
        headers.put("appMode", appMode);
        // The user values are read from AppStorage on every build, so a token change reaches the
        // next request without any reset here.
        headers.put("token", AppStorage.getUserToken());
        headers.put("ticketName", AppStorage.getUserTicketName());
        headers.put("userId", AppStorage.getUserId());
        headers.put("apiVersion", DebugConfig.getInstance().getApiVersion());
        headers.put("platform", "ANDROID");
        headers.put("version", DebugConfig.getInstance().getApiVersion());
        headers.put("appShowVersion", config.AppConfig.versionName);
        headers.put("sysVersion", DensityUtils.getSysVersion());
        headers.put("device", DensityUtils.getDevice());
        headers.put("networkType", NetworkInfoUtil.getNetworkType(context));
        headers.put("screen", DensityUtils.getScreen(context));
        headers.put("uuid", AppStorage.getLighthouseUuid());
        headers.put("smartLoading", "1");
        headers.put("appName", config.AppConfig.appName);
        // Rewritten on each build as epoch milliseconds, so a reused map only carries the time of
        // its last build.
        headers.put("currentTime", String.valueOf(System.currentTimeMillis()));
        headers.put("firstInstallTime", DensityUtils.getFirstInstallTime(context));
        headers.put("lastInstallTime", DensityUtils.getLastInstallTime(context));
        headers.put("lat", AppStorage.getRealTimeLatitude());//经纬度定位
        headers.put("lng", AppStorage.getRealTimeLongitude());
        headers.put("xyz","ac");
        headers.put("gatewayCache", AppStorage.getGatewayCache());
        headers.put("User-Agent", AppInfoUtil.getUserAgent());
        headers.put("utmSource", AppStorage.getUtmSource());
        headers.put("utmId", AppStorage.getUtmId());
        headers.put("dSource", AppStorage.getDSource());
        headers.put("imei", AppStorage.getImei());
        // "1" when on Wi-Fi, otherwise "2".
        headers.put("wifiState", NetworkInfoUtil.isWifi(context)? "1" : "2");

        // 配送地址，缺失时依次使用切换的位置、实时定位
        String deliveryLat = StoreManager.getInstance().getDeliveryLat();
        String deliveryLng = StoreManager.getInstance().getDeliveryLng();

        // If either delivery coordinate is empty, both are replaced together, so the pair always
        // comes from one source. The cart page location config is used when both its values are
        // nonzero; otherwise the real-time location is used. For example, lat "31.2" with an empty
        // lng and a config of 0,0 gives the real-time pair.
        if(TextUtils.isEmpty(deliveryLat) || TextUtils.isEmpty(deliveryLng)){
            AppConfigLocation changeLocation = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
            if(changeLocation != null && changeLocation.latitude != 0 && changeLocation.longitude != 0){
                // Numbers become strings by concatenation; for example, 31.5 becomes "31.5".
                deliveryLat = changeLocation.latitude + "";
                deliveryLng = changeLocation.longitude + "";
            } else {
                deliveryLat = AppStorage.getRealTimeLatitude();
                deliveryLng = AppStorage.getRealTimeLongitude();
            }
        }
        headers.put("deliveryLat", deliveryLat);
        headers.put("deliveryLng", deliveryLng);
        headers.put("sessionId", BuryPointStore.getSessionId());
        headers.put("env","app");
        headers.put("tdc", BuryPointStore.getTdc());
        headers.put("tpc", TpcStore.getTpc());
        headers.put("priberix-locale", LocaleUtils.getLocale());
        headers.put("dmTenantId", config.AppConfig.tenantId);

        //添加身份id
        headers.put("an_memberId", AppStorage.getAnfieldMemberId());

        // an_memberId was already put just above, so this branch rewrites it with the same getter
        // and adds sdkVersion. Gray-release headers are considered only when this check is false.
        if(AppConfig.isAnfieldTenant()){
            headers.put("an_memberId", AppStorage.getAnfieldMemberId());
            headers.put("sdkVersion", DebugConfig.getInstance().getSdkVersion());
        }else
        if(config.AppConfig.grayEnabled){
            // The build environment picks one gray header; any environment not named here adds
            // none.
            if("dfdev".equals(DebugConfig.getInstance().getBuildEnv())){
                //灰度
                headers.put("dEnv-test","gray04");
            }else if ("dfuat".equals(DebugConfig.getInstance().getBuildEnv()) || "debug".equals(DebugConfig.getInstance().getBuildEnv())) {
                //灰度
                headers.put("dEnv-uat","gray04");
            } else if("preset".equals(DebugConfig.getInstance().getBuildEnv())|| "release".equals(DebugConfig.getInstance().getBuildEnv())){
                headers.put("aladdin_gray","true");
            }
        }

        new StringBuilder().append("HEADER_TOKEN =").append(AppStorage.getUserToken());

        String sharekey = "banner_home_local_store";
        // The check reads the shared map, so a venderStoreIds key left there by a caller makes
        // localStore use the ecom value on this and every later build until removeHeader drops it.
        if (headers.containsKey("venderStoreIds")) {
            sharekey = "ecom_home_local_store";
        }
        String str = AppStorage.getStringValue(sharekey);
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        headers.put("localStore", str);

        // Returning the field, not a copy, lets callers such as postWithHeaders copy it and lets
        // buildParams expose it.
        return headers;
    }

    /**
     * 组装请求头（每次新建Map，不写入共享的headers）
     */
    public final HashMap<String, String> buildNewHeaders(String storeID, String venderID) {
        Context context = getContext();
        if (context == null)
            return new HashMap<>();
        // Same header set as buildFullHeaders, but in a map owned by this call. The differences
        // are: no defaultVenderId fallback, an_memberId only for member, partner or tenant builds,
        // and no gray-release headers.
        HashMap<String, String> map = new HashMap<>();
        if(StringHelper.isBlank(storeID)){
            storeID = StoreManager.getInstance().getServiceStoreId();//服务指定门店ID
        }
        if(StringHelper.isBlank(venderID)){
            venderID = StoreManager.getInstance().getServiceVenderId();
        }
        if (TextUtils.isEmpty(storeID) && TextUtils.isEmpty(venderID)) {
            storeID = ResponseCache.getInstance().storeId;
            // Unlike buildFullHeaders, venderID can stay empty here and is sent as such unless it
            // equals "999999".
            venderID = ResponseCache.getInstance().venderId;
        }
        String storeGroup = StoreManager.getInstance().getStoreGroup();//集团Code
        String businessCode = String.valueOf(StoreManager.getInstance().getBusinessCode());

        String appMode = StoreManager.getInstance().getAppMode();

        new StringBuilder().append("headers ---> storeGroup: ").append(storeGroup)
                .append(", businessCode:").append(businessCode)
                .append(", storeId:").append(storeID)
                .append(", venderId:").append(venderID);

        map.put("storeGroupV4",storeGroup);

        if (!"999999".equals(venderID)) {
            map.put("storeId", storeID);
            map.put("venderId", venderID);
        }

        map.put("businessCode", businessCode);
        map.put("appMode", appMode);
        map.put("token", AppStorage.getUserToken());
        map.put("ticketName", AppStorage.getUserTicketName());
        map.put("userId", AppStorage.getUserId());
        map.put("apiVersion", DebugConfig.getInstance().getApiVersion());
        map.put("platform", "ANDROID");
        map.put("version", DebugConfig.getInstance().getApiVersion());
        map.put("appShowVersion", config.AppConfig.versionName);
        map.put("sysVersion", DensityUtils.getSysVersion());
        map.put("device", DensityUtils.getDevice());
        map.put("networkType", NetworkInfoUtil.getNetworkType(context));
        map.put("screen", DensityUtils.getScreen(context));
        map.put("uuid", AppStorage.getLighthouseUuid());
        map.put("smartLoading", "1");
        map.put("appName", config.AppConfig.appName);
        map.put("currentTime", String.valueOf(System.currentTimeMillis()));
        map.put("firstInstallTime", DensityUtils.getFirstInstallTime(context));
        map.put("lastInstallTime", DensityUtils.getLastInstallTime(context));
        map.put("lat", AppStorage.getRealTimeLatitude());//经纬度定位
        map.put("lng", AppStorage.getRealTimeLongitude());
        map.put("xyz","ac");
        map.put("gatewayCache", AppStorage.getGatewayCache());
        map.put("User-Agent", AppInfoUtil.getUserAgent());
        map.put("utmSource", AppStorage.getUtmSource());
        map.put("utmId", AppStorage.getUtmId());
        map.put("dSource", AppStorage.getDSource());
        map.put("imei", AppStorage.getImei());
        map.put("wifiState", NetworkInfoUtil.isWifi(context)? "1" : "2");

        // 配送地址，缺失时依次使用切换的位置、实时定位
        String deliveryLat = StoreManager.getInstance().getDeliveryLat();
        String deliveryLng = StoreManager.getInstance().getDeliveryLng();

        if(TextUtils.isEmpty(deliveryLat) || TextUtils.isEmpty(deliveryLng)){
            AppConfigLocation changeLocation = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
            if(changeLocation != null && changeLocation.latitude != 0 && changeLocation.longitude != 0){
                deliveryLat = changeLocation.latitude + "";
                deliveryLng = changeLocation.longitude + "";
            } else {
                deliveryLat = AppStorage.getRealTimeLatitude();
                deliveryLng = AppStorage.getRealTimeLongitude();
            }
        }
        map.put("deliveryLat", deliveryLat);
        map.put("deliveryLng", deliveryLng);
        map.put("sessionId", BuryPointStore.getSessionId());
        map.put("env","app");
        map.put("tdc", BuryPointStore.getTdc());
        map.put("tpc", TpcStore.getTpc());
        map.put("priberix-locale", LocaleUtils.getLocale());
        map.put("dmTenantId", config.AppConfig.tenantId);

        //添加身份id
        if (AppConfig.isAnfieldMember() || AppConfig.isAnfieldPartner()) {
            map.put("an_memberId", AppStorage.getAnfieldMemberId());
        }

        if(AppConfig.isAnfieldTenant()){
            map.put("an_memberId", AppStorage.getAnfieldMemberId());
            map.put("sdkVersion", DebugConfig.getInstance().getSdkVersion());
        }

        new StringBuilder().append("HEADER_TOKEN =").append(AppStorage.getUserToken());

        // The map is new and never gets a venderStoreIds key before this point, so localStore
        // always takes the banner_home_local_store value; extras from postWithExtraHeaders are
        // merged later.
        String str = AppStorage.getStringValue(map.containsKey("venderStoreIds") ? "ecom_home_local_store" : "banner_home_local_store");
        map.put("localStore", !TextUtils.isEmpty(str) ? str : "");

        return map;
    }

    /**
     * Get请求（指定：StoreID & venderID）
     */
    public final <T> Cancelable getWithHeaders
    (String storeID, String venderID, String mUrl, HashMap<String, String> params, Class<T> clazz, ApiCallback<T> listener, int retryCount, int timeout){

        if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("logman.priberix.com")) {
            new StringBuilder().append("request url is ").append(mUrl);
        }
        // GETs use the shared header map, so entries a caller left in headers go out here too.
        HashMap<String, String> headers = buildFullHeaders(storeID, venderID);
        // The callers in this class pass null params.
        NetworkClient.getOrCreateInstance().getAsyncSimple(mUrl, headers, params, wrapCallback(clazz, listener));
        return () -> cancelPending();
    }


    /**
     * 获取完整的请求头
     */
    @Override
    public HashMap<String, String> buildParams(String storeID, String venderID) {
        // Returns the shared headers field, so changes a caller makes to it go out with later
        // requests.
        return buildFullHeaders(storeID, venderID);
    }


    /**
     * onLoading is forwarded on whatever thread the client uses, while onSuccess and onError are
     * posted to the UI thread. A null listener turns each event into a no-op.
     */
    public final <T> JsonResponseListener wrapCallback(Class<T> tClass, ApiCallback<T> listener) {
        return new JsonResponseListener<T>(tClass){
            @Override
            public void onLoading() {
                if (listener != null) {
                    listener.onLoading();
                }
            }

            @Override
            public void onError(String errorCode, @NotNull String errorMsg) {
                // The listener is called inside the posted task, so its error handling runs on the
                // UI thread after this callback returns.
                ThreadUtils.postOnUIThread(() -> reportError(listener, errorCode, errorMsg));
            }

            @Override
            public void onSuccess(T obj) {
                ThreadUtils.postOnUIThread(() -> reportSuccess(listener, obj));
            }

            // The null check runs at delivery time on the UI thread.
            private void reportSuccess(ApiCallback<T> listener, T obj) {
                if (listener != null) {
                    listener.onSuccess(obj);
                }
            }

            private void reportError(ApiCallback<T> listener, String errorCode, @NotNull String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
            }
        };
    }

    /**
     * 普通的post提交
     * @param url 请求的url
     * @param params 请求的body参数
     */
    public <T> Cancelable postWithDefaultStore(String url, Object params, Class<T> type,int retryCount, ApiCallback<T> listener) {
        // Uses StoreManager's current store and vender rather than the service IDs. ResponseCache
        // is used only when both are empty, and any remaining blank is resolved again in
        // buildFullHeaders.
        String storeID = StoreManager.getInstance().getStoreId();
        String venderID = StoreManager.getInstance().getVenderId();
        if (TextUtils.isEmpty(storeID) && TextUtils.isEmpty(venderID)) {
            storeID = ResponseCache.getInstance().storeId;
            venderID = ResponseCache.getInstance().venderId;
        }
        // The timeout is always 0 on this path; only the retry count is the caller's.
        return postWithStore(storeID, venderID, url, params, type, listener, retryCount, 0);
    }
    /**
     * 普通的post提交
     * @param url 请求的url
     * @param params 请求的body参数
     */
    public <T> Cancelable postWithDefaults(String url, Object params, Class<T> type,ApiCallback<T> listener) {
        // DEFAULT_INDEX is 0, so this posts with no retries and a 0 timeout.
        return postWithDefaultStore(url, params, type, DEFAULT_INDEX, listener);
    }


    /**
     *  Description: 优先使用setContext(Context context)设置的context，
     *  未设置时使用框架的全局context<br>
     */
    public Context getContext() {
        // Once setContext has run, this branch is taken even if the reference has been cleared,
        // and null is returned.
        if(contextRef != null) {
            return contextRef.get();
        } else {
            return FrameworkConfig.getInstance().getContext();
        }
    }

    /**
     * 文件上传
     * @param url，文件上传的地址
     * @param path，表单中path字段的值
     * @param file，文件
     */
    public <T> void uploadFile(String url, String path, File file, Class<T> tClass, ApiCallback<T> listener){
        // The built header map is passed as the params argument of the upload, and it is the
        // shared field.
        HashMap<String, String> params = buildFullHeaders("", "");
        uploadFileWithParams(url, params, path, file, tClass, listener);
    }

    /**
     * 文件上传
     * @param url，文件上传的地址
     * @param path，表单中path字段的值
     * @param file，文件
     */
    public <T> void uploadFileWithParams(String url, HashMap<String, String> params, String path, File file, Class<T> type, ApiCallback<T> listener){
        // The form carries the path value under the field name "path" and the file under "file".
        NetworkClient.getOrCreateInstance().uploadFileParts(url, params, "path", path, "file", file, wrapCallback(type, listener));
    }


    /**
     * 多文件上传
     * @param files 文件数组
     */
    public <T> void uploadFiles(String url, String path, File[] files, Class<T> type,ApiCallback<T> listener){
        // The shared header map is sent along with the form, where the path value goes under
        // "path" and each file under "files".
        HashMap<String, String> headers = buildFullHeaders("", "");
        NetworkClient.getOrCreateInstance().uploadFilesAsync(url, headers, "path", path, "files", files, wrapCallback(type, listener));
    }

}
