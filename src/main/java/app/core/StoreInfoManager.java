package app.core;

import android.text.TextUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import address2.AppStorage;

/**
 * Holds the home page's store state: the last store business response, its online stores, the
 * selected store and the business (tab) shown for it. The state is filled from each store
 * business response through {@link #applyBusinessResp}.
 */
public class StoreInfoManager {

    /** The store id the server sends when no store serves the address. */
    private static final String NO_SERVICE_STORE_ID = "999999";

    private static final StoreInfoManager instance = new StoreInfoManager();

    /** The last store business response, or null before the first one. */
    public StoreBusinessResp storeBusinessResp;
    /** The online stores of the last response. */
    public List<StoreInfo> storeInfos;
    /** The selected store of the last response. */
    public StoreInfo storeInfo;
    /** The store the home page shows; the selected store unless the page switched it. */
    public StoreInfo currentStore;
    /** The business (tab) the home page shows. */
    public BusinessInfo currentBusiness;

    public boolean initialized;
    public boolean needRefresh;
    public boolean forceReload;
    public boolean forceNetwork;
    public boolean yuuStoreMatched;

    private int mSelectedIndex;
    private boolean mBusinessUpdated;

    public static StoreInfoManager getInstance() {
        return instance;
    }

    /**
     * Takes a store business response: the store marked isSelect (else the first) becomes the
     * current store, and its selected business (else its first) the current business.
     */
    public void applyBusinessResp(StoreBusinessResp resp) {
        storeBusinessResp = resp;
        storeInfos = resp == null || resp.online == null ? null : resp.online.storeList;
        StoreInfo selected = null;
        if (storeInfos != null) {
            for (StoreInfo store : storeInfos) {
                if (store != null && store.isSelect) {
                    selected = store;
                    break;
                }
            }
            if (selected == null && !storeInfos.isEmpty()) {
                selected = storeInfos.get(0);
            }
        }
        storeInfo = selected;
        currentStore = selected;
        currentBusiness = null;
        if (selected != null && selected.businessTypes != null) {
            for (BusinessInfo business : selected.businessTypes) {
                if (business != null && business.isSelect) {
                    currentBusiness = business;
                    break;
                }
            }
            if (currentBusiness == null && !selected.businessTypes.isEmpty()) {
                currentBusiness = selected.businessTypes.get(0);
            }
        }
        mBusinessUpdated = true;
    }

    /** A store was found and it is not the server's "no service" store. */
    public boolean isStoreValid() {
        return currentStore != null && !TextUtils.isEmpty(currentStore.storeId)
                && !NO_SERVICE_STORE_ID.equals(currentStore.storeId);
    }

    /** Whether a response arrived since the last call; the call clears the flag. */
    public boolean isBusinessUpdated() {
        boolean updated = mBusinessUpdated;
        mBusinessUpdated = false;
        return updated;
    }

    /** The app is in its online (delivery) scene rather than in an offline store. */
    public boolean isOnlineScene() {
        return !"offline".equals(AppStorage.getStoreAppMode());
    }

    /** The current store offers a scene switch, which the scene guide explains. */
    public boolean hasSceneGuide() {
        return currentStore != null && currentStore.switchInfo != null;
    }

    public String getStoreId() {
        return currentStore != null ? currentStore.storeId : AppStorage.getStoreId();
    }

    public String getVenderId() {
        return currentStore != null ? currentStore.venderId : AppStorage.getStoreVenderId();
    }

    /** The local (physical) store code of the current store, "" without one. */
    public String getStoreCode() {
        return currentStore == null || currentStore.localStoreId == null ? "" : currentStore.localStoreId;
    }

    /** The current business, else the first business of the current store. */
    public BusinessInfo getBusinessInfo() {
        if (currentBusiness != null) {
            return currentBusiness;
        }
        return getBusinessAt(0);
    }

    public void setCurrentBusiness(BusinessInfo business) {
        currentBusiness = business;
    }

    /** The business at a tab position of the current store, or null. */
    public BusinessInfo getBusinessAt(int position) {
        List<BusinessInfo> list = currentStore == null ? null : currentStore.businessTypes;
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    /** The tab position of a business in the current store; 0 when it is not there. */
    public int indexOfBusiness(BusinessInfo business) {
        List<BusinessInfo> list = currentStore == null ? null : currentStore.businessTypes;
        int index = list == null ? -1 : list.indexOf(business);
        return Math.max(index, 0);
    }

    /** The business of the current store with the given code, or else with the given url. */
    public BusinessInfo findBusiness(int businessCode, String url) {
        List<BusinessInfo> list = currentStore == null ? null : currentStore.businessTypes;
        if (list == null) {
            return null;
        }
        for (BusinessInfo business : list) {
            if (business != null && business.businessCode == businessCode) {
                return business;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            for (BusinessInfo business : list) {
                if (business != null && url.equals(business.url)) {
                    return business;
                }
            }
        }
        return null;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }

    public String getLatitude() {
        return getAddressField("latitude");
    }

    public String getLongitude() {
        return getAddressField("longitude");
    }

    /** The city of the delivery address, "" without one. */
    public String getCityCode() {
        return getAddressField("cityName");
    }

    /** The district of the delivery address, "" without one. */
    public String getDistrictCode() {
        return getAddressField("districtName");
    }

    /**
     * A field of the address the stores were looked up for, which the home page saves as
     * "default_addr" (an AddrBean in JSON); "" when there is none.
     */
    private String getAddressField(String name) {
        String json = AppStorage.getStringValue("default_addr");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonObject addr = JsonParser.parseString(json).getAsJsonObject();
            return addr.has(name) && !addr.get(name).isJsonNull() ? addr.get(name).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
