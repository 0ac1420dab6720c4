/*
 * Requests store and business data from the home business endpoint and keeps the latest result for
 * offline use. The address-driven entry points (setMapPoi, dealAddress, fallbackAddress,
 * locateFromConfig, fetchBusinessAtCurrentLocation) and the requestWith methods fill the shared
 * params with delivery and user locations, store the callback, and then call requestStoreBusiness.
 * That method adds mode, online store and click-store fields, then posts the params as JSON. On
 * success the response is saved through saveBusinessResult and the selected store's local id is
 * written to AppStorage. On error the stored response from StoreBusinessStorage is handed to the
 * callback instead, when one exists. All of this runs on one shared instance, and the response
 * handler reads the callback field when the response arrives, so a newer request's callback also
 * receives the result of an earlier request still in flight.
 */
package app.core;


import store.StoreManager;
import app.UserSessionManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.business.BusinessParams;
import com.df.module.cms.pages.home.HomePage;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.maps.model.LatLng;

import address.AddressManager;
import address2.AppStorage;
import api.ApiUrls;
import app.callback2.StoreBusinessCallback;
import app.location.LocationManagerHelper;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.tracking.RenderTimeTracker;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import config.AppConfigHolder;
import org.greenrobot.eventbus.EventBus;

/***
 * 首页Global业务管理类
 */
public class StoreBusinessManager {
    public static final String CLASS_NAME_TAG = StoreBusinessManagerHolder.class.getSimpleName();
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;


    /**
     * Last point given to setMapPoi or built by locateFromConfig; dealAddress and locateFromConfig
     * read it to build the request location.
     */
    public GoogleMapPoi mapPoi;

    /**
     * One request body is reused across calls, and each entry point overwrites only some fields,
     * so fields it leaves alone keep earlier values; for example, requestWithLocations keeps
     * whatever wifiList was last set.
     */
    public BusinessParams params = new BusinessParams();
    /**
     * Read when the network response arrives rather than when the request is sent, so it is always
     * the callback from the most recent entry-point call.
     */
    public StoreBusinessCallback callback;
    /**
     * Comma-separated elapsed milliseconds of the current request, such as ",40,300", built by
     * updateTimeLog.
     */
    public StringBuilder timeLog = new StringBuilder();

    /**
     * Set by requestWithBannerIds and copied into the request's venderBrandIds and
     * flowDeliveryTimeType whenever no session key is pending; isEmpty is true only when both are
     * empty or null.
     */
    public String bannerId;
    public String serviceType;
    public boolean isEmpty(){
        return TextUtils.isEmpty(bannerId) && TextUtils.isEmpty(serviceType);
    }
    /**
     * Resets to empty strings rather than null, so buildBannerQuery then yields
     * "bannerId=&serviceType=" instead of the literal "null".
     */
    public void clearParams(){
        bannerId = "";serviceType = "";
    }

    public boolean pendingRefresh;
    public boolean requesting;
    /**
     * True after the error path delivered the stored response, and false again after the next
     * successful response.
     */
    public boolean fromLocalCache;
    /**
     * Start time of the step now being timed, set on reset and after every append.
     */
    public long lastTickMillis;
    public CountDownTimer timer;

    /**
     * Stays true until the first non-null success; while it is true the request is sent with a
     * null mode, and afterwards with the app mode from StoreManager. When persistResult is false,
     * responses are only written to storage and not applied to StoreManager.
     */
    public boolean useOnlineMode = true;
    public boolean persistResult = true;
    /**
     * Set to 2 by postBusinessEvent.
     */
    public int state = 0;

    // Collects the elapsed times of the request steps and reports the first two.
    public final void updateTimeLog(boolean isEnd,boolean report) {
        // A call with isEnd false clears the log and starts the clock. A call with isEnd true
        // appends the time since the last tick and restarts it. Trace: an entry point resets at t,
        // requestStoreBusiness appends ",40" at t+40, and the response appends ",300", giving
        // ",40,300".
        if (isEnd){
            long elapsed = System.currentTimeMillis() - lastTickMillis;
            timeLog.append(",").append(elapsed);
            lastTickMillis = System.currentTimeMillis();
        }else {
            lastTickMillis = System.currentTimeMillis();
            timeLog.setLength(0);
        }

        // The leading comma is deleted so the split gives "40" and "300". With fewer than two
        // entries, strings[1] throws, and the catch only prints it.
        if (report){
            timeLog.delete(0,1);
            try {
                String[] strings = timeLog.toString().split(",");
                RenderTimeTracker tracker = new RenderTimeTracker(FrameworkConfig.getInstance().getContext());
                tracker.sendRenderTime(strings[0], strings[1]);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



    public static String getTag(){
        return CLASS_NAME_TAG;
    }

    /**
     * The instance is created when this holder class is first initialized, which getInstance
     * triggers.
     */
    public static class StoreBusinessManagerHolder {
        public static StoreBusinessManager instance = new StoreBusinessManager();
        public static StoreBusinessManager getInstance() {
            return instance;
        }
    }

    public StoreBusinessManager() {
    }

    public static StoreBusinessManager getInstance() {
        return StoreBusinessManagerHolder.getInstance();
    }

    /**
     * 传参mapPoi:并获取门店信息
     */
    public void setMapPoi(GoogleMapPoi poi) {
        // A null point falls back to the saved address or the configured location instead of
        // requesting with no location.
        mapPoi = poi;
        if (mapPoi == null){
            fallbackAddress();
        }else {
            dealAddress();
        }
    }

    /**
     * Shared failure path for the address-driven requests: marks state 2 and posts event type 5
     * whenever the response is null or the request fails.
     */
    public final void postBusinessEvent(){
        state = 2;
        EventBus.getDefault().post(new StoreBusinessEvent(5));
    }

    /**
     * Uses mapPoi as both delivery and user location. A non-null response leaves the current
     * address unchanged here, unlike the other address-driven paths. An exception thrown while
     * building the location or starting the request falls back to fallbackAddress.
     */
    public final void dealAddress() {
        try {
            fetchBusinessAtLocation(true, new BusinessLocation(mapPoi), new StoreBusinessCallback() {
                @Override
                public void onStoreBusinessLoaded(StoreBusinessResp resp) {
                    if (resp == null) {
                        postBusinessEvent();
                    }

                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    postBusinessEvent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            fallbackAddress();
        }
    }






    /**
     *  Uses the saved address, or the configured location when none is saved.
     */
    public void fallbackAddress() {
        // With a selected address, requests with a no-argument BusinessLocation; otherwise the
        // configured location is used.
        if (AddressManager.getInstance().getService().getSelectedAddress() == null){
            locateFromConfig();
        }else {
            fetchBusinessAtCurrentLocation(true);
        }
    }

    /**
     * On a non-null response, the selected address becomes the current address with flag 1, while
     * locateFromConfig passes 2 for the configured location.
     */
    public final void fetchBusinessAtCurrentLocation(boolean isDeliveryAddress) {
        fetchBusinessAtLocation(isDeliveryAddress, new BusinessLocation(), new StoreBusinessCallback() {

            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp resp) {
                if (resp != null) {
                    AddressManager.getInstance().getService().setCurrentAddress(AddressManager.getInstance().getService().getSelectedAddress(),1);
                }else {
                    postBusinessEvent();
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                postBusinessEvent();
            }
        });
    }


    /**
     * The only entry point that passes true to requestStoreBusiness; that flag ends up in
     * StoreManager.applyBusinessResp. It also clears wifiList and builds the user location with
     * BusinessLocation(true).
     */
    public void requestWithDeliveryLocation(BusinessLocation deliveryLocation, StoreBusinessCallback callback) {
        updateTimeLog(false,false);
        this.callback = callback;
        params.deliveryLocation = deliveryLocation;
        params.userLocation = new BusinessLocation(true);
        params.wifiList = null;

        requestStoreBusiness(true);
    }

    /**
     * Takes both locations from the caller and leaves wifiList as set by an earlier request.
     */
    public void requestWithLocations(BusinessLocation deliveryLocation, BusinessLocation userLocation, StoreBusinessCallback callback) {
        updateTimeLog(false,false);
        this.callback = callback;
        params.deliveryLocation = deliveryLocation;
        params.userLocation = userLocation;

        requestStoreBusiness(false);
    }


    /**
     * With isDeliveryAddress true, one location serves as both delivery and user location and the
     * request goes out at once. Otherwise the request is sent from inside the location listener,
     * so it waits for the device location; if that lookup fails, the request still goes out with a
     * null user location.
     */
    public void fetchBusinessAtLocation(boolean isDeliveryAddress, BusinessLocation deliveryLocation, StoreBusinessCallback callback) {
        updateTimeLog(false,false);
        this.callback = callback;
        if (isDeliveryAddress) {
            params.deliveryLocation = params.userLocation = deliveryLocation;
            requestStoreBusiness(false);
        } else {
            params.deliveryLocation = deliveryLocation;
            AddressManager.getInstance().getService().setCheckListener(false, new LocationManagerHelper.LocationListener2() {
                @Override
                public void onFailure(String errorMsg, int errorCode) {
                    params.userLocation = null;
                    requestStoreBusiness(false);
                }

                @Override
                public void onSuccess(LatLng location) {
                    params.userLocation = new BusinessLocation(location.latitude, location.longitude);

                    requestStoreBusiness(false);
                }


            });
        }
    }

    /**
     * For example, bannerId "12" and serviceType "3" give "bannerId=12&serviceType=3"; null fields
     * appear as "null".
     */
    public String buildBannerQuery() {
        return "" + "bannerId=" + bannerId + "&serviceType=" + serviceType;
    }

    /**
     *  Builds the request parameters and loads the store business data.
     *  On error the cached response is used when there is one.
     */
    public final void requestStoreBusiness(final boolean isStoreBusinessEvent) {
        // Records the time from the entry point to here, including any device-location lookup.
        updateTimeLog(true,false);
        if (useOnlineMode){
            params.mode = null;
        }else {
            params.mode = StoreManager.getInstance().getAppMode();
        }


        // A pending session key drives a single request: it becomes the online store with show
        // type and business code 1 and empty brand and type filters, and it is cleared so later
        // requests use the stored selection again.
        if (!TextUtils.isEmpty(FrameworkConfig.getInstance().sessionKey)){
            params.onlineStore = FrameworkConfig.getInstance().sessionKey;
            params.onlineShowType = 1;
            params.onlineBizCode = 1;

            params.venderBrandIds = "";
            params.flowDeliveryTimeType = "";
            FrameworkConfig.getInstance().sessionKey = "";

        }else {
            StoreInfo selectedStore = StoreBusinessStorage.getInstance().getLastOnlineStore();
            BusinessInfo selectedBusiness = StoreBusinessStorage.getInstance().getSelectedBusiness();
            // Both the last online store and the selected business must be stored; if either is
            // missing, no online store is sent and the codes drop to 0.
            if (selectedStore != null && selectedBusiness != null) {
                params.onlineStore = selectedStore.storeId;
                params.onlineShowType = selectedBusiness.showType;
                params.onlineBizCode = selectedBusiness.businessCode;
            } else {
                params.onlineStore = null;
                params.onlineShowType = 0;
                params.onlineBizCode = 0;
            }

            params.venderBrandIds = bannerId;
            params.flowDeliveryTimeType = serviceType;
        }

        // Service types 21, 22 and 23 choose where the click store and vendor ids come from. The
        // ids are sent only while HomePage is the top page. Missing stored ids become "" there,
        // and every other case sends null.
        boolean isPreOrder = FrameworkConfig.getInstance().serviceType == 21;
        boolean isClickCollect= FrameworkConfig.getInstance().serviceType == 22;
        boolean isPdpLanding= FrameworkConfig.getInstance().serviceType == 23;

        if (isPreOrder){
            GANavigator navigator = GANavigator.getInstance();
            if (navigator != null && navigator.getTopPage() instanceof HomePage) {
                String preOrderStoreId = AppStorage.getStringValue("preOrderStoreId");
                String preOrderVendorId = AppStorage.getStringValue("preOrderVenderId");
                params.clickStoreId = TextUtils.isEmpty(preOrderStoreId)?"":preOrderStoreId;
                params.clickVenderId = TextUtils.isEmpty(preOrderVendorId)?"":preOrderVendorId;
            }else {
                params.clickStoreId = null;
                params.clickVenderId = null;
            }
        } else if (isClickCollect) {
            GANavigator navigator = GANavigator.getInstance();
            if (navigator != null && navigator.getTopPage() instanceof HomePage) {
                String collectStoreId = AppStorage.getStringValue("clickCollectStoreId");
                String collectVenderId = AppStorage.getStringValue("clickCollectVenderId");
                params.clickStoreId = TextUtils.isEmpty(collectStoreId)?"":collectStoreId;
                params.clickVenderId = TextUtils.isEmpty(collectVenderId)?"":collectVenderId;
            }else {
                params.clickStoreId = null;
                params.clickVenderId = null;
            }
        } else {
            GANavigator navigator;
            // The product-detail case takes its store id from the framework's tagName and its
            // vendor id from the "clickVenderId" stored value.
            if (isPdpLanding && (navigator = GANavigator.getInstance()) != null && navigator.getTopPage() instanceof HomePage) {
                String productDetailStoreId = FrameworkConfig.getInstance().tagName;
                String productDetailVenderId = AppStorage.getStringValue("clickVenderId");
                params.clickStoreId = TextUtils.isEmpty(productDetailStoreId)?"":productDetailStoreId;
                params.clickVenderId = TextUtils.isEmpty(productDetailVenderId)?"":productDetailVenderId;
            }else {
                params.clickStoreId = null;
                params.clickVenderId = null;
            }
        }

        HttpRequestManager.getInstance().postObject(
                ApiUrls.HomeUrls.businessUrl,
                params.toJsonString(), StoreBusinessResp.class,
                new ApiCallback<StoreBusinessResp>() {

                    @Override
                    public void onSuccess(StoreBusinessResp resp) {
                        updateTimeLog(true,true);
                        fromLocalCache = false;
                        // rebuildOnlineData runs before the online store list is read. Clearing
                        // useOnlineMode makes every later request carry the app mode.
                        if (resp != null) {
                            resp.rebuildOnlineData();

                            useOnlineMode = false;
                            // The isFinished flag is used once and then reset. With it set: an
                            // empty store list clears the local-store key without saving; a single
                            // store with id "999999" clears the key, posts event 9, and saves only
                            // for a logged-out user; any other list stores the selected store and
                            // saves.
                            if (FrameworkConfig.getInstance().isFinished) {
                                FrameworkConfig.getInstance().isFinished = false;

                                if (resp.online == null || resp.online.storeList == null || resp.online.storeList.size() <= 0) {
                                    AppStorage.setStringValue("banner_home_local_store", "");
                                }else if (resp.online.storeList.size() == 1 && "999999".equals(resp.online.storeList.get(0).storeId)){
                                    AppStorage.setStringValue("banner_home_local_store", "");
                                    if (!UserSessionManager.getInstance().getUser().isLoggedIn()){
                                        EventBus.getDefault().post(new StoreBusinessEvent(9));
                                        saveBusinessResult(resp,isStoreBusinessEvent);
                                    }else {
                                        EventBus.getDefault().post(new StoreBusinessEvent(9));
                                    }
                                }else {
                                    // Remember the selected store as storeId-localStoreId
                                    for (StoreInfo store : resp.online.storeList) {
                                        if (store != null && store.isSelect) {
                                            String localStore = "";
                                            if (!TextUtils.isEmpty(store.localStoreId)) {
                                                localStore += store.storeId;
                                                localStore += "-";
                                                localStore += store.localStoreId;
                                            }
                                            AppStorage.setStringValue("banner_home_local_store", localStore);
                                            break;
                                        }
                                    }

                                    saveBusinessResult(resp,isStoreBusinessEvent);
                                }
                            } else {
                                // Unlike the branch above, this one always overwrites the key,
                                // with an empty value when there is no list or no selected store,
                                // and it always saves.
                                if (resp.online != null && resp.online.storeList != null) {
                                    String localStore = "";
                                    for (StoreInfo store : resp.online.storeList) {
                                        if (store != null && store.isSelect) {
                                            if (!TextUtils.isEmpty(store.localStoreId)) {
                                                localStore += store.storeId;
                                                localStore += "-";
                                                localStore += store.localStoreId;
                                            }
                                            break;
                                        }
                                    }
                                    AppStorage.setStringValue("banner_home_local_store", localStore);
                                } else {
                                    AppStorage.setStringValue("banner_home_local_store", "");
                                }
                                saveBusinessResult(resp, isStoreBusinessEvent);
                            }
                        }
                        // The callback runs even for a null response, which is how the
                        // address-driven callbacks reach postBusinessEvent.
                        if (callback != null) {
                            callback.onStoreBusinessLoaded(resp);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Without a callback, the error is dropped and the stored response is not
                        // applied. With one, the stored response is used when present: it is
                        // applied to StoreManager if persistResult is set, delivered as if freshly
                        // loaded, the loading dialog is closed, and an alert is shown only while
                        // the app is in the foreground.
                        updateTimeLog(true,true);
                        if (callback != null) {
                            StoreBusinessResp resp = StoreBusinessStorage.getInstance().getBusinessResp();
                            if (resp == null){
                                callback.onError(errorCode,errorMsg);
                            }else {
                                fromLocalCache = true;
                                if (persistResult) {
                                    StoreManager.getInstance().applyCachedBusinessResp(resp);
                                }
                                callback.onStoreBusinessLoaded(resp);
                                dismissTopPageLoadingDialog();

                                if (!DensityUtils.isAppInBackground(FrameworkConfig.getInstance().getContext())){
                                    CommonToast.showAlert(FrameworkConfig.getInstance().getContext(),
                                            FrameworkConfig.getInstance().getContext().getString(R.string.dialog_content_select_addr), Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoading() {
                    }
                }
        );
    }

    /**
     * Only a top page that is a BasePage has its loading dialog closed; any other top page is left
     * as is.
     */
    public final void dismissTopPageLoadingDialog() {
        GANavigator navigator = GANavigator.getInstance();
        if (navigator==null){
            return;
        }
        View topPage = navigator.getTopPage();
        if (topPage instanceof BasePage){
            ((BasePage)topPage).dismissLoadingDialog();
        }
    }

    /**
     * Only stores the values; nothing is sent until the next requestStoreBusiness copies them into
     * the params.
     */
    public void requestWithBannerIds(String bannerId, String serviceType) {
        this.bannerId = bannerId;
        this.serviceType = serviceType;
    }


    /**
     * 保存服务业务信息
     * @param results
     * @param isStoreBusinessEvent
     */
    public final void saveBusinessResult(StoreBusinessResp results, final boolean isStoreBusinessEvent) {
        // Storage is written even when persistResult is false, so the error path always falls back
        // to the last response saved here.
        if (persistResult) {
            StoreManager.getInstance().applyBusinessResp(results,isStoreBusinessEvent);
        }
        StoreBusinessStorage.getInstance().saveBusinessResp(results);
    }

    /**  Uses the location from the app config as the address. */
    public final void locateFromConfig() {
        // Turns the configured location into mapPoi, moves the map there and saves it before
        // requesting. The AddrBean is built up front so that a non-null response can make it the
        // current address with flag 2.
        mapPoi = GoogleMapPoi.convertFromConfigLocation(AppConfigHolder.getInstance().getCartPageView().getLocationConfig());

        AddressManager.getInstance().getService().moveMapTo(new LatLng(mapPoi.latitude, mapPoi.longitude));
        AddressManager.getInstance().getService().saveMapPoi(mapPoi);

        AddrBean addrBean = new AddrBean(mapPoi);
        fetchBusinessAtLocation(true, new BusinessLocation(mapPoi), new StoreBusinessCallback() {
            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp resp) {
                if (resp != null) {
                    AddressManager.getInstance().getService().setCurrentAddress(addrBean, 2);
                } else {
                    postBusinessEvent();
                }
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                postBusinessEvent();
            }
        });
    }


}
