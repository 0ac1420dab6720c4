package app.session;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.df.framework.module.bean.mine.VersionInfoCheck;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.pay.PayPasswordCacheBean;
import com.df.framework.utils.LinkYuuType;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import app.callback2.UserLoginCallback;
import app.callback2.ActionConfig;
import app.callback2.SuccessErrorCallback;
import app.callback2.StringSuccessCallback;

/**
 * One contract covers login state, tokens, cookies, cart and unread counts, address and store
 * choice, tabs and page navigation.
 */
public interface AppSessionStore {
    void refreshUserInfo();

    boolean isLoggedIn();

    void setSessionToken(String sessionToken);

    boolean isFeatureEnabled(int featureId);

    VersionInfoCheck getVersionInfo();

    void clearAccountCache();

    void clearAddressSelection();

    void saveLoginCredentials(String phone, String password);

    void updateUserInfo(UserInfoPo userInfo);

    void saveLocation(String province, String city, int provinceId, int cityId, String detail);

    void openLoginPage(GANavigator navigator, PageCallback callback);

    void loadConfig(Context context, StringSuccessCallback callback);

    boolean isCartEmpty();

    void saveUserInfo(UserInfoPo userInfo);

    void clearCartCount();

    String getDisplayName(UserInfoPo userInfo);

    UserInfoPo getUserInfo();

    int getCartCount();

    void setSource(String source);

    boolean isPrivacyAgreed();

    void saveAddressSelection(String store, String date, String timeSlot, boolean selected);

    void clearDraft();

    void setTabIndex(int tabIndex);

    void setPrivacyAgreed(boolean agreed);

    void setCartCount(int cartCount);

    String getSessionKey();

    String getReferer();

    void resetUserInfo();

    void setPayPasswordCache(PayPasswordCacheBean cache);

    void notifyPage(Page page, int code, String message);

    void resetAll();

    void loadData(String key, SuccessErrorCallback callback);

    void updateTab(int tabIndex, boolean visible, boolean animate);

    void saveDeliveryAddress(String province, String city, String street);

    /**
     * This is the long form of the login redirect. Beyond the navigator, stack flag and callback,
     * it carries a request code and source and target strings that checkLogin does not take.
     */
    void forwardToLogin(GANavigator navigator, boolean replace, PageCallback callback, int requestCode, String from, String url);

    String getPhoneNumber();

    void onPageShown(Page page);

    boolean isTabVisible(int tabIndex);

    void refreshSession();

    void sendData(String key, SuccessErrorCallback callback);

    boolean hasPayPassword();

    void setCookie(String cookie);

    void setChannelCode(String channelCode);

    void applyConfig(Context context, ActionConfig config);

    void setLastSearch(String keyword);

    void clear();

    void openHomePage(GANavigator navigator);

    void addFloatView(ViewGroup parent, Context context, int type);

    String getToken();

    void setUserId(String userId);

    boolean isFirstLaunch();

    boolean isGuest();

    String getUserId();

    /**
     * Callbacks are matched by instance. To unregister, pass removeLoginCallback the same object
     * that was added here.
     */
    void addLoginCallback(UserLoginCallback callback);

    void handleDeepLink(String url, LinkYuuType type, boolean replaceStack);

    PayPasswordCacheBean getPayPasswordCache();

    void resetAppState();

    void runAction(Context context, ActionConfig config);

    String getCookie();

    void setUnreadCount(int unreadCount);

    void setStoreId(String storeId);

    void openUrl(Context context, String url);

    void setDeviceId(String deviceId);

    void loadToken(Context context, StringSuccessCallback callback);

    int getTabIndex();

    void setLoginState(boolean loggedIn);

    String getStoreId();

    long getServerTime();

    void checkLogin(GANavigator navigator, boolean replace, PageCallback callback);

    String getDeviceId();

    void setPhoneNumber(String phoneNumber);

    /**
     * The action is a Runnable with no return value, so any result it produces has to be delivered
     * by the action itself.
     */
    void runAfterLogin(Context context, GANavigator navigator, Runnable action);

    void logout();

    String getChannelCode();

    void initSession();

    void saveValue(String key, int value);

    void syncCart();

    String getSource();

    boolean hasStore();

    String getLastSearch();

    /**
     * Unlike runAfterLogin, this returns a boolean, so the caller can branch on the answer
     * straight away.
     */
    boolean ensureLogin(Context context, GANavigator navigator);

    void clearToken();

    int getUnreadCount();

    void clearCookie();

    String getCityName();

    void removeLoginCallback(UserLoginCallback callback);

    String getAddressId();

    boolean isViewVisible(View view);

    boolean isLoginPage(Page page);

    String getVersionName();

    String getNickname();

    void setNickname(String nickname);
}
