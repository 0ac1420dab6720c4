/*
 * Keeps store and business choices, the last business response and the recent-visit list in
 * AppStorage as strings under fixed keys, using Gson JSON for all of them except the plain select
 * mode. Each getter returns null when its key is empty or the JSON cannot be parsed, so a
 * corrupted value reads as absent. StoreBusinessManager reads the last online store, the selected
 * business and the saved response from here, and RecentStoreCache loads and saves its list.
 */
package app.core;

import android.text.TextUtils;

import address2.AppStorage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 *
 * 存储处理store/business
 *
 */
public class StoreBusinessStorage {
    public Gson gson = new GsonBuilder().create();


    public static final String KEY_SELECT_MODE = "SelectMode";
    public static final String KEY_SELECT_STORE = "SelectStore";
    public static final String KEY_LAST_ONLINE_SELECT_STORE="LastOnlineSelectStore";
    public static final String KEY_SELECT_BUSINESS = "SelectBusiness";

    public static final String KEY_STORE_RECENT_VISIT = "StoreRecentVisit";

    public static final String KEY_STORE_BUSINESS_RESP = "StoreBusinessResp";
    public static final String KEY_STORE_BUSINESS_NET = "StoreBusinessNet";

    public static class StoreBusinessStorageHolder {
        public static StoreBusinessStorage instance = new StoreBusinessStorage();
        public static StoreBusinessStorage getInstance() {
            return instance;
        }
    }

    public static StoreBusinessStorage getInstance(){
        return StoreBusinessStorageHolder.getInstance();
    }

    /**
     * Any serialization exception is printed and null is returned in its place.
     */
    public String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Parse failures are caught and turned into null, and every getter passes that null through.
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes a reflective Type instead of a Class so that generic lists keep their element type.
     */
    public <T> T fromJsonWithType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stored as a raw string, not JSON; "online" is returned when nothing is stored.
     */
    public String getSelectMode() {
        String json = AppStorage.getStringValue(KEY_SELECT_MODE);
        return TextUtils.isEmpty(json) ? "online" : json;
    }

    public StoreInfo getSelectedStore() {
        String json = AppStorage.getStringValue(KEY_SELECT_STORE);
        return TextUtils.isEmpty(json) ? null : fromJson(json, StoreInfo.class);
    }
    /**
     * Kept under its own key apart from the selected store; requestStoreBusiness pairs it with the
     * selected business to fill the online store fields.
     */
    public void saveLastOnlineStore(StoreInfo store) {
        AppStorage.setStringValue(KEY_LAST_ONLINE_SELECT_STORE, toJson(store));
    }

    public StoreInfo getLastOnlineStore() {
        String json = AppStorage.getStringValue(KEY_LAST_ONLINE_SELECT_STORE);
        return TextUtils.isEmpty(json) ? null : fromJson(json, StoreInfo.class);
    }

    public BusinessInfo getSelectedBusiness() {
        String json = AppStorage.getStringValue(KEY_SELECT_BUSINESS);
        return TextUtils.isEmpty(json) ? null : fromJson(json, BusinessInfo.class);
    }

    public void saveSelectedStore(StoreInfo store) {
        AppStorage.setStringValue(KEY_SELECT_STORE, toJson(store));
    }

    public void saveSelectedBusiness(BusinessInfo business) {
        AppStorage.setStringValue(KEY_SELECT_BUSINESS, toJson(business));
    }

    public void saveSelectMode(String mode) {
        AppStorage.setStringValue(KEY_SELECT_MODE, mode);
    }

    public void saveBusinessResp(StoreBusinessResp resp){
        AppStorage.setStringValue(KEY_STORE_BUSINESS_RESP, toJson(resp));
    }

    /**
     * Source of the fallback response when the business request fails.
     */
    public StoreBusinessResp getBusinessResp(){
        String resp = AppStorage.getStringValue(KEY_STORE_BUSINESS_RESP);
        return TextUtils.isEmpty(resp)?null:fromJson(resp, StoreBusinessResp.class);
    }


    /**
     * The TypeToken captures List<StoreInfo> for Gson. Nothing stored yields null, and
     * RecentStoreCache then starts with an empty cache.
     */
    public List<StoreInfo> getRecentVisits() {
        String json = AppStorage.getStringValue(KEY_STORE_RECENT_VISIT);
        return TextUtils.isEmpty(json) ? null : fromJsonWithType(json, new TypeToken<List<StoreInfo>>(){}.getType());
    }

    public void saveRecentVisits(List<StoreInfo> recentStoreList) {
        AppStorage.setStringValue(KEY_STORE_RECENT_VISIT, toJson(recentStoreList));
    }

}
