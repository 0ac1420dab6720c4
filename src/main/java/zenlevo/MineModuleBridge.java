/*
 * Implements AppSessionStore mostly by forwarding session, login, version-update, privacy and
 * navigation calls to manager instances obtained through getInstance (UserManager,
 * VersionUpdateManager, PrivacyDialogManager, YuuBindManager, AnfieldLinkManager) or to static
 * page launchers. User getters read UserManager's current user, and several return an empty string
 * instead of null when logged out or when no user exists. Some setters write straight onto that
 * user object without a save call. The only state the bridge holds itself is the
 * category-first-show flag. Login and logout branch on AppConfig.isPartnerTenant, and loginOnPage
 * and endInteraction branch on the runtime page type.
 */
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

    /**
     * Opens DFExpiredStampPage directly; openStampsCard is the method here that opens
     * DFSaverStampPage.
     */
    @Override
    public void openStampsHome() {
        DFExpiredStampPage.actionToExpiredStampPage();

    }

    @Override
    public boolean isCouponEnabled() {
        return UserManager.getInstance().isAuthenticated();
    }

    @Override
    public void savePassword(String password) {
        // setPassword writes through the same UserManager call, so the two overwrite each
        // other.
        UserManager.getInstance().setPassword(password);

    }

    /**
     * Only the value 4 matches; isUserProtocol matches 2, so a given type passes at most one of
     * the two checks, and getProtocolType's 1 passes neither.
     */
    @Override
    public boolean isPrivacyProtocol(int type) {
        return type == 4;
    }

    public VersionInfoCheck getVersionInfo() {
        return VersionUpdateManager.getInstance().getVersionInfoCheck();
    }

    /**
     * showPrivacyDialog and dismissPrivacyDialog go to the same PrivacyDialogManager instance, and
     * isAgreementSigned reads its isAgreed.
     */
    public void dismissPrivacyDialog() {
        PrivacyDialogManager.getInstance().dismissDialog();
    }

    public void showPrivacyDialog() {
        PrivacyDialogManager.getInstance().showDialog();

    }

    public void saveShopbackTransaction(String transactionId, String source) {
        UserManager.getInstance().saveShopbackTransaction(transactionId, source);
    }

    /**
     * Goes through afterLogin with false instead of setUserInfoAndSave, which is what saveUserInfo
     * calls.
     */
    public void setUserInfo(UserInfoPo po) {
        UserManager.getInstance().afterLogin(po, false);
    }

    /**
     * Password login passes the credentials straight to setCredentialsAndLogin; loginByCode and
     * loginByPhone are phone-based variants that reach different UserManager calls.
     */
    @Override
    public void loginByAccount(String account, String password, int type, int appInspect, String loginMethod) {
        UserManager.getInstance().setCredentialsAndLogin(account, password, type, appInspect, loginMethod);
    }

    @Override
    public void openLogin(GANavigator navigator, PageCallback callback) {
        DMLoginPage.actionToLogin(navigator, callback);
    }

    /**
     * Calls checkBindThenShow, while fetchYuuId on the same YuuBindManager calls showUnbindDialog
     * instead.
     */
    @Override
    public void bindYuuId(Context context, StringSuccessCallback callback) {
        YuuBindManager.Companion.getInstance().checkBindThenShow(context, callback);
    }

    /**
     * The getters below use this as the gate before they read fields from the current user.
     */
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
        // Argument 0 here; openVoucher opens the same page with 1.
        DFVoucherCouponPage.actionToVoucherCouponPage(0);
    }

    @Override
    public String getDisplayName(UserInfoPo po) {
        // The result is whatever display name UserNameUtils derives for the given user; no user
        // (logged out) has none, and the home title then stays empty.
        return po == null ? "" : UserNameUtils.getDisplayName(po);
    }

    /**
     * Returned without a null check; getToken, getRealName and the other null-guarded getters
     * treat a null result as no user.
     */
    @Override
    public UserInfoPo getUserInfo() {
        return UserManager.getInstance().getCurrentUser();
    }

    @Override
    public int getLastLoginType() {
        return UserManager.getInstance().getSavedAccountType();
    }

    /**
     * Opens the stamp-and-voucher page with 0 as its first argument and passes the task id through
     * unchanged.
     */
    @Override
    public void onStampMenuClick(String taskId) {
        DFStampAndVoucherPage.actionToStampVoucherPage(0, taskId);
    }

    public boolean isLoginPending() {
        // Reads the flag that setFirstTabClicked writes.
        return UserManager.getInstance().loginPending;
    }

    /**
     * Arguments reach loginByPhoneWithRegister in the same order; loginByPhone takes a push id
     * instead of a business token and a register flag.
     */
    @Override
    public void loginByCode(String phone, String code, String businessToken, boolean register) {
        UserManager.getInstance().loginByPhoneWithRegister(phone,code,businessToken,register );
    }

    @Override
    public void openVoucher() {
        DFVoucherCouponPage.actionToVoucherCouponPage(1);
    }

    @Override
    public void setLoginType(int loginType) {
        // getLoginType returns the login type stored here.
        UserManager.getInstance().setLoginType(loginType);
    }

    @Override
    public void setFirstTabClicked(boolean clicked) {
        UserManager.getInstance().loginPending = clicked;

    }

    @Override
    public void setLoginState(int state) {
        // Partner tenants are never logged out here, while logout logs out on every tenant.
        if (!AppConfig.isPartnerTenant()) {
            UserManager.getInstance().logout(state);
        }
    }

    @Override
    public String getLoginId() {
        String info = null;
        // Each of these getters reads the current user only when isLoggedIn() is true and returns
        // "" otherwise, so the false branch never yields null.
        boolean loggedIn = isLoggedIn();
        if (loggedIn) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            // po is dereferenced without a null check, so this relies on getCurrentUser being
            // non-null whenever isLoggedIn is true.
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


    /**
     * Stored through a setter, while getPasswordCache reads the payPasswordCache field directly.
     */
    @Override
    public void setPasswordCache(PayPasswordCacheBean cacheBean) {
        UserManager.getInstance().setPayPasswordCache(cacheBean);
    }

    /**
     * Only a DMLoginPage receives the tab switch; null or any other page type returns with no
     * effect.
     */
    @Override
    public void loginOnPage(Page page, int type, String url) {
        if (page == null) {
            return;
        }
        if (page instanceof DMLoginPage) {
            DMLoginPage loginPage = (DMLoginPage) page;
            loginPage.actionToLoginTab(type, url);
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

    /**
     * The fourth argument to checkVersion is always null here, so callers cannot supply it through
     * this bridge.
     */
    @Override
    public void checkUpdate(int updateType, boolean isForced, boolean isCache) {
        VersionUpdateManager.getInstance().checkVersion(updateType, isForced, isCache, null);
    }

    public void loginByPhone(String phone, String captcha, String pushId) {
        UserManager.getInstance().loginByPhone(phone, captcha, pushId);
    }

    /**
     * Full-parameter form; openLogin and login(navigator, replace, callback) reach shorter
     * overloads of DMLoginPage.actionToLogin.
     */
    @Override
    public void startLogin(GANavigator navigator, boolean replace, PageCallback callback,
                                 int requestCode, String from, String url) {
        DMLoginPage.actionToLogin(navigator, replace, callback, requestCode, from, url);
    }

    /**
     * Checks only for a null current user, not isLoggedIn as getUserId and getPhone do, so any
     * non-null current user yields its token; no user yields empty.
     */
    @Override
    public String getToken() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.token : "";
    }

    /**
     * Only an IntroduceWebViewPage is told to load its success page; null and other page types are
     * ignored.
     */
    @Override
    public void endInteraction(Page page) {
        if (page == null) {
            return;
        }
        if (page instanceof IntroduceWebViewPage) {
            IntroduceWebViewPage webViewPage = (IntroduceWebViewPage) page;
            webViewPage.LoadSuccessPage();
        }

    }

    @Override
    public boolean isUserProtocol(int type) {
        return type == 2;
    }

    @Override
    public void openQrCode() {
        DFVoucherQRCodePage.actionToVoucherCodePage();
    }

    /**
     * Passes the account to autoLoginYuu; requestLogin passes a url into the same parameter, and
     * login() and reLogin pass an empty string with no callback.
     */
    @Override
    public void login(String account, SuccessErrorCallback callback) {
        UserManager.getInstance().autoLoginYuu(account, callback);
    }

    public boolean isUpdateRequired() {
        // isForcedUpdate returns this same forced-update flag.
        return VersionUpdateManager.getInstance().isForcedUpdate();
    }

    public void setMelneTorId(String melneTorId) {
        // Pairs with getMelneTorId, which reads the same card id back.
        UserManager.getInstance().setMelneTorId(melneTorId);
    }

    public void setAnfieldMemberId(String anfieldMemberId) {
        // getMemberInfo reads this value raw; getAnfieldUserId uses the variant that returns empty
        // instead.
        UserManager.getInstance().setAnfieldMemberId(anfieldMemberId);
    }

    /**
     * A null context or config returns silently, so the caller gets no signal that linking was
     * skipped.
     */
    public void linkAnfield(Context context, ActionConfig config) {
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        AnfieldLinkManager.getInstance().linkAnfield(context, config);
    }

    public void setPassword(String password) {
        UserManager.getInstance().setPassword(password);
    }

    /**
     * Drops login listeners only; clearSession is the method that calls clearUserData.
     */
    @Override
    public void clear() {
        UserManager.getInstance().clearListeners();
    }

    /**
     * Calls SystemMaintenancePage's IfNeeded launcher with the navigator; nothing else happens in
     * this method.
     */
    @Override
    public void navigateBack(GANavigator navigator) {
        SystemMaintenancePage.actionToSysMaintenancePageIfNeeded(navigator);
    }

    @Override
    public void loadProtocolPage(ViewGroup container, Context context, int type) {
        // A missing container or context adds nothing.
        if (container == null) {
            return;
        }
        if (context == null) {
            return;
        }
        IntroduceWebViewPage introduceWebViewPage = new IntroduceWebViewPage(context, type);
        // Each call adds a new view, so repeated calls stack several pages inside the container.
        container.addView(introduceWebViewPage);
    }

    public String getMelneTorId() {
        return UserManager.getInstance().getMelneTorId();
    }

    /**
     * The voucher id passes through unchanged; forwardVoucherHistoryPage sends the same kind of id
     * to the history page.
     */
    @Override
    public void openVoucherDetail(String fullUUID) {
        DFVoucherDetailPage.actionToVoucherDetailPage(fullUUID);
    }


    public boolean isAgreementSigned() {
        return PrivacyDialogManager.getInstance().isAgreed();
    }

    public boolean isForcedUpdate() {
        return VersionUpdateManager.getInstance().isForcedUpdate();
    }

    /**
     * A null user gives empty; otherwise realName is returned as stored.
     */
    @Override
    public String getRealName() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.realName : "";
    }

    @Override
    public void addLoginCallback(UserLoginCallback callback) {
        // removeLoginCallback removes listeners added here, and clear() drops them all.
        UserManager.getInstance().addLoginListener(callback);
    }

    /**
     * Phone, link type and registered flag go to checkRegisterAndRoute unchanged.
     */
    @Override
    public void linkYuu(String phone, LinkYuuType type, boolean registered) {
        UserManager.getInstance().checkRegisterAndRoute(phone, type, registered);
    }

    @Override
    public PayPasswordCacheBean getPasswordCache() {
        return UserManager.getInstance().payPasswordCache;
    }

    @Override
    public void clearSession() {
        UserManager.getInstance().clearUserData();
    }

    /**
     * Same null guards as linkAnfield, then shows the unbind dialog instead of linking.
     */
    public void showAnfieldUnbindDialog(Context context, ActionConfig config) {
        if (context == null) {
            return;
        }
        if (config == null) {
            return;
        }
        AnfieldLinkManager.getInstance().showUnbindDialog(context, config);
    }

    /**
     * A fixed route string; it does not vary with login state or any argument.
     */
    public String getMinePageUrl() {
        return "app://DMMinePage?@animate=null&type=2";

    }

    @Override
    public void logout(int type) {
        UserManager.getInstance().logout(type);
    }

    public void setPatternLock(String patternLock) {
        // Does nothing when isLoggedIn() is false.
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            // Writes onto the object returned by getCurrentUser() and makes no save call;
            // getPatternLock reads this same field back.
            po.patternLock = patternLock;
        }
    }

    /**
     * A null context skips the dialog; the title passed is empty, so only msg carries text.
     */
    public void showConfirmDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        new ConfirmDialog(context, "", msg, false, true, null, null).show();

    }

    @Override
    public void forwardVoucherHistoryPage(String fullUUID) {
        DFVoucherHistoryPage.actionToVoucherHistoryPage(fullUUID);
    }

    @Override
    public void fetchYuuId(Context context, StringSuccessCallback callback) {
        YuuBindManager.Companion.getInstance().showUnbindDialog(context, callback);
    }

    /**
     * Always 1; see isPrivacyProtocol and isUserProtocol for the values they match.
     */
    @Override
    public int getProtocolType() {
        return 1;
    }

    /**
     * The loaded flag is passed to UserManager.setAuthenticated, and isCouponEnabled reads
     * isAuthenticated.
     */
    @Override
    public void setPageLoaded(boolean loaded) {
        UserManager.getInstance().setAuthenticated(loaded);
    }

    /**
     * Uses the same isLoggedIn gate as getLoginId, so a value written by setPatternLock is visible
     * here only while logged in.
     */
    public String getPatternLock() {
        String patternLock = null;
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            patternLock = po.patternLock;
        } else {
            patternLock = "";
        }
        return patternLock;

    }

    public long getPatternInterval() {
        // Stays 0 unless isLoggedIn() is true.
        long patternInterval = 0;
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            patternInterval = po.patternInterval;
        }
        return patternInterval;
    }

    @Override
    public void login(GANavigator navigator, boolean replace, PageCallback callback) {
        DMLoginPage.actionToLogin(navigator, replace, callback);
    }

    @Override
    public String getUserId() {
        String userId = null;
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            userId = po.id;
        } else {
            userId = "";
        }
        return userId;
    }

    @Override
    public void setYuuMemberId(String memberId) {
        // getYuuMemberId reads this member id back.
        UserManager.getInstance().setYuuId(memberId);
    }

    /**
     * Delegates entirely to LoginHelper.requireLogin with the same three arguments.
     */
    @Override
    public void requireLogin(Context context, GANavigator navigator, Runnable runnable) {
        LoginHelper.requireLogin(context, navigator, runnable);
    }

    /**
     * Triggers requestPrivacyInfo; showPrivacyDialog is the separate call that opens the dialog.
     */
    @Override
    public void checkUserPrivacy() {
        PrivacyDialogManager.getInstance().requestPrivacyInfo();
    }

    /**
     * Returns null rather than empty when there is no current user, unlike getRealName,
     * getNickname and getTicketName.
     */
    @Override
    public String getMemberInfo() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.anfieldMemberId : null;
    }

    @Override
    public void openExpiredCoupons() {
        DMInvalidCouponPage.actionToInvalidCouponPage();
    }

    /**
     * Records phone and type through saveAccountByType; getLastLoginPhone falls back to
     * getSavedAccount, and getLastLoginType reads getSavedAccountType.
     */
    @Override
    public void recordLogin(String phone, int loginType) {
        UserManager.getInstance().saveAccountByType(phone, loginType);

    }

    /**
     * Partner tenants sync through autoLoginYuu with an empty account and no callback instead of
     * opening the login page; all other tenants get DMLoginPage.
     */
    @Override
    public void login() {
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

    /**
     * Reads the dialogShowing field directly rather than through a getter.
     */
    public boolean isUpdateDialogShowing() {
        return VersionUpdateManager.getInstance().dialogShowing;
    }

    /**
     * Prefers the live user's phone. Logged in with a phone set returns that phone; logged in with
     * an empty phone, or logged out, returns the saved account from getSavedAccount.
     */
    @Override
    public String getLastLoginPhone() {
        String loginId = UserManager.getInstance().getSavedAccount();
        String phone = null;
        // isLoggedIn is checked first, and && stops there, so getCurrentUser is only dereferenced
        // once logged in.
        boolean hasLivePhone = UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(UserManager.getInstance()
                .getCurrentUser().phone);
        if (hasLivePhone) {
            phone = UserManager.getInstance().getCurrentUser().phone;
        } else {
            phone = loginId;
        }
        return phone;
    }

    /**
     * Returns LoginHelper.checkLogin's result unchanged.
     */
    @Override
    public boolean checkLogin(Context context, GANavigator navigator) {
        return LoginHelper.checkLogin(context, navigator);
    }

    @Override
    public void reLogin() {
        // Same sync as the partner branch of login(), but for every tenant.
        UserManager.getInstance().autoLoginYuu("", null);

    }

    public int getLoginType() {
        return UserManager.getInstance().getLoginType();
    }

    @Override
    public void openStampsCard() {
        DFSaverStampPage.actionToSaverStampPage();
    }

    @Override
    public String getPhone() {
        String phone = null;
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            phone = po.phone;
        } else {
            phone = "";
        }
        return phone;
    }

    @Override
    public void removeLoginCallback(UserLoginCallback callback) {
        UserManager.getInstance().removeLoginListener(callback);
    }

    public String getNickname() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.nickname : "";
    }

    /**
     * instanceof is false for null, so only a DMLoginPage view yields true.
     */
    @Override
    public boolean isLoginPage(View view) {
        return view != null && view instanceof DMLoginPage;
    }

    /**
     * True only for a non-null MinePage instance, and subclasses of MinePage also match.
     */
    public boolean isMinePage(Page page) {


        if (page != null && (page instanceof MinePage)) {
            return true;
        }
        return false;
    }

    public String getIconImage() {
        String iconImage = null;
        if (isLoggedIn()) {
            UserInfoPo po = UserManager.getInstance().getCurrentUser();
            iconImage = po.iconImage;
        } else {
            iconImage = "";
        }
        return iconImage;

    }

    /**
     * Like getToken, this checks only for a null current user, not isLoggedIn.
     */
    @Override
    public String getTicketName() {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        return po != null ? po.ticketName : "";
    }

    @Override
    public void openTask(String taskId) {
        DFStampsDetailPage.Companion.open(taskId);
    }

    @Override
    public String getYuuId() {
        return UserManager.getInstance().getYuuId();
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either means no linked id;
     * getYuuId and getYuuMemberId return that same value.
     */
    @Override
    public boolean hasLinkedYuu() {
        return !TextUtils.isEmpty(UserManager.getInstance().getYuuId());
    }

    /**
     * No current user makes this a no-op; the change is written onto the object from
     * getCurrentUser with no save call.
     */
    @Override
    public void setTicketName(String ticketName) {
        UserInfoPo po = UserManager.getInstance().getCurrentUser();
        if (po != null) {
            po.ticketName = ticketName;
        }
    }

    /**
     * Comes from AppStorage rather than the current user, so this method makes no login check.
     */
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

    /**
     * The field starts false as a Java default and changes only through setCategoryFirstShow; the
     * bridge itself never resets it.
     */
    @Override
    public boolean isCategoryFirstShow() {
        return mCategoryFirstShow;
    }

    @Override
    public void setCategoryFirstShow(boolean firstShow) {
        mCategoryFirstShow = firstShow;
    }

    /**
     * Opens the VIP introduction protocol page, passing null as the first argument to
     * actionToProtocol.
     */
    @Override
    public void openYuuMember() {
        IntroduceWebViewPage.actionToProtocol(null, IntroduceWebViewPage.TYPE_VIP_INTRODUCTION);
    }

    /**
     * Opens IntroduceWebViewPage's help entry, not the voucher pages used by openCoupon and
     * openVoucher.
     */
    @Override
    public void openVoucherRules() {
        IntroduceWebViewPage.actionToHelp();
    }
}
