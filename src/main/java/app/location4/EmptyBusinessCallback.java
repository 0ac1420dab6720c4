/*
 * Implements BusinessService without touching any state. Void methods do nothing, boolean queries
 * return false, counts return 0, string getters return an empty string, and object and list
 * getters return null. No callback passed in is ever invoked, so a caller of requestStoreBusiness
 * or requestStoreBusinessByLatLng gets no reply. Calls may come in any order and any number of
 * times, always with the same results.
 */
package app.location4;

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

import business.BusinessService;
import app.callback2.StoreBusinessCallback;

public class EmptyBusinessCallback implements BusinessService {
    /**
     * Adds no classes, so the given list comes back unchanged.
     */
    @Override
    public void registerPageClasses(ArrayList<Class> arrayList) {

    }

    @Override
    public int calculateSize(int size) {
        // Returns 0 for any size, without reading the argument.
        return 0;
    }

    @Override
    public void setTestMode(boolean isTest) {

    }

    @Override
    public boolean isStorePage(Page page) {
        return false;
    }

    @Override
    public boolean isStoreSelected() {
        // Always false, so no store ever counts as selected.
        return false;
    }

    @Override
    public void addStoreView(View view) {

    }

    @Override
    public void selectPoi(GoogleMapPoi poi) {

    }

    @Override
    public void gotoStore(StoreInfo storeInfo, boolean isOnlyGotoDefaultStore) {

    }

    @Override
    public int getStoreCount() {
        return 0;
    }

    @Override
    public void initBusiness() {

    }

    /**
     * The callback is dropped: nothing is called on success or failure, and neither the
     * coordinates nor the flags are read.
     */
    @Override
    public void requestStoreBusinessByLatLng(boolean isChangeLocation, boolean isToast, double lat, double lng, StoreBusinessCallback callback) {

    }

    @Override
    public void clearCache(boolean isNeedClearCGCache) {

    }

    @Override
    public void removeStoreView(View view) {

    }

    @Override
    public boolean hasStoreView(View view) {
        return false;
    }

    @Override
    public void refreshBusiness() {

    }

    @Override
    public void setColdStart(int coldStart) {

    }

    @Override
    public void resetBusiness() {

    }

    @Override
    public BusinessInfo getDefaultBusinessInfo() {
        // Returns null, not an empty object, so callers must null-check before reading fields; the
        // same goes for getBusinessInfo, getStoreBusinessResp and getCurrentStore.
        return null;
    }

    @Override
    public boolean hasStoreList() {
        return false;
    }

    @Override
    public String getStoreId() {
        // An empty string rather than null, so string results can be compared or concatenated
        // without a null check; the other string getters here follow the same rule.
        return "";
    }

    @Override
    public String getCgValue(String cgName) {
        // An empty string for any cgName, known or not.
        return "";
    }

    @Override
    public void updateCg(boolean needUpdteCG) {

    }

    @Override
    public String getVenderId() {
        return "";
    }

    @Override
    public String getStoreName() {
        return "";
    }

    @Override
    public BusinessInfo getBusinessInfo() {
        return null;
    }

    @Override
    public StoreBusinessResp getStoreBusinessResp() {
        return null;
    }

    @Override
    public List<StoreInfo> getStoreList() {
        // Null rather than an empty list, so iterating the result directly throws
        // NullPointerException; getNearbyStoreList behaves the same way.
        return null;
    }

    @Override
    public boolean isLocationReady() {
        // Always false, so location is never reported as ready.
        return false;
    }

    @Override
    public void clearStore() {

    }

    /**
     * As with requestStoreBusinessByLatLng, the callback is never called and businessLocation is
     * ignored.
     */
    @Override
    public void requestStoreBusiness(boolean isReceiveCallback, BusinessLocation businessLocation, StoreBusinessCallback callback) {

    }

    @Override
    public String getBusinessCode() {
        return "";
    }

    @Override
    public void releaseBusiness() {

    }

    /**
     * The response is not kept, so getStoreBusinessResp still returns null afterwards.
     */
    @Override
    public void setStoreBusinessResp(StoreBusinessResp resp) {

    }

    @Override
    public String getCityCode() {
        return "";
    }

    @Override
    public String getAddress() {
        return "";
    }

    @Override
    public StoreInfo getCurrentStore() {
        return null;
    }

    @Override
    public void showStoreView(View view) {

    }

    @Override
    public String getLatitude() {
        return "";
    }

    @Override
    public void refreshStore(boolean onLoad) {

    }

    @Override
    public String getLongitude() {
        return "";
    }

    @Override
    public String getAreaId() {
        return "";
    }

    @Override
    public boolean isStoreView(View view) {
        return false;
    }

    @Override
    public String getErpStoreId() {
        return "";
    }

    @Override
    public String getStoreJson() {
        return "";
    }

    @Override
    public void notifyStoreChanged() {

    }

    @Override
    public List<StoreInfo> getNearbyStoreList() {
        return null;
    }

    /**
     * Opens nothing; the navigator and every argument are ignored.
     */
    @Override
    public void openStoreListPage(GANavigator navigator, String storeList, int page, String sceneCode, String fullScreenCode) {

    }
}
