package zenlevo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.mine.VersionInfoCheck;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.pay.PayPasswordCacheBean;
import com.df.framework.utils.LinkYuuType;
import com.df.module.mine.R;
import com.df.module.mine.pages.DFExpiredStampPage;
import com.df.module.mine.pages.DFExpiredVoucherPage;
import com.df.module.mine.pages.DFSaverStampPage;
import com.df.module.mine.pages.DFStampAndVoucherPage;
import com.df.module.mine.pages.DFVoucherCouponPage;
import com.df.module.mine.pages.DFVoucherDetailPage;
import com.df.module.mine.pages.DFVoucherHistoryPage;
import com.df.module.mine.pages.DFVoucherQRCodePage;
import com.df.module.mine.pages.DMInvalidCouponPage;
import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.IntroduceWebViewPage;
import com.df.module.mine.pages.MinePage;
import com.df.module.mine.pages.SystemMaintenancePage;
import com.df.module.mine.pages.stamp.DFStampsDetailPage;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import app.member.PrivacyDialogManager;
import app.member.UserManager;
import address2.AppStorage;
import app.member.VersionUpdateManager;
import app.member.YuuBindManager;
import app.member.AnfieldLinkManager;

import app.dialog3.ConfirmDialog;

import app.session.AppSessionStore;

import app.util2.LoginHelper;
import app.util2.UserNameUtils;

import app.callback2.ActionConfig;
import app.callback2.StringSuccessCallback;
import app.callback2.SuccessErrorCallback;
import app.callback2.UserLoginCallback;

/**
 * Exposes the mine module's user session, login and page navigation to other modules.
 */
public class MineModuleBridge implements AppSessionStore {

    @Override
    public void openStampsHome() {
        DFExpiredStampPage.actionToExpiredStampPage();

    }

    @Override
    public boolean isCouponEnabled() {
        return UserManager.getInstance().isAuthenticated();
    }

    @Override
    public void savePassword(String token) {
        // setSearchKeyword writes through the same setPassword call, so the two overwrite each
        // other.
        UserManager.getInstance().setPassword(token);

    }

    @Override
    public boolean isPrivacyProtocol(int featureId) {
        // Exactly 4 gives true; every other id gives false.
        return featureId == 4;
    }

    public VersionInfoCheck getVersionInfo() {
        return VersionUpdateManager.getInstance().getVersionInfoCheck();
    }

    public void clearPayPasswordCache() {
        PrivacyDialogManager.getInstance().dismissDialog();
    }

    public void resetUserInfo() {
        PrivacyDialogManager.getInstance().showDialog();

    }

    public void saveLoginCredentials(String account, String password) {
        UserManager.getInstance().saveShopbackTransaction(account, password);
    }

    public void setUserInfo(UserInfoPo po) {
        // Passes false as afterLogin's second argument on every call.
        UserManager.getInstance().afterLogin(po, false);
    }

    @Override
    public void loginByAccount(String account, String password, int type, int appInspect, String loginMethod) {
        UserManager.getInstance().setCredentialsAndLogin(account, password, type, appInspect, loginMethod);
    }

    @Override
    public void openLogin(GANavigator navigator, PageCallback callback) {
        DMLoginPage.actionToLogin(navigator, callback);
    }

    @Override
    public void bindYuuId(Context context, StringSuccessCallback callback) {
        YuuBindManager.Companion.getInstance().checkBindThenShow(context, callback);
    }

    @Override
    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();

    }

    @Override
    public void saveUserInfo(UserInfoPo po) {
        UserManager.getInstance().setUserInfoAndSave(po);

    }

    @Override
    public void openCoupon() {
        // Argument 0 here; clearAddressSelection opens the same page with 1.
        DFVoucherCouponPage.actionToVoucherCouponPage(0);
    }

    @Override
    public String getDisplayName(UserInfoPo po) {
        // The result is whatever display name UserNameUtils derives for the given user; no user
        // (logged out) has none, and the home title then stays empty.
        String userKey = po == null ? "" : UserNameUtils.getDisplayName(po);
        return userKey;
    }

    @Override
    public UserInfoPo getUserInfo() {
        return UserManager.getInstance().getCurrentUser();
    }

    @Override
    public int getLastLoginType() {
        return UserManager.getInstance().getSavedAccountType();
    }

    @Override
    public void onStampMenuClick(String taskId) {
        DFStampAndVoucherPage.actionToStampVoucherPage(0, taskId);
    }

    public boolean isNotificationEnabled() {
        // Reads the flag that setPrivacyAgreed writes.
        return UserManager.getInstance().loginPending;
    }

    @Override
    public void loginByCode(String city, String region, String district, boolean userRedirectLogin) {
        UserManager.getInstance().loginByPhoneWithRegister(city,region,district,userRedirectLogin );
    }

    @Override
    public void openVoucher() {
        DFVoucherCouponPage.actionToVoucherCouponPage(1);
    }

    @Override
    public void setLoginType(int loginType) {
        // getCartCount returns the login type stored here.
        UserManager.getInstance().setLoginType(loginType);
    }

    @Override
    public void setFirstTabClicked(boolean agreed) {
        UserManager.getInstance().loginPending = agreed;

    }

    @Override
    public void setLoginState(int pageStyle) {
        // Partner tenants are never logged out here, while setCityId logs out on every tenant.
        if (!AppConfig.isPartnerTenant()) {
            UserManager.getInstance().logout(pageStyle);
        }
    }

    @Override
    public String getLoginId() {
        String info = null;
        // Each of these getters reads the current user only when isLoggedIn() is true and returns
        // "" otherwise, so the false branch never yields null.
        boolean guestMode = isLoggedIn();
        // This branch relies on getCurrentUser() being non-null whenever isLoggedIn() is true.
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            info = po.loginId;
        } else {
            info = "";
        }
        return info;

    }

    @Override
    public String getAnfieldUserId() {
        return UserManager.getInstance().getAnfieldMemberId();
    }

    @Override
    public void refreshUserInfo() {
        UserManager.getInstance().refreshUserIfNeeded();

    }


    @Override
    public void setPasswordCache(PayPasswordCacheBean cacheBean) {
        UserManager.getInstance().setPayPasswordCache(cacheBean);
    }

    @Override
    public void loginOnPage(Page page, int methodType, String s) {
        // Null and any page other than DMLoginPage are ignored.
        if (page == null) {
            return;
        }
        if (page instanceof DMLoginPage) {
            DMLoginPage loginPage = (DMLoginPage) page;
            loginPage.actionToLoginTab(methodType, s);
        }
    }

    @Override
    public void toExpiredVouchers() {
        DFExpiredVoucherPage.actionToVoucherExpiredPage();
    }

    @Override
    public void autoLogin(String phoneNumber, SuccessErrorCallback callback) {
        UserManager.getInstance().autoLoginWithToken(phoneNumber, callback);
    }

    @Override
    public void checkUpdate(int type, boolean appInspect, boolean loginMethod) {
        // No callback is passed, so the caller gets no result from this check.
        VersionUpdateManager.getInstance().checkVersion(type, appInspect, loginMethod, null);
    }

    public void saveDeliveryAddress(String userName, String email, String phone) {
        UserManager.getInstance().loginByPhone(userName, email, phone);
    }

    @Override
    public void startLogin(GANavigator navigator, boolean allowFreePickup, PageCallback finishOnComplete,
                                 int method, String country, String deactivateOnLogout) {
        DMLoginPage.actionToLogin(navigator, allowFreePickup, finishOnComplete, method, country, deactivateOnLogout);
    }

    @Override
    public String getToken() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        // An absent current user yields "" rather than null.
        return po != null ? po.token : "";
    }

    @Override
    public void endInteraction(Page page) {
        if (page == null) {
            return;
        }
        // Only IntroduceWebViewPage instances react; everything else is a no-op.
        if (page instanceof IntroduceWebViewPage) {
            IntroduceWebViewPage webViewPage = (IntroduceWebViewPage) page;
            webViewPage.LoadSuccessPage();
        }

    }

    @Override
    public boolean isUserProtocol(int permission) {
        // Exactly 2 gives true; every other value gives false.
        return permission == 2;
    }

    @Override
    public void openQrCode() {
        DFVoucherQRCodePage.actionToVoucherCodePage();
    }

    @Override
    public void login(String account, SuccessErrorCallback callback) {
        UserManager.getInstance().autoLoginYuu(account, callback);
    }

    public boolean isUpdateRequired() {
        // hasSeenGuide returns this same forced-update flag.
        return VersionUpdateManager.getInstance().isForcedUpdate();
    }

    public void setDeviceId(String phoneNumber) {
        // Pairs with getDeviceId, which reads the same card id back.
        UserManager.getInstance().setMelneTorId(phoneNumber);
    }

    public void setPushToken(String phoneNumber) {
        // getReferer reads this value raw; getNickname uses the variant that returns empty
        // instead.
        UserManager.getInstance().setAnfieldMemberId(phoneNumber);
    }

    public void showShareDialog(Context context, ActionConfig config) {
        // Returns without starting the bind if either argument is null.
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        AnfieldLinkManager.getInstance().linkAnfield(context, config);
    }

    public void setSearchKeyword(String keyword) {
        UserManager.getInstance().setPassword(keyword);
    }

    @Override
    public void clear() {
        UserManager.getInstance().clearListeners();
    }

    @Override
    public void navigateBack(GANavigator navigator) {
        SystemMaintenancePage.actionToSysMaintenancePageIfNeeded(navigator);
    }

    @Override
    public void loadProtocolPage(ViewGroup banner, Context context, int orderId) {
        // A missing banner or context adds nothing.
        if (banner == null) {
            return;
        }
        if (context == null) {
            return;
        }
        IntroduceWebViewPage introduceWebViewPage = new IntroduceWebViewPage(context, orderId);
        // Each call adds a new view, so repeated calls stack several pages inside the banner.
        banner.addView(introduceWebViewPage);
    }

    public String getDeviceId() {
        return UserManager.getInstance().getMelneTorId();
    }

    @Override
    public void openVoucherDetail(String keyword) {
        DFVoucherDetailPage.actionToVoucherDetailPage(keyword);
    }


    public boolean isAgreementSigned() {
        return PrivacyDialogManager.getInstance().isAgreed();
    }

    public boolean hasSeenGuide() {
        return VersionUpdateManager.getInstance().isForcedUpdate();
    }

    @Override
    public String getRealName() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.realName : "";
    }

    @Override
    public void addLoginCallback(UserLoginCallback userUnlockCallback) {
        // setRegionInfo removes listeners added here, and clear() drops them all.
        UserManager.getInstance().addLoginListener(userUnlockCallback);
    }

    @Override
    public void linkYuu(String account, LinkYuuType type, boolean userRedirectLogin) {
        UserManager.getInstance().checkRegisterAndRoute(account, type, userRedirectLogin);
    }

    @Override
    public PayPasswordCacheBean getPasswordCache() {
        return UserManager.getInstance().payPasswordCache;
    }

    @Override
    public void clearSession() {
        UserManager.getInstance().clearUserData();
    }

    public void showPaymentDialog(Context context, ActionConfig config) {
        // Returns without showing the dialog if either argument is null.
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        AnfieldLinkManager.getInstance().showUnbindDialog(context, config);
    }

    public String getCityName() {
        // Fixed route string that does not depend on the user or session.
        String url = "app://DMMinePage?@animate=null&type=2";
        return url;

    }

    @Override
    public void logout(int type) {
        UserManager.getInstance().logout(type);
    }

    public void setCookie(String method) {
        // Does nothing when isLoggedIn() is false.
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            // Writes onto the object returned by getCurrentUser() and makes no save call;
            // getAvatarUrl reads this same field back.
            po.patternLock = method;
        }
    }

    public void showToast(Context context, String msg) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        new ConfirmDialog(context, "", msg, false, true, null, null).show();

    }

    @Override
    public void forwardVoucherHistoryPage(String account) {
        DFVoucherHistoryPage.actionToVoucherHistoryPage(account);
    }

    @Override
    public void fetchYuuId(Context context, StringSuccessCallback callback) {
        YuuBindManager.Companion.getInstance().showUnbindDialog(context, callback);
    }

    @Override
    public int getProtocolType() {
        // Always 1.
        int code = 1;
        return code;
    }

    @Override
    public void setPageLoaded(boolean debugMode) {
        UserManager.getInstance().setAuthenticated(debugMode);
    }

    public String getAvatarUrl() {
        String url = null;
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            url = po.patternLock;
        } else {
            url = "";
        }
        return url;

    }

    public long getLastActiveTime() {
        // Stays 0 unless isLoggedIn() is true.
        long timpSnap = 0;
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            timpSnap = po.patternInterval;
        }
        return timpSnap;
    }

    @Override
    public void login(GANavigator navigator, boolean fromCheckout, PageCallback callback) {
        DMLoginPage.actionToLogin(navigator, fromCheckout, callback);
    }

    @Override
    public String getUserId() {
        String channel = null;
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            channel = po.id;
        } else {
            channel = "";
        }
        return channel;
    }

    @Override
    public void setYuuMemberId(String url) {
        // getCurrentPage reads this member id back.
        UserManager.getInstance().setYuuId(url);
    }

    @Override
    public void requireLogin(Context context, GANavigator navigator, Runnable runnable) {
        LoginHelper.requireLogin(context, navigator, runnable);
    }

    @Override
    public void checkUserPrivacy() {
        PrivacyDialogManager.getInstance().requestPrivacyInfo();
    }

    @Override
    public String getMemberInfo() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.anfieldMemberId : null;
    }

    @Override
    public void openExpiredCoupons() {
        DMInvalidCouponPage.actionToInvalidCouponPage();
    }

    @Override
    public void recordLogin(String account, int orderCount) {
        UserManager.getInstance().saveAccountByType(account, orderCount);

    }

    @Override
    public void login() {
        // Partner tenants sync with an empty account and no callback; all others are sent to the
        // login page.
        if (AppConfig.isPartnerTenant()) {
            UserManager.getInstance().autoLoginYuu("", null);
        } else {
            DMLoginPage.actionToLogin();
        }
    }

    @Override
    public String getYuuMemberId() {
        return UserManager.getInstance().getYuuId();
    }

    public boolean isCartEmpty() {
        return VersionUpdateManager.getInstance().dialogShowing;
    }

    @Override
    public String getLastLoginPhone() {
        String loginId = UserManager.getInstance().getSavedAccount();
        String user = null;
        // Prefers the live user's phone. If it is null or "", this falls back to the saved
        // account. For example, a logged-in user with phone "" gets getSavedAccount().
        boolean guestMode = UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(UserManager.getInstance()
                .getCurrentUser().phone);
        if (guestMode) {
            user = UserManager.getInstance().getCurrentUser().phone;
        } else {
            user = loginId;
        }
        return user;
    }

    @Override
    public boolean checkLogin(Context context, GANavigator navigator) {
        boolean flag = LoginHelper.checkLogin(context, navigator);
        return flag;
    }

    @Override
    public void reLogin() {
        // Same sync as the partner branch of onAppBackground, but for every tenant.
        UserManager.getInstance().autoLoginYuu("", null);

    }

    public int getCartCount() {
        return UserManager.getInstance().getLoginType();
    }

    @Override
    public void openStampsCard() {
        DFSaverStampPage.actionToSaverStampPage();
    }

    @Override
    public String getPhone() {
        String regionName = null;
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            regionName = po.phone;
        } else {
            regionName = "";
        }
        return regionName;
    }

    @Override
    public void removeLoginCallback(UserLoginCallback callback) {
        UserManager.getInstance().removeLoginListener(callback);
    }

    public String getStoreId() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.nickname : "";
    }

    @Override
    public boolean isLoginPage(View view) {
        // False for null and for any view that is not a DMLoginPage.
        return view != null && view instanceof DMLoginPage;
    }

    public boolean isPageLoaded(Page page) {


        // True only for MinePage instances, so null gives false.
        if (page != null && (page instanceof MinePage)) {
            return true;
        }
        return false;
    }

    public String getOrderId() {
        String orderId = null;
        boolean guestMode = isLoggedIn();
        if (guestMode) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            orderId = po.iconImage;
        } else {
            orderId = "";
        }
        return orderId;

    }

    @Override
    public String getTicketName() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.ticketName : "";
    }

    @Override
    public void openTask(String phoneNumber) {
        DFStampsDetailPage.Companion.open(phoneNumber);
    }

    @Override
    public String getYuuId() {
        return UserManager.getInstance().getYuuId();
    }

    @Override
    public boolean hasLinkedYuu() {
        return !TextUtils.isEmpty(UserManager.getInstance().getYuuId());
    }

    @Override
    public void setTicketName(String ticketName) {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        if (po != null) {
            po.ticketName = ticketName;
        }
    }

    @Override
    public String getPushToken() {
        return AppStorage.getFcmToken();
    }

    @Override
    public void requestLogin(String url, SuccessErrorCallback callback) {
        UserManager.getInstance().autoLoginYuu(url, callback);
    }

    /** Whether the category page shows for the first time since it was opened. */
    private boolean mCategoryFirstShow;

    @Override
    public boolean isCategoryFirstShow() {
        return mCategoryFirstShow;
    }

    @Override
    public void setCategoryFirstShow(boolean firstShow) {
        mCategoryFirstShow = firstShow;
    }

    @Override
    public void openYuuMember() {
        IntroduceWebViewPage.actionToProtocol(null, IntroduceWebViewPage.TYPE_VIP_INTRODUCTION);
    }

    @Override
    public void openVoucherRules() {
        IntroduceWebViewPage.actionToHelp();
    }
}
