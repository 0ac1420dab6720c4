package store;

import android.text.TextUtils;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.callback2.StoreBusinessCallback;
import app.core.StoreBusinessManager;
import app.core.StoreInfoManager;
import app.core.StoreStorage;

/**
 * The store the app currently serves: the selected store and its business, the stores the
 * business offers, and the ids that requests, cookies and trackers carry (storeId, venderId,
 * storeGroupV4, businessCode, appMode). The ids of the selected store are persisted under
 * StoreStorage's keys, so they survive a restart until a store is chosen again.
 */
public class StoreManager {

    private static final StoreManager instance = new StoreManager();

    public static final String APP_MODE_ONLINE = "online";
    public static final String APP_MODE_OFFLINE = "offline";

    private StoreInfo mCurrentStore;
    private BusinessInfo mBusinessInfo;
    private List<StoreInfo> mStoreList;
    private String mDeliveryLat = "";
    private String mDeliveryLng = "";
    private int mStoreType;
    private boolean mNoStoreDialogPending;
    private boolean mNeedRefresh;
    private boolean mNeedRefreshData;
    private boolean mNeedRefreshPage;
    private boolean mLoading;

    public static StoreManager getInstance() {
        return instance;
    }

    /**
     * The selected store, or null while none is chosen.
     */
    public StoreInfo getCurrentStore() {
        return mCurrentStore;
    }

    public StoreInfo getStoreInfo() {
        return mCurrentStore;
    }

    public StoreInfo getSelectedStore() {
        return mCurrentStore;
    }

    public StoreInfo getSelectStoreInfo() {
        return mCurrentStore;
    }

    /**
     * Makes storeInfo the selected store and persists its store and vender ids. A null store
     * clears the selection.
     */
    public void setCurrentStore(StoreInfo storeInfo, boolean save) {
        mCurrentStore = storeInfo;
        if (save) {
            StoreStorage.getInstance().saveStoreInfo(storeInfo);
        }
    }

    public void setSelectedStore(StoreInfo storeInfo, boolean save) {
        setCurrentStore(storeInfo, save);
    }

    public void updateStore(StoreInfo storeInfo) {
        setCurrentStore(storeInfo, true);
    }

    public void updateStoreBusiness(StoreInfo storeInfo) {
        setCurrentStore(storeInfo, true);
    }

    public void clearCurrentStore() {
        setCurrentStore(null, true);
    }

    public void clearStoreInfo() {
        setCurrentStore(null, true);
        mBusinessInfo = null;
    }

    /**
     * Forgets the selected store, its business and the store list.
     */
    public void clearCache() {
        clearStoreInfo();
        mStoreList = null;
    }

    /**
     * The selected store's id; before a store is selected, the id persisted last time; else "".
     */
    public String getStoreId() {
        if (mCurrentStore != null && !TextUtils.isEmpty(mCurrentStore.storeId)) {
            return mCurrentStore.storeId;
        }
        return stored(StoreStorage.KEY_STORE_ID);
    }

    /**
     * The selected store's vender id; before a store is selected, the one persisted last time.
     */
    public String getVenderId() {
        if (mCurrentStore != null && !TextUtils.isEmpty(mCurrentStore.venderId)) {
            return mCurrentStore.venderId;
        }
        return stored(StoreStorage.KEY_VENDER_ID);
    }

    /**
     * The store id requests are served by when the caller names none.
     */
    public String getServiceStoreId() {
        return getStoreId();
    }

    public String getServiceVenderId() {
        return getVenderId();
    }

    public String getSelectedStoreId() {
        return getStoreId();
    }

    public String getSelectedVenderId() {
        return getVenderId();
    }

    /**
     * The vender of the store with this id in the store list; the selected vender when the id is
     * not in the list.
     */
    public String getVenderIdByStoreId(String storeId) {
        if (mStoreList != null && storeId != null) {
            for (StoreInfo info : mStoreList) {
                if (info != null && storeId.equals(info.storeId)) {
                    return info.venderId;
                }
            }
        }
        return getVenderId();
    }

    public String getStoreName() {
        return mCurrentStore == null || mCurrentStore.storeName == null ? "" : mCurrentStore.storeName;
    }

    /**
     * The "storeId-venderId" key of the selected store, which tells one selection from another.
     */
    public String getStoreKey() {
        return getStoreId() + "-" + getVenderId();
    }

    /**
     * The group code requests send as storeGroupV4.
     */
    public String getStoreGroup() {
        return stored(StoreStorage.KEY_STORE_GROUP);
    }

    /**
     * The business code of the selected business, else the one persisted; "" when none is known.
     */
    public String getBusinessCode() {
        if (mBusinessInfo != null) {
            return String.valueOf(mBusinessInfo.businessCode);
        }
        return stored(StoreStorage.KEY_BUSINESS_CODE);
    }

    /**
     * "online" or "offline", as persisted; online when nothing is stored.
     */
    public String getAppMode() {
        String appMode = stored(StoreStorage.KEY_APP_MODE);
        return TextUtils.isEmpty(appMode) ? APP_MODE_ONLINE : appMode;
    }

    public boolean isOnline() {
        return !APP_MODE_OFFLINE.equals(getAppMode());
    }

    public boolean isOnlineStore() {
        return isOnline();
    }

    /**
     * The online cart is open only while the app serves an online store.
     */
    public boolean isOnlineCartEnabled() {
        return isOnline();
    }

    /**
     * Whether page is the online home tab (the page registered as "home").
     */
    /** Opens the home tab. */
    public void openHome() {
        GANavigator.getInstance().forward("app://home");
    }

    public boolean isOnlineHomePage(Page page) {
        return page != null && "HomePage".equals(page.getClass().getSimpleName());
    }

    /**
     * Whether page is the offline home tab (app://DMOfflineHomePage).
     */
    public boolean isOfflineHomePage(Page page) {
        return page != null && "DMOfflineHomePage".equals(page.getClass().getSimpleName());
    }

    /**
     * The position of the selected business (the one marked isSelect) among the selected store's
     * nowScheduleStores, which is the delivery time the user chose; 0 when none is marked.
     */
    public int getDeliveryTimeIndex() {
        if (mCurrentStore != null && mCurrentStore.nowScheduleStores != null) {
            List<BusinessInfo> stores = mCurrentStore.nowScheduleStores;
            for (int i = 0; i < stores.size(); i++) {
                if (stores.get(i) != null && stores.get(i).isSelect) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Takes the stores of a business response: the store the server marks selected (else the
     * first) becomes the selected store, its marked business (else its first) the selected
     * business. Pages are told StoreBusinessEvent 1 when the store changed, and with
     * isStoreBusinessEvent 0 when only its business did; then 7, so that the home pages check
     * the adverts of the store they now show.
     */
    public void applyBusinessResp(StoreBusinessResp resp, boolean isStoreBusinessEvent) {
        String oldStoreKey = getStoreKey();
        applyCachedBusinessResp(resp);
        // A changed store is always told: the home page waits for it when it was shown first.
        if (isStoreBusinessEvent || !oldStoreKey.equals(getStoreKey())) {
            EventBus.getDefault().post(new StoreBusinessEvent(oldStoreKey.equals(getStoreKey()) ? 0 : 1));
        }
        EventBus.getDefault().post(new StoreBusinessEvent(7));
    }

    /**
     * Takes the stores of a response read back from the cache, as applyBusinessResp does, without
     * telling the pages.
     */
    public void applyCachedBusinessResp(StoreBusinessResp resp) {
        if (resp == null || resp.online == null || resp.online.storeList == null || resp.online.storeList.isEmpty()) {
            return;
        }
        mStoreList = resp.online.storeList;
        // The home page reads the same response through StoreInfoManager.
        StoreInfoManager.getInstance().applyBusinessResp(resp);
        StoreInfo selected = mStoreList.get(0);
        for (StoreInfo store : mStoreList) {
            if (store.isSelect) {
                selected = store;
                break;
            }
        }
        setCurrentStore(selected, true);
        mBusinessInfo = null;
        if (selected.businessTypes != null && !selected.businessTypes.isEmpty()) {
            mBusinessInfo = selected.businessTypes.get(0);
            for (BusinessInfo business : selected.businessTypes) {
                if (business != null && business.isSelect) {
                    mBusinessInfo = business;
                    break;
                }
            }
        }
    }

    public BusinessInfo getBusinessInfo() {
        return mBusinessInfo;
    }

    public BusinessInfo getDefaultBusinessInfo() {
        return mBusinessInfo;
    }

    public List<StoreInfo> getStoreList() {
        return mStoreList;
    }

    public boolean hasMultipleStores() {
        return mStoreList != null && mStoreList.size() > 1;
    }

    public void setStoreType(int storeType) {
        mStoreType = storeType;
    }

    /**
     * The point the business was requested for: the delivery location requests send.
     */
    public void setLocationPoi(GoogleMapPoi poi) {
        if (poi != null) {
            mDeliveryLat = String.valueOf(poi.getLatitude());
            mDeliveryLng = String.valueOf(poi.getLongitude());
        }
        StoreBusinessManager.getInstance().setMapPoi(poi);
    }

    public String getDeliveryLat() {
        return mDeliveryLat;
    }

    public String getDeliveryLng() {
        return mDeliveryLng;
    }

    /**
     * Loads the business at lat/lng; the callback gets the response or the error.
     */
    public void queryStoreBusiness(boolean isChangeLocation, boolean isToast, double lat, double lng, StoreBusinessCallback callback) {
        mDeliveryLat = String.valueOf(lat);
        mDeliveryLng = String.valueOf(lng);
        StoreBusinessManager.getInstance().fetchBusinessAtLocation(true, new BusinessLocation(lat, lng), callback);
    }

    public void loadStoreBusiness(boolean isChangeLocation, boolean isToast, double lat, double lng, StoreBusinessCallback callback) {
        queryStoreBusiness(isChangeLocation, isToast, lat, lng, callback);
    }

    public void fetchStoreBusiness(boolean isChangeLocation, boolean isToast, double lat, double lng, StoreBusinessCallback callback) {
        queryStoreBusiness(isChangeLocation, isToast, lat, lng, callback);
    }

    /**
     * Loads the business for the saved address, or the configured location when none is saved.
     */
    public void requestStoreBusinessDefault() {
        StoreBusinessManager.getInstance().fallbackAddress();
    }

    public boolean isNoStoreDialogPending() {
        return mNoStoreDialogPending;
    }

    public void setNoStoreDialogPending(boolean pending) {
        mNoStoreDialogPending = pending;
    }

    public void setNeedRefresh(boolean needRefresh) {
        mNeedRefresh = needRefresh;
    }

    public void setNeedRefreshData(boolean needRefreshData) {
        mNeedRefreshData = needRefreshData;
    }

    public void setNeedRefreshPage(boolean needRefreshPage) {
        mNeedRefreshPage = needRefreshPage;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    private static String stored(String key) {
        String value = GAStorage.getInstance().get(key);
        return value == null ? "" : value;
    }
}
