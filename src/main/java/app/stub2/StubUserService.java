/*
 * Implements AppSessionStore with no behavior and no fields. Every void method body is empty, and
 * every query returns a fixed value whatever its arguments or earlier calls. Booleans are all
 * false and numbers are 0. Object results such as UserInfoPo, VersionInfoCheck and
 * PayPasswordCacheBean are null, and strings are either "" or null depending on the method.
 * Callbacks, runnables and navigators passed in are never called or used, so a caller expecting a
 * reply through them gets none.
 */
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
     * Setters here store nothing, so getters still return their defaults after a setter ran.
     */
    public String getOrderId() {
        return "";
    }

    /**
     * taskId is ignored and no page opens.
     */
    @Override
    public void openTask(String taskId) {

    }

    /**
     * Returns false for every page, including after setPageLoaded(true).
     */
    public boolean isPageLoaded(Page page) {
        return false;
    }

    @Override
    public void login() {

    }

    /**
     * Returns false for every view, so no page is ever treated as the login page.
     */
    @Override
    public boolean isLoginPage(View page) {
        return false;
    }

    @Override
    public void setYuuMemberId(String memberId) {

    }

    /**
     * Returns null rather than "", like getLoginId and getRealName but unlike getYuuId, which
     * returns "".
     */
    @Override
    public String getYuuMemberId() {
        return null;
    }

    @Override
    public void forwardVoucherHistoryPage(String fullUUID) {

    }

    /**
     * No login takes place, so isLoggedIn stays false and no login callback is ever notified.
     */
    @Override
    public void loginByAccount(String account, String password, int type, int appInspect, String loginMethod) {

    }

    /**
     * Reports not logged in without opening any page through navigator.
     */
    @Override
    public boolean checkLogin(Context context, GANavigator navigator) {
        return false;
    }

    @Override
    public void loginOnPage(Page page, int type, String url) {

    }

    @Override
    public void endInteraction(Page page) {

    }

    /**
     * callback is never invoked with requestCode, so the calling page gets no result.
     */
    @Override
    public void startLogin(GANavigator navigator, boolean replace, PageCallback callback, int requestCode, String from, String url) {

    }

    @Override
    public void navigateBack(GANavigator navigator) {

    }

    @Override
    public void login(GANavigator navigator, boolean replace, PageCallback callback) {

    }

    /**
     * action is never run, so code that waits for login through this class never continues.
     */
    @Override
    public void requireLogin(Context context, GANavigator navigator, Runnable action) {

    }

    /**
     * Opens nothing, and callback gets no result.
     */
    @Override
    public void openLogin(GANavigator navigator, PageCallback callback) {

    }

    /**
     * Neither dialog method invokes callback.
     */
    @Override
    public void bindYuuId(Context context, StringSuccessCallback callback) {

    }

    @Override
    public void fetchYuuId(Context context, StringSuccessCallback callback) {

    }

    /**
     * Both dialog helpers ignore config and display nothing; showToast likewise shows no message.
     */
    public void showPaymentDialog(Context context, ActionConfig config) {

    }

    public void showShareDialog(Context context, ActionConfig config) {

    }

    @Override
    public void loadProtocolPage(ViewGroup container, Context context, int type) {

    }

    public void showToast(Context context, String message) {

    }

    @Override
    public void recordLogin(String phone, int loginType) {

    }

    public void saveDeliveryAddress(String cityName, String provinceName, String detailAddress) {

    }

    /**
     * phone, type and registered are ignored, and hasLinkedYuu stays false.
     */
    @Override
    public void linkYuu(String phone, LinkYuuType type, boolean registered) {

    }

    /**
     * Returns false unconditionally; no sequence of login calls changes it.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    public boolean hasSeenGuide() {
        return false;
    }

    public String getCityName() {
        return null;
    }

    /**
     * getToken returns "" but getRealName returns null, so the two cannot be tested the
     * same way.
     */
    @Override
    public String getToken() {
        return "";
    }

    @Override
    public String getRealName() {
        return null;
    }

    /**
     * Returns null, the same as getRealName.
     */
    @Override
    public String getLoginId() {
        return null;
    }

    /**
     * Null, as the stand-in has no signed-in user (isLoggedIn is false).
     */
    @Override
    public UserInfoPo getUserInfo() {
        return null;
    }

    @Override
    public int getLastLoginType() {
        return 0;
    }

    /**
     * Ignores userInfo and returns "" even for a non-null argument.
     */
    @Override
    public String getDisplayName(UserInfoPo userInfo) {
        return "";
    }

    @Override
    public void savePassword(String password) {

    }

    @Override
    public boolean isCouponEnabled() {
        return false;
    }

    /**
     * userInfoPo is dropped, so getUserInfo still returns null afterward; saveUserInfo behaves the
     * same way.
     */
    public void setUserInfo(UserInfoPo userInfoPo) {

    }

    @Override
    public void saveUserInfo(UserInfoPo userInfo) {

    }

    /**
     * No code check or registration happens, whatever the value of register.
     */
    @Override
    public void loginByCode(String phone, String code, String businessToken, boolean register) {

    }

    @Override
    public void openVoucher() {

    }

    @Override
    public void openStampsHome() {

    }

    public void resetUserInfo() {

    }

    @Override
    public void toExpiredVouchers() {

    }

    @Override
    public void openCoupon() {

    }

    @Override
    public String getLastLoginPhone() {
        return "";
    }

    @Override
    public void refreshUserInfo() {

    }

    public int getCartCount() {
        return 0;
    }

    @Override
    public String getAnfieldUserId() {
        return "";
    }

    @Override
    public void setLoginType(int loginType) {

    }

    public void setCookie(String cookie) {

    }

    public VersionInfoCheck getVersionInfo() {
        return null;
    }

    /**
     * Both protocol checks return false for every type value, including the 0 returned by
     * getProtocolType.
     */
    @Override
    public boolean isPrivacyProtocol(int type) {
        return false;
    }

    @Override
    public boolean isUserProtocol(int type) {
        return false;
    }

    /**
     * verify is ignored, and there is no session state to discard; clear and clearSession are
     * empty as well.
     */
    @Override
    public void logout(int verify) {

    }

    @Override
    public String getPhone() {
        return "";
    }

    /**
     * addLoginCallback keeps nothing, so there is nothing here to remove.
     */
    @Override
    public void removeLoginCallback(UserLoginCallback callback) {

    }

    public void setChannelCode(String channelId) {

    }

    /**
     * With false here and null from getVersionInfo, callers of checkUpdate see no update in any
     * form.
     */
    public boolean isUpdateRequired() {
        return false;
    }

    @Override
    public int getProtocolType() {
        return 0;
    }

    @Override
    public String getMemberInfo() {
        return "";
    }

    public void setSearchKeyword(String keyword) {

    }

    /**
     * The cache is dropped; getPasswordCache returns null, and clearPayPasswordCache has nothing
     * to clear.
     */
    @Override
    public void setPasswordCache(PayPasswordCacheBean cache) {

    }

    @Override
    public PayPasswordCacheBean getPasswordCache() {
        return null;
    }

    public void clearPayPasswordCache() {

    }

    public boolean isCartEmpty() {
        return false;
    }

    /**
     * fcmToken is dropped, so getPushToken returns null rather than the value that was set.
     */
    public void setPushToken(String fcmToken) {

    }

    public String getAvatarUrl() {
        return "";
    }

    @Override
    public void setLoginState(int state) {

    }

    @Override
    public void clear() {

    }

    /**
     * Does not repeat any login; no earlier credentials exist to reuse.
     */
    @Override
    public void reLogin() {

    }

    /**
     * All three flags are ignored, and no check runs.
     */
    @Override
    public void checkUpdate(int updateType, boolean isForced, boolean isCache) {

    }

    /**
     * Returns null, unlike getDeviceId and getUserId, which return "".
     */
    public String getStoreId() {
        return null;
    }

    @Override
    public void clearSession() {

    }

    /**
     * Stays false after setFirstTabClicked(true), since nothing is stored.
     */
    public boolean isPrivacyAgreed() {
        return false;
    }

    /**
     * loaded is dropped; isPageLoaded returns false for any page.
     */
    @Override
    public void setPageLoaded(boolean loaded) {

    }

    /**
     * Callbacks passed here and to login are dropped and never invoked.
     */
    @Override
    public void autoLogin(String phone, SuccessErrorCallback callback) {

    }

    @Override
    public void openQrCode() {

    }

    @Override
    public String getTicketName() {
        return "";
    }

    @Override
    public void addLoginCallback(UserLoginCallback callback) {

    }

    @Override
    public void login(String account, SuccessErrorCallback callback) {

    }

    public boolean isNotificationEnabled() {
        return false;
    }

    @Override
    public void openVoucherDetail(String fullUUID) {

    }

    @Override
    public void openStampsCard() {

    }

    public String getDeviceId() {
        return "";
    }

    /**
     * getDeviceId keeps returning "" after this call.
     */
    public void setDeviceId(String deviceId) {

    }

    public void saveLoginCredentials(String sessionToken, String sessionKey) {

    }

    @Override
    public void setFirstTabClicked(boolean clicked) {

    }

    /**
     * Performs no check and opens no prompt, so isPrivacyAgreed remains false.
     */
    @Override
    public void checkUserPrivacy() {

    }

    @Override
    public void openExpiredCoupons() {

    }

    @Override
    public String getUserId() {
        return "";
    }

    /**
     * 0 is the only value returned; no activity time is recorded.
     */
    public long getLastActiveTime() {
        return 0;
    }

    @Override
    public String getYuuId() {
        return "";
    }

    /**
     * getTicketName keeps returning "" after any call here.
     */
    @Override
    public void setTicketName(String ticketName) {
    }

    @Override
    public String getPushToken() {
        return null;
    }

    @Override
    public boolean hasLinkedYuu() {
        return false;
    }

    @Override
    public void openYuuMember() {
    }

    /**
     * No login page opens for url, and callback receives neither outcome.
     */
    @Override
    public void requestLogin(String url, SuccessErrorCallback callback) {
    }

    @Override
    public boolean isCategoryFirstShow() {
        return false;
    }

    /**
     * isCategoryFirstShow returns false regardless of firstShow.
     */
    @Override
    public void setCategoryFirstShow(boolean firstShow) {
    }

    @Override
    public void onStampMenuClick(String taskId) {
    }

    /**
     * Like the other open methods, this shows nothing and returns at once.
     */
    @Override
    public void openVoucherRules() {
    }
}
