/*
 * Writes the chosen store's ids, business code, group and app mode to GAStorage under the fixed
 * keys below. There are no read methods, so readers use these key constants with GAStorage
 * directly.
 */
package app.core;

import com.df.framework.module.bean.cms.StoreInfo;
import com.priberix.gastorage.GAStorage;

public class StoreStorage {

    /**
     * Key strings are shared with readers elsewhere, so renaming one orphans the values already
     * saved under it.
     */
    public static final String KEY_STORE_ID = "store.storeId";
    public static final String KEY_VENDER_ID = "store.venderId";
    public static final String KEY_BUSINESS_CODE = "store.businessCode";
    public static final String KEY_STORE_GROUP = "store.storeGroupV4";
    public static final String KEY_APP_MODE = "store.appMode";

    public static StoreStorage getInstance() {
        return StoreStorageHolder.getInstance();
    }

    private StoreStorage() {
    }

    private static class StoreStorageHolder {
        private static StoreStorage instance = new StoreStorage();

        public static StoreStorage getInstance() {
            return instance;
        }
    }

    public void setStoreId(String storeId) {
        GAStorage.getInstance().set(KEY_STORE_ID, storeId);
    }

    public void setVenderId(String venderId) {
        GAStorage.getInstance().set(KEY_VENDER_ID, venderId);
    }

    /**
     * A null storeInfo writes empty strings to both keys, clearing the saved store and vender ids
     * together.
     */
    public void saveStoreInfo(StoreInfo storeInfo) {
        GAStorage.getInstance().set(KEY_STORE_ID, storeInfo == null ? "" : storeInfo.storeId);
        GAStorage.getInstance().set(KEY_VENDER_ID, storeInfo == null ? "" : storeInfo.venderId);
    }

    /**
     * The code is stored as decimal text, so 3 becomes "3", and readers must parse it back.
     */
    public void setBusinessCode(int businessCode) {
        GAStorage.getInstance().set(KEY_BUSINESS_CODE, String.valueOf(businessCode));
    }

    public void setStoreGroup(String group) {
        GAStorage.getInstance().set(KEY_STORE_GROUP, group);
    }

    public void setAppMode(String appMode) {
        GAStorage.getInstance().set(KEY_APP_MODE, appMode);
    }
}
