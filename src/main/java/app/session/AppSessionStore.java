package app.session;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.pay.PayPasswordCacheBean;
import com.df.framework.utils.LinkYuuType;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import app.callback2.UserLoginCallback;
import app.callback2.SuccessErrorCallback;
import app.callback2.StringSuccessCallback;

/**
 * One contract covers the signed-in user (state, ids, tokens), the login flows, the login
 * listeners, and the member pages (vouchers, coupons, stamps, Yuu) that the mine module opens.
 */
public interface AppSessionStore {

    boolean isLoggedIn();

    UserInfoPo getUserInfo();

    /** Whether the user is signed in; when not, the login page is opened. */
    boolean checkLogin(Context context, GANavigator navigator);

    /** Runs the action at once when signed in, otherwise after a successful login. */
    void requireLogin(Context context, GANavigator navigator, Runnable action);

    /**
     * Callbacks are matched by instance. To unregister, pass removeLoginCallback the same object
     * that was added here.
     */
    void addLoginCallback(UserLoginCallback callback);

    void removeLoginCallback(UserLoginCallback callback);

    void logout(int verify);

    /** Changes the login state; 2 means the server no longer accepts the user's token. */
    void setLoginState(int state);

    void setLoginType(int loginType);

    /** Whether the view is the login page. */
    boolean isLoginPage(View page);

    String getDisplayName(UserInfoPo userInfo);

    String getToken();

    String getUserId();

    String getPhone();

    String getTicketName();

    void setTicketName(String ticketName);

    String getRealName();

    String getLoginId();

    /** The partner (Anfield) member id, "" without one. */
    String getAnfieldUserId();

    /** The partner member id, null without one. */
    String getMemberInfo();

    String getYuuMemberId();

    void setYuuMemberId(String memberId);

    String getYuuId();

    boolean hasLinkedYuu();

    void openYuuMember();

    String getLastLoginPhone();

    int getLastLoginType();

    String getPushToken();

    int getProtocolType();

    boolean isUserProtocol(int type);

    boolean isPrivacyProtocol(int type);

    /** Adds the protocol page of the given type to the container. */
    void loadProtocolPage(ViewGroup container, Context context, int type);

    void checkUpdate(int updateType, boolean isForced, boolean isCache);

    void savePassword(String password);

    void loginByAccount(String account, String password, int type, int appInspect, String loginMethod);

    void loginByCode(String phone, String code, String businessToken, boolean register);

    void linkYuu(String phone, LinkYuuType type, boolean registered);

    /** Remembers the phone the user signed in with and the way (login type) it was done. */
    void recordLogin(String phone, int loginType);

    void autoLogin(String phone, SuccessErrorCallback callback);

    void login(String account, SuccessErrorCallback callback);

    /** Opens the login page. */
    void login();

    void login(GANavigator navigator, boolean replace, PageCallback callback);

    /**
     * This is the long form of the login redirect. Beyond the navigator, stack flag and callback,
     * it carries a request code and source and target strings.
     */
    void startLogin(GANavigator navigator, boolean replace, PageCallback callback, int requestCode, String from, String url);

    /** Switches an open login page to the given login tab. */
    void loginOnPage(Page page, int type, String url);

    void openLogin(GANavigator navigator, PageCallback callback);

    /** Signs in and then opens the url. */
    void requestLogin(String url, SuccessErrorCallback callback);

    void reLogin();

    void bindYuuId(Context context, StringSuccessCallback callback);

    void fetchYuuId(Context context, StringSuccessCallback callback);

    void endInteraction(Page page);

    PayPasswordCacheBean getPasswordCache();

    void setPasswordCache(PayPasswordCacheBean cache);

    void saveUserInfo(UserInfoPo userInfo);

    void refreshUserInfo();

    void clear();

    void clearSession();

    boolean isCouponEnabled();

    void setFirstTabClicked(boolean clicked);

    void setPageLoaded(boolean loaded);

    boolean isCategoryFirstShow();

    void setCategoryFirstShow(boolean firstShow);

    void openExpiredCoupons();

    void toExpiredVouchers();

    void openStampsCard();

    void openStampsHome();

    void onStampMenuClick(String taskId);

    void openVoucher();

    void openCoupon();

    void openQrCode();

    void openVoucherRules();

    void openVoucherDetail(String fullUUID);

    void forwardVoucherHistoryPage(String fullUUID);

    void openTask(String taskId);

    /** Fetches the privacy settings; the consent dialog opens when a newer version awaits agreement. */
    void checkUserPrivacy();

    /** Asks the server whether the shop is under maintenance; its notice page then opens on the navigator. */
    void navigateBack(GANavigator navigator);
}
