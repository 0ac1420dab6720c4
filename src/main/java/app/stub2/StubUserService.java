package app.stub2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.callback2.ActionConfig;
import app.callback2.StringSuccessCallback;
import app.callback2.SuccessErrorCallback;
import app.callback2.UserLoginCallback;
import app.session.AppSessionStore;

import com.df.framework.module.bean.mine.VersionInfoCheck;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.pay.PayPasswordCacheBean;
import com.df.framework.utils.LinkYuuType;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

/**
 * 接口空实现。
 */
public class StubUserService implements AppSessionStore {

    /**
     * Setters here store nothing, so getOrderId still returns "" after setOrderId.
     */
    @Override
    public String getOrderId() {
        return "";
    }

    @Override
    public void setOrderId(String orderId) {

    }

    @Override
    public boolean isPageLoaded(Page page) {
        return false;
    }

    @Override
    public void onAppBackground() {

    }

    @Override
    public boolean isViewVisible(View view) {
        return false;
    }

    @Override
    public void setSource(String source) {

    }

    /**
     * Null rather than empty, unlike most string getters here, so callers must null-check it.
     */
    @Override
    public String getCurrentPage() {
        return null;
    }

    @Override
    public void setReferrer(String referrer) {

    }

    @Override
    public void saveLocation(String cityName, String provinceName, int cityCode, int districtCode, String detail) {

    }

    /**
     * False for every navigator, so callers always take their not-opened path.
     */
    @Override
    public boolean tryOpenPage(Context context, GANavigator navigator) {
        return false;
    }

    @Override
    public void openPage(Page page, int flags, String params) {

    }

    @Override
    public void closePage(Page page) {

    }

    @Override
    public void navigateToTarget(GANavigator navigator, boolean forResult, PageCallback callback, int targetPage, String title, String params) {

    }

    @Override
    public void navigateBack(GANavigator navigator) {

    }

    @Override
    public void navigateToHome(GANavigator navigator, boolean fromBackground, PageCallback callback) {

    }

    /**
     * onReady is never run, so code that waits for login through this class never continues.
     */
    @Override
    public void runWithLogin(Context context, GANavigator navigator, Runnable onReady) {

    }

    @Override
    public void navigateWithCallback(GANavigator navigator, PageCallback callback) {

    }

    /**
     * Neither dialog method invokes onLoaded.
     */
    @Override
    public void showLoginDialog(Context context, StringSuccessCallback onLoaded) {

    }

    @Override
    public void showLoadingDialog(Context context, StringSuccessCallback onLoaded) {

    }

    @Override
    public void showPaymentDialog(Context context, ActionConfig config) {

    }

    @Override
    public void showShareDialog(Context context, ActionConfig config) {

    }

    @Override
    public void attachBanner(ViewGroup container, Context context, int slotId) {

    }

    @Override
    public void showToast(Context context, String message) {

    }

    @Override
    public void saveOrderStatus(String orderNo, int step) {

    }

    @Override
    public void saveDeliveryAddress(String cityName, String provinceName, String detailAddress) {

    }

    @Override
    public void handleDeepLink(String deepLink, LinkYuuType linkType, boolean fromExternal) {

    }

    @Override
    public boolean isGuestMode() {
        return false;
    }

    @Override
    public boolean hasSeenGuide() {
        return false;
    }

    @Override
    public String getCityName() {
        return null;
    }

    /**
     * getAccessToken returns "" but getSessionKey returns null, so the two cannot be tested the
     * same way.
     */
    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public String getSessionKey() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    /**
     * Null even though isGuestMode is false, so a non-guest result does not mean user info exists.
     */
    @Override
    public UserInfoPo getUserInfo() {
        return null;
    }

    @Override
    public int getUserLevel() {
        return 0;
    }

    @Override
    public String buildUserKey(UserInfoPo userInfoPo) {
        return "";
    }

    @Override
    public void setSessionToken(String token) {

    }

    @Override
    public boolean isVipUser() {
        return false;
    }

    @Override
    public void setUserInfo(UserInfoPo userInfoPo) {

    }

    @Override
    public void updateUserInfo(UserInfoPo userInfoPo) {

    }

    @Override
    public void saveAddressSelection(String cityName, String provinceName, String districtName, boolean isDefault) {

    }

    @Override
    public void clearNavigationHistory() {

    }

    @Override
    public void clearAccountCache() {

    }

    @Override
    public void resetUserInfo() {

    }

    @Override
    public void clearSessionData() {

    }

    @Override
    public void clearAddressSelection() {

    }

    @Override
    public String getLastSearch() {
        return "";
    }

    @Override
    public void refreshSession() {

    }

    @Override
    public int getCartCount() {
        return 0;
    }

    @Override
    public String getNickname() {
        return "";
    }

    @Override
    public void setTabIndex(int idx) {

    }

    @Override
    public void setCookie(String cookie) {

    }

    @Override
    public VersionInfoCheck getVersionInfo() {
        return null;
    }

    @Override
    public boolean isFeatureEnabled(int function) {
        return false;
    }

    @Override
    public boolean isEnabled(int type) {
        return false;
    }

    @Override
    public void setCityId(int cityCode) {

    }

    @Override
    public String getRegionName() {
        return "";
    }

    @Override
    public void setRegionInfo(UserLoginCallback result) {

    }

    @Override
    public void setChannelCode(String channelId) {

    }

    @Override
    public boolean isUpdateRequired() {
        return false;
    }

    /**
     * Returns 0, not BuildConfig.VERSION_CODE (3).
     */
    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getReferer() {
        return "";
    }

    @Override
    public void setSearchKeyword(String keyword) {

    }

    @Override
    public void setPayPasswordCache(PayPasswordCacheBean payPasswordCacheBean) {

    }

    /**
     * Always null, because setPayPasswordCache keeps nothing.
     */
    @Override
    public PayPasswordCacheBean getPayPasswordCache() {
        return null;
    }

    @Override
    public void clearPayPasswordCache() {

    }

    /**
     * False even though getCartCount returns 0.
     */
    @Override
    public boolean isCartEmpty() {
        return false;
    }

    @Override
    public void setPushToken(String fcmToken) {

    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    @Override
    public void setPageStyle(int style) {

    }

    @Override
    public void clear() {

    }

    @Override
    public void resetCounters() {

    }

    @Override
    public void setLocationFlags(int groupId, boolean refresh, boolean showDialog) {

    }

    @Override
    public String getStoreId() {
        return null;
    }

    @Override
    public void resetAppState() {

    }

    /**
     * Stays false after setPrivacyAgreed(true), since nothing is stored.
     */
    @Override
    public boolean isPrivacyAgreed() {
        return false;
    }

    @Override
    public void setDebugMode(boolean enabled) {

    }

    /**
     * Callbacks passed here and to registerCallback are dropped and never invoked.
     */
    @Override
    public void addCallback(String key, SuccessErrorCallback callback) {

    }

    @Override
    public void resetCart() {

    }

    @Override
    public String getUserName() {
        return "";
    }

    @Override
    public void setShareInfo(UserLoginCallback info) {

    }

    @Override
    public void registerCallback(String key, SuccessErrorCallback callback) {

    }

    @Override
    public boolean isNotificationEnabled() {
        return false;
    }

    @Override
    public void setLastSearch(String query) {

    }

    @Override
    public void clearCartCount() {

    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public void setDeviceId(String deviceId) {

    }

    @Override
    public void saveLoginCredentials(String sessionToken, String sessionKey) {

    }

    @Override
    public void setPrivacyAgreed(boolean agreed) {

    }

    @Override
    public void clearDraft() {

    }

    @Override
    public void clearHistory() {

    }

    @Override
    public String getChannel() {
        return "";
    }

    /**
     * Returns 0 on every call.
     */
    @Override
    public long getLastActiveTime() {
        return 0;
    }
}
