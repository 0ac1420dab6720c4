/*
 * Declares the store-business service the app works through: the current store and its business,
 * the store list, the location and the views that show the store. Lookups come in two forms, by
 * raw coordinates or by a BusinessLocation, and both answer through a StoreBusinessCallback. The
 * getters read ids, names, codes and coordinates back as strings.
 */
package business;

import android.view.View;

import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

import app.callback2.StoreBusinessCallback;

/**
 * The store-business service: the current store, its business (online, pickup...), the store list and
 * the location they were looked up from.
 */
public interface BusinessService {
    void registerPageClasses(ArrayList<Class> arrayList);

    int calculateSize(int size);

    void setTestMode(boolean isTest);

    boolean isStorePage(Page page);

    boolean isStoreSelected();

    /**
     * addStoreView, removeStoreView, hasStoreView, showStoreView and isStoreView all take a plain
     * View rather than a specific view type.
     */
    void addStoreView(View view);

    void selectPoi(GoogleMapPoi poi);

    void gotoStore(StoreInfo storeInfo, boolean isOnlyGotoDefaultStore);

    int getStoreCount();

    void initBusiness();

    /**
     * Coordinates go in as doubles here, though getLatitude and getLongitude hand them back as
     * strings.
     */
    void requestStoreBusinessByLatLng(boolean isChangeLocation, boolean isToast, double lat, double lng, StoreBusinessCallback callback);

    void clearCache(boolean isNeedClearCGCache);

    void removeStoreView(View view);

    boolean hasStoreView(View view);

    void refreshBusiness();

    void setColdStart(int coldStart);

    void resetBusiness();

    BusinessInfo getDefaultBusinessInfo();

    boolean hasStoreList();

    String getStoreId();

    String getCgValue(String cgName);

    void updateCg(boolean needUpdteCG);

    String getVenderId();

    String getStoreName();

    BusinessInfo getBusinessInfo();

    StoreBusinessResp getStoreBusinessResp();

    List<StoreInfo> getStoreList();

    boolean isLocationReady();

    void clearStore();

    /**
     * Takes the location as one BusinessLocation plus a flag, where requestStoreBusinessByLatLng
     * takes two doubles and two flags; both answer through the same callback type.
     */
    void requestStoreBusiness(boolean isReceiveCallback, BusinessLocation businessLocation, StoreBusinessCallback callback);

    String getBusinessCode();

    void releaseBusiness();

    /**
     * Lets a caller put in a StoreBusinessResp directly, the same type getStoreBusinessResp
     * returns.
     */
    void setStoreBusinessResp(StoreBusinessResp resp);

    String getCityCode();

    String getAddress();

    StoreInfo getCurrentStore();

    void showStoreView(View view);

    String getLatitude();

    void refreshStore(boolean onLoad);

    String getLongitude();

    String getAreaId();

    boolean isStoreView(View view);

    String getErpStoreId();

    String getStoreJson();

    void notifyStoreChanged();

    List<StoreInfo> getNearbyStoreList();

    /**
     * The store list arrives as a String rather than a List<StoreInfo>, next to a page number and
     * two codes.
     */
    void openStoreListPage(GANavigator navigator, String storeList, int page, String sceneCode, String fullScreenCode);
}
