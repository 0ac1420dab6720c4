/*
 * Holds the signed-in member as a lazily created singleton and runs the login, logout and
 * account-linking requests against the backend. Each login (not link) path posts through
 * HttpRequestManager and, on success, sets the login type and then calls afterLogin. afterLogin
 * reloads the stored user, syncs address, cart, language and notifications, and fans out to the
 * registered UserLoginCallback list on the Handler's thread. Logout ends in clearUserData, which
 * wipes in-memory and persisted user state. init must run before any method that touches context,
 * handler or the listener lists.
 */
package app.member;


import session.UserSession;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.pay.PayPasswordCacheBean;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.df.framework.module.event.LinkYuuLoginSuccessEvent;
import com.df.framework.module.event.LinkYuuSuccessEvent;
import com.df.framework.module.event.RefreshEvent;
import com.df.framework.module.event.app.TokenOutEvent;
import com.df.framework.module.event.mine.LoginActionEvent;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;
import com.df.framework.utils.DateUtil;
import com.df.framework.utils.LinkYuuType;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.EditLanguageParams;
import com.df.module.mine.bean.req.LoginParams;
import com.df.module.mine.bean.req.LoginPhoneParams;
import com.df.module.mine.bean.req.LogoutParams;
import com.df.module.mine.bean.req.ShopbackParam;
import com.df.module.mine.bean.req.YuuIsRegisterHKParams;
import com.df.module.mine.bean.req.YuuJwtLoginParams;
import com.df.module.mine.bean.req.YuuVerifyCodeHKParams;
import com.df.module.mine.bean.resp.RespInviteInfoBean;
import com.df.module.mine.bean.resp.UserPo;
import com.df.module.mine.bean.resp.YuuRegisterResponse;
import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.LinkYuuPhoneCodePage;
import com.df.module.mine.pages.LinkYuuSignUpPage;
import com.df.module.mine.view.VoucherUsageCounter;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;


import ads.DotManager;

import app.analytics2.EventTracker;

import account.AccountEvents;

import address2.AppPrefs;
import address2.AppStorage;

import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.QrCodeBuilder;
import app.util.PhoneNumberUtil;

import address.AddressManager;

import cart.CartManager;

import storage.FileUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import config.AppConfigHolder;

import me.UserStorage;

import app.util2.UnlockState;

import app.media.QrCodeUtils;

import app.callback2.SuccessErrorCallback;
import app.callback2.UserLoginCallback;

import app.UserSessionManager;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;
import org.greenrobot.eventbus.EventBus;

public class UserManager {
    public static final String TAG = "UserManager";
    /**
     * The single shared instance, created on the first getInstance call and readable directly
     * because the field is public.
     */
    public static UserManager instance;
    /**
     * Set by init and used for system services, resources, tracking and the files directory, so
     * methods that use it need init to have run first.
     */
    public Context context;
    /**
     * Created in init with the no-argument Handler constructor, so it is bound to the Looper of
     * the thread that calls init, and every listener callback posted through it runs on that
     * thread.
     */
    public Handler handler;
    /**
     * Copy-on-write lists, so a listener may add or remove itself while a dispatch loop iterates,
     * and the loop keeps the snapshot taken when it started. Both stay null until init, which is
     * why add, remove and clear check for null.
     */
    public CopyOnWriteArrayList<UserLoginCallback> loginListeners;
    public CopyOnWriteArrayList<LogoutCallback> logoutListeners;
    /**
     * Working credentials for the next request. They are set by setCredentialsAndLogin, setPhone,
     * the auto-login methods and loadStoredPhone, sent in LoginParams and tracking calls, and
     * reset to null by clearUserData.
     */
    public String phone;
    public String password;
    /**
     * The member treated as signed in: isLoggedIn and getCurrentUser read only this field, so null
     * means signed out. It is reloaded from GAStorage key "user" in init, afterLogin,
     * refreshUserInfo and the link branches.
     */
    public UserInfoPo userInfo = null;

    /**
     * One of the LOGIN_TYPE_ constants, or 0 after clearUserData on non-Anfield tenants. It is
     * restored from UserStorage in init, changed through setLoginType, and read by afterLogin to
     * decide which credentials to store.
     */
    public int loginType;
    public boolean loginPending;

    /**
     * afterLogin acts only on ACCOUNT (stores phone and password) and PHONE (stores the user's
     * phone), and saveAccountByType handles only these two, so the other values change nothing
     * there.
     */
    public static final int LOGIN_TYPE_ACCOUNT = 1;//账号登录
    public static final int LOGIN_TYPE_PHONE = 2;//手机号登录
    public static final int LOGIN_TYPE_REGISTER = 3;
    public static final int LOGIN_TYPE_LINK = 4;
    public static final int LOGIN_TYPE_SHORTCUT = 5;
    public static final int LOGIN_TYPE_OTHER = 6;

    /**
     * Must be called once before other use, on a thread with a Looper. Calling it again replaces
     * both listener lists with empty ones, dropping every registered listener, and reloads
     * userInfo and loginType from storage.
     */
    public void init(Context context) {
        this.context = context;
        this.handler = new Handler();
        loginListeners = new CopyOnWriteArrayList<>();
        logoutListeners = new CopyOnWriteArrayList<>();
        userInfo = GAStorage.getInstance().get("user", UserInfoPo.class);
        loginType = UserStorage.getInstance().getLoginType();
    }

    /**
     * Creates the instance under the class lock after a second null check; the returned instance
     * has no context, handler or lists until init is called on it.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * True whenever an in-memory user exists; it neither contacts the server nor checks the stored
     * token.
     */
    public boolean isLoggedIn() {
        return getCurrentUser() != null;
    }

    /**
     * Changed only through setAuthenticated; no login path here touches it, and clearListeners
     * resets it to false.
     */
    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean authenticated = false;
    /**
     * Holds the last JWT that logged in through loginWithJwt or loginWithJwtSilent. The auto-login
     * methods compare an incoming JWT with it to skip a repeat login, and only the Anfield branch
     * of clearUserData blanks it.
     */
    public static final String KEY_YUU_TOKEN = "yuu.token";
    public static final String KEY_NICKNAME = "user.nickname";
    public static final String KEY_WECHAT_ID = "user.weChatId";
    public static final String KEY_ICON_IMAGE = "user.iconImage";

    /**
     * Returns "" when signed out; when signed in it returns the field as stored, which may itself
     * be null.
     */
    public String getYuuId() {
        String yuuId = "";
        if (isLoggedIn()) {
            if (userInfo != null) {
                yuuId = userInfo.yuuId;
            }
        }
        return yuuId;
    }

    /**
     * Same pattern as getYuuId: "" when signed out, otherwise the stored field, possibly null.
     */
    public String getAnfieldMemberId() {
        String anfieldMemberId = "";
        if (isLoggedIn()) {
            if (userInfo != null) {
                anfieldMemberId = userInfo.anfieldMemberId;
            }
        }
        return anfieldMemberId;
    }

    /**
     * Same pattern as getYuuId for melneTorId.
     */
    public String getMelneTorId() {
        String melneTorId = "";
        if (isLoggedIn()) {
            if (userInfo != null) {
                melneTorId = userInfo.melneTorId;
            }
        }
        return melneTorId;
    }

    /**
     * Posts the phone and password fields to the account login endpoint, so callers normally go
     * through setCredentialsAndLogin to set them first. ver controls behaviour: the request
     * carries 0 when ver is 0 and 1 for any other value. Success tracking fires for any non-zero
     * ver, failure tracking only for ver 2, and a failure with ver 0 may force a logout.
     */
    public final void loginByPassword(final int ver, final int type, final String pushId) {
        LoginParams params = null;

        // The cid comes from the cart page view held by AppConfigHolder, so that object must exist
        // before login.
        params = new LoginParams(phone, password,
                AppConfigHolder.getInstance().getCartPageView().getCid(), type, pushId, ver == 0 ? 0: 1);
        GAStorage storage = GAStorage.getInstance();
        // A pending transaction id is looked up by a fixed key, and its ShopbackParam is stored
        // under the id itself as key.
        String transactionId = storage.get("shopback_transaction_id");
        if(!TextUtils.isEmpty(transactionId)){
            ShopbackParam shopbackParam = storage.get(transactionId, ShopbackParam.class);
            long currentTime = System.currentTimeMillis();
            // the shopback transaction is only attached within 7 days
            if(shopbackParam.updateTime < currentTime && shopbackParam.updateTime >= (currentTime-7*24*60*60*1000)){
                params.shopBackTransactionId = transactionId;
                params.shopBackUpdateTime = DateUtil.formatDate(shopbackParam.updateTime,"yyyy-MM-dd HH:mm:ss");
                params.utmSource = shopbackParam.shopbackSource;
            }
        }

        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.login, params.toJsonString(),
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        // setLoginType must come before afterLogin, because afterLogin switches on
                        // loginType to decide that the phone and password just used are persisted.
                        setLoginType(LOGIN_TYPE_ACCOUNT);
                        UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_ACCOUNT);
                        // response.webUser is only the fallback; afterLogin prefers a user already
                        // stored under "user".
                        UserManager.this.afterLogin(response.webUser, false);
                        // On this path push settings are saved only for the isHkTenant or
                        // isSgTenant tenants.
                        if (AppConfig.isHkTenant() || AppConfig.isSgTenant()) {
                            updatePushStatus();
                        }
                        if (ver != 0) {
                            EventTracker.sendWithParams(context, "0000", "1", phone, "");
                        }
                        // Sets the analytics user id, membership and logged-in status from the
                        // response.
                        saveUserIdentity(response);
                        AccountEvents.reportLoginEvent("","");
                    }

                    @Override
                    public void onError(final String code, final String errorMsg) {
                        AccountEvents.reportLoginEvent(code,errorMsg);

                        // Failure callbacks are posted to the Handler's thread. The code string
                        // must parse as a decimal integer, because Integer.parseInt runs inside
                        // the posted Runnable.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int intCode = Integer.parseInt(code);
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginFailed(intCode, errorMsg);
                                }
                            }
                        });

                        // A ver 0 failure, with a user still in memory and no otpToken, signs out
                        // without waiting for the server (logout(2)) and opens the login page.
                        // setCredentialsAndLogin nulls userInfo beforehand, so a login started
                        // there reaches this branch only if userInfo is set again before the error
                        // arrives.
                        if (ver == 0 && userInfo != null) {
                            if (TextUtils.isEmpty(userInfo.otpToken)) {
                                logout(2);
                                DMLoginPage.actionToLogin();
                            }
                        }

                        if (ver == 2) {
                            EventTracker.sendWithParams(context, String.valueOf(code), "1", phone, errorMsg);
                        }
                    }

                    @Override
                    public void onLoading() {
                        // The in-progress signal is queued on the same Handler, so it is delivered
                        // before any result callback posted after it.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginInProgress();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Clears the in-memory user before the request, so isLoggedIn reports false while the login is
     * in flight, then stores the credentials that loginByPassword reads from the fields.
     */
    public void setCredentialsAndLogin(String phone, String password, int ver, int type, String pushId) {
        userInfo =null;
        this.phone = phone;
        this.password = password;
        loginByPassword(ver, type, pushId);
    }

    /**
     * Shared success step for the login paths; it reads loginType, so callers must set it first.
     * The user is reloaded from GAStorage "user", and the passed user is used only when nothing is
     * stored. For the address check the reverse holds: the passed user wins over the stored one.
     */
    public void afterLogin(UserInfoPo user, boolean isRegister) {
        userInfo = GAStorage.getInstance().get("user", UserInfoPo.class);
        if (userInfo == null) {
            userInfo = user;
        }

        // Only ACCOUNT and PHONE do work here. setPhone and setPassword both write through to
        // UserStorage, from which init, getPassword and loadStoredPhone read them back later.
        switch (loginType) {
            case LOGIN_TYPE_ACCOUNT://账号登录
                this.setPhone(this.phone);
                this.setPassword(this.password);
                break;
            case LOGIN_TYPE_PHONE://验证码登录
                if (userInfo != null) this.setPhone(userInfo.phone);
                break;
            case LOGIN_TYPE_REGISTER:
                break;
            case LOGIN_TYPE_LINK:
                break;
            case LOGIN_TYPE_OTHER:
                break;
            case LOGIN_TYPE_SHORTCUT:
                break;
            default:
                break;
        }

        // Sends the current device language for the user now in memory; the outcome is ignored.
        notifyLanguageChange(LocaleUtils.getLanguage());

        CartManager.getInstance().getCart().setDirty(false);

        //选中的地址登录账号不一致 清除保存的数据
        AddrBean defaultAddrBean = AddressManager.getInstance().addrBean;
        // Example: a saved default address with userId "A" is cleared when the user logging in has
        // id "B". Nothing is cleared when either side is null. loginUser.id must be non-null here,
        // since equals is called on it.
        UserInfoPo loginUser = user != null ? user : userInfo;
        if (defaultAddrBean != null && loginUser != null && !loginUser.id.equals(defaultAddrBean.userId)) {
            AddressManager.getInstance().clearAddress();
        }


        // Listeners receive userInfo as resolved above, which may be the stored user rather than
        // the response user.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (UserLoginCallback listener : loginListeners) {
                    listener.onUserLogin(userInfo);
                }
            }
        });

        // LoginActionEvent(0) marks a login; clearUserData posts LoginActionEvent(1) for a logout
        // on non-Anfield tenants.
        EventBus.getDefault().post(new LoginActionEvent(0));//登录成功
        // 清除所有通知
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // Resets the UserSession singleton once the new user is in place.
        UserSession.getInstance().clear();

        // A phone registration saves push status here for any tenant, whereas the non-register
        // phone path does so in its caller only for isHkTenant or isSgTenant.
        if (isRegister && loginType == LOGIN_TYPE_PHONE) {
            updatePushStatus();
        }

        // Loads the new user's default address after the mismatch check above, which may have
        // cleared the previous one.
        AddressManager.getInstance().getService().loadDefaultAddress();
    }

    /**
     * verify 1 waits for the server, clears local data only when the server confirms, and reports
     * failure to logout listeners. Any other value sends the request without a callback and clears
     * local data at once. In both cases the UserSessionManager session is cleared first, before
     * any response.
     */
    public void logout(int verify) {
        UserSessionManager.getInstance().getUser().clearSession();

        LogoutParams logoutParams = new LogoutParams(AppConfigHolder.getInstance().getCartPageView().getCid(), verify);
        if (verify == 1) {
            HttpRequestManager.getInstance().postObject(ApiEndpoints.LogoutUrls.logout,
                    logoutParams.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                        @Override
                        public void onSuccess(BasePo response) {
                            // After a failed verify 1 logout, local data stays in place and the
                            // user is still signed in locally.
                            clearUserData();
                            AccountEvents.setUserId("");
                            AccountEvents.setMembership("");
                            AccountEvents.setLoginStatus("unlogin");
                        }

                        @Override
                        public void onError(final String code, final String errorMsg) {
                            // The null check covers a call made before init.
                            if (logoutListeners == null) {
                                return;
                            }
                            int intCode = Integer.parseInt(code);
                            for (LogoutCallback listener : logoutListeners) {
                                listener.onUserLogoutFailed(intCode, errorMsg);
                            }
                        }

                        @Override
                        public void onLoading() {
                            if (logoutListeners == null) {
                                return;
                            }
                            for (LogoutCallback listener : logoutListeners) {
                                listener.onUserLogoutInProgress();
                            }
                        }
                    });
        } else {
            // The null callback means the outcome of this request is never observed.
            HttpRequestManager.getInstance().postObject(ApiEndpoints.LogoutUrls.logout,
                    logoutParams.toJsonString(), BasePo.class, null);
            clearUserData();
        }
    }


    /**
     * Sends the language to a generic proxy endpoint; the three headers name the service, method
     * and parameter class the proxy routes to. It does nothing when no user is in memory.
     */
    public void notifyLanguageChange(String language) {
        if (getCurrentUser() == null) {
            return;
        }

        EditLanguageParams editLanguageParams = new EditLanguageParams();
        editLanguageParams.var1.put("userId", getCurrentUser().id);
        editLanguageParams.var1.put("language", language);
        Map<String, String> headers = new HashMap<>();
        headers.put("interface-class", "com.priberix.member.platform.MemberInfoService");
        headers.put("method", "editLanguage");
        headers.put("param-class", "com.priberix.member.platform.vo.UserLanguageInfoVO");
        HttpRequestManager.getInstance().postWithHeaders(headers, ApiUrls2.DubboUrls.DUBBO_PROXY_URL
                , editLanguageParams.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
                    @Override
                    public void onSuccess(BasePo data) {
                    }

                    @Override
                    public void onError(final String errorCode, final String errorMsg) {
                    }

                    @Override
                    public void onLoading() {

                    }
                });
    }

    /**
     * Plain phone login: the same flow with isRegister false.
     */
    public void loginByPhone(String phone, String captcha, String pushId) {
        loginByPhoneWithRegister(phone, captcha, pushId, false);
    }

    /**
     * Posts phone and captcha to the SMS login endpoint, optionally as a registration. Shopback
     * attribution follows the same 7-day rule as loginByPassword.
     */
    public void loginByPhoneWithRegister(final String phone, String captcha, String pushId, final boolean isRegister) {
        LoginPhoneParams params = new LoginPhoneParams(phone, captcha,
                AppConfigHolder.getInstance().getCartPageView().getCid(), pushId);
        params.isRegister = isRegister;
        GAStorage storage = GAStorage.getInstance();
        String transactionId = storage.get("shopback_transaction_id");
        if(!TextUtils.isEmpty(transactionId)){
            ShopbackParam shopbackParam = storage.get(transactionId, ShopbackParam.class);
            long currentTime = System.currentTimeMillis();
            // the shopback transaction is only attached within 7 days
            if(shopbackParam.updateTime < currentTime && shopbackParam.updateTime >= (currentTime-7*24*60*60*1000)){
                params.shopBackTransactionId = transactionId;
                params.shopBackUpdateTime = DateUtil.formatDate(shopbackParam.updateTime, "yyyy-MM-dd HH:mm:ss");
                params.utmSource = shopbackParam.shopbackSource;
            }
        }

        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.smsLogin, params.toJsonString(),
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        // As in loginByPassword, the login type is set before afterLogin reads it.
                        setLoginType(LOGIN_TYPE_PHONE);
                        afterLogin(response.webUser, isRegister);
                        // Together with afterLogin this means registrations update push status for
                        // every tenant, and plain logins only for isHkTenant or isSgTenant.
                        if (!isRegister && (AppConfig.isHkTenant() || AppConfig.isSgTenant())) {
                            updatePushStatus();
                        }
                        // newUser is a string, and only the exact value "true" counts. A new user
                        // gets the same sendCommon call as a registration, plus trackEvent outside
                        // the Anfield tenant, but no recordLogin.
                        if (response.webUser != null && "true".equals(response.webUser.newUser)) {
                            EventTracker.sendCommon(context, "1", "0000", phone, "");
                            if (!AppConfig.isAnfieldTenant()) {
                                TrackingManager.getInstance().trackEvent("Phone", 0.00D);
                            }
                        } else {
                            if (isRegister) {//注册成功
                                EventTracker.sendCommon(context, "1", "0000", phone, "");
                                UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_REGISTER);

                            } else {//登录成功
                                EventTracker.sendWithParams(context, "0000", "2", phone, "");
                                UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_PHONE);
                            }
                        }
                        saveUserIdentity(response);

                        if(isRegister){
                            AccountEvents.reportSignUpEvent("","");
                        }else {
                            AccountEvents.reportLoginEvent("","");
                        }
                    }
                    @Override
                    public void onError(final String code, final String errorMsg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int intCode = Integer.parseInt(code);
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginFailed(intCode, errorMsg);
                                }
                            }
                        });
                        // Failure tracking splits on isRegister, reporting either a sign-up error
                        // or a login error.
                        if(isRegister){
                            AccountEvents.reportSignUpEvent(code,errorMsg);
                            EventTracker.sendCommon(context, "1", code, phone, errorMsg);
                        }else{
                            AccountEvents.reportLoginEvent(code,errorMsg);
                            EventTracker.sendWithParams(context, String.valueOf(code), "2", phone, errorMsg);
                        }
                    }

                    @Override
                    public void onLoading() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginInProgress();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Posts RefreshEvent(true) on the default EventBus; clearUserData calls it after a non-Anfield
     * logout.
     */
    public final void postRefreshEvent() {
        EventBus.getDefault().post(new RefreshEvent(true));
    }

    /**
     * Ignores duplicates, and does nothing before init while the list is still null.
     */
    public void addLoginListener(UserLoginCallback listener) {
        if (loginListeners != null && !loginListeners.contains(listener)) {
            loginListeners.add(listener);
        }
    }

    /**
     * Silent counterpart of autoLoginWithToken. When the config holds user info whose JWT differs
     * from KEY_YUU_TOKEN, or no token is stored, it sets FrameworkConfig.isEnabled to false and
     * logs in through loginWithJwtSilent. When they match it reports success at once. With no user
     * info or an empty JWT it returns without calling cb.
     */
    public void autoLoginYuu(final String url, final SuccessErrorCallback cb) {
        YuuUserInfo yuu = AppConfigHolder.getInstance().getCartPageView().getUserInfo();
        if (yuu == null) {
            return;
        }

        String mYuuToken = GAStorage.getInstance().get(KEY_YUU_TOKEN);
        // Overwrites the phone field, which loginWithJwtSilent then sends together with the JWT.
        phone = yuu.getRealPhone();
        String jwt = yuu.Jwt;
        if (!TextUtils.isEmpty(jwt)) {
            // Both branches do the same thing: an empty stored token and a different one both
            // force a new login.
            if (TextUtils.isEmpty(mYuuToken)) {
                FrameworkConfig.getInstance().isEnabled = false;
                loginWithJwtSilent(url, jwt, cb);
            } else if (!jwt.equals(mYuuToken)) {
                FrameworkConfig.getInstance().isEnabled = false;
                loginWithJwtSilent(url, jwt, cb);
            } else {
                if (null != cb) {
                    cb.onSuccess();
                }
            }
        }
    }

    /**
     * 设置anfield会员卡号
     */
    public void setAnfieldMemberId(String anfieldMemberId) {
        // Updates the in-memory user under the class lock and rewrites the whole user JSON to
        // "user", so later reloads in afterLogin and refreshUserInfo keep the new id. It does
        // nothing when signed out.
        synchronized (UserManager.class) {
            if (userInfo != null) {
                userInfo.anfieldMemberId = anfieldMemberId;
                GAStorage.getInstance().set("user", new Gson().toJson(userInfo));
            }
        }
    }
    /**
     *  设置passioncard会员卡号
     */
    public void setMelneTorId(String melneTorId) {
        // Same write-through as setAnfieldMemberId, for melneTorId.
        synchronized (UserManager.class) {
            if (userInfo != null) {
                userInfo.melneTorId = melneTorId;
                GAStorage.getInstance().set("user", new Gson().toJson(userInfo));
            }
        }
    }


    /**
     * Returns on an empty id or one equal to the id already stored, so repeating the same id keeps
     * its first timestamp. Otherwise it stores the id under "shopback_transaction_id" and its
     * ShopbackParam JSON under the id itself, the same key names the login methods look up.
     */
    public void saveShopbackTransaction(String transactionId, String source) {
        if(TextUtils.isEmpty(transactionId) ) return;
        if((transactionId.equals(AppStorage.getStringValue("shopback_transaction_id")))) return;

        AppStorage.setStringValue("shopback_transaction_id", transactionId);
        AppStorage.setStringValue(transactionId, new ShopbackParam(transactionId, source, System.currentTimeMillis()).toJsonString());
    }

    /**
     * Same write-through as setAnfieldMemberId, for yuuId.
     */
    public void setYuuId(String yuuId) {
        synchronized (UserManager.class) {
            if (userInfo != null) {
                userInfo.yuuId = yuuId;
                GAStorage.getInstance().set("user", new Gson().toJson(userInfo));
            }
        }
    }

    /**
     * Keeps the field and UserStorage in step; init restores the field from UserStorage.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
        UserStorage.getInstance().setLoginType(loginType);
    }

    /**
     * Ignores duplicates, and does nothing before init while the list is null.
     */
    public void addLogoutListener(LogoutCallback listener) {
        if (logoutListeners != null && !logoutListeners.contains(listener)) {
            logoutListeners.add(listener);
        }
    }

    /**
     * Writes the password through to UserStorage; getPassword reads it back from there.
     */
    public void setPassword(String password) {
        this.password = password;
        UserStorage.getInstance().setPassword(this.password);
    }

    /**
     * Held in memory only: it is not persisted, and clearUserData does not reset it.
     */
    public PayPasswordCacheBean payPasswordCache;

    public void setPayPasswordCache(PayPasswordCacheBean cache) {
        this.payPasswordCache = cache;
    }

    /**
     * Stores only user.id under "lighthouse_userId" and keeps the user in memory. It does not
     * write the user under "user", so a later afterLogin or refreshUserInfo reload can replace it.
     * A null user clears the in-memory user and leaves the stored id untouched.
     */
    public void setUserInfoAndSave(UserInfoPo user) {
        synchronized (UserManager.class) {
            if( user != null){
                com.priberix.gastorage.GAStorage.getInstance().set("lighthouse_userId", user.id);
            }
            this.userInfo = user;
        }
    }

    /**
     * Writes the phone through to UserStorage; loadStoredPhone reads it back from there.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        UserStorage.getInstance().setPhone(phone);
    }

    /**
     * Refreshes only when a network is available and a user is in memory; otherwise nothing
     * happens.
     */
    public void refreshUserIfNeeded() {
        if (DensityUtils.isNetworkConnected(context)) {
            if (isLoggedIn()) {
                refreshUserInfo();
            }
        }
    }

    /**
     * Static, so it works without the instance. Membership prefers anfieldMemberId and falls back
     * to yuuId when that is empty. A response without webUser changes nothing, and any exception,
     * for example from a null user argument, is rethrown wrapped in RuntimeException.
     */
    public static void saveUserIdentity(UserPo user) {
        try {
            if (user.webUser != null) {
                AccountEvents.setUserId(user.webUser.id);
                if (!TextUtils.isEmpty(user.webUser.anfieldMemberId)) {
                    AccountEvents.setMembership(user.webUser.anfieldMemberId);
                } else {
                    AccountEvents.setMembership(user.webUser.yuuId);
                }
                AccountEvents.setLoginStatus("logined");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signs up or logs in with phone and captcha in one request; isLogin false is treated as
     * registration. types decides what success means: LinkYuuTypeLogin runs the full login flow
     * and leaves the page flow, while LinkYuuTypeLink only refreshes userInfo and builds a QR
     * code.
     */
    public void yuuJwtLogin(final String phone, final String captcha, final String pushId, final LinkYuuType types, final boolean isLogin) {
        YuuJwtLoginParams params = new YuuJwtLoginParams(phone, captcha, pushId);
        final boolean isRegister = !isLogin;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.yuuSignUpAndLogin, params.toJsonString(),
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        // The loading dialog shown in onLoading is dismissed first, on success and
                        // on error, only when a top page exists. The cast requires that page to be
                        // a BasePage.
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                        }

                        // A null response returns after the dialog is closed, with no event
                        // posted.
                        if (response == null) return;

                        saveUserIdentity(response);

                        if (response.webUser != null) {
                            // Writing webUser to "user" before afterLogin makes afterLogin's
                            // reload return this user rather than an older one.
                            GAStorage.getInstance().set("user", new Gson().toJson(response.webUser));
                        }

                        String qrcode = "";
                        if (types == LinkYuuType.LinkYuuTypeLogin) {
                            setLoginType(LOGIN_TYPE_PHONE);
                            afterLogin(response.webUser, isRegister);
                            if (!isRegister && (AppConfig.isHkTenant() || AppConfig.isSgTenant())) {
                                updatePushStatus();
                            }
                            // 用户登录成功
                            if (GANavigator.getInstance() != null) {
                                // The success event and popFlow run only when a navigator exists.
                                EventBus.getDefault().post(new LinkYuuLoginSuccessEvent());
                                GANavigator.getInstance().popFlow(null);
                            }
                            // Same tracking rule as loginByPhoneWithRegister: "true" in newUser
                            // counts as a sign-up and skips recordLogin.
                            if (response.webUser != null && "true".equals(response.webUser.newUser)) {
                                EventTracker.sendCommon(context, "1", "0000", phone, "");
                                if (!AppConfig.isAnfieldTenant()) {
                                    TrackingManager.getInstance().trackEvent("Phone", 0.00D);
                                }
                            } else {
                                if (isRegister) {//注册成功
                                    EventTracker.sendCommon(context, "1", "0000", phone, "");
                                    UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_REGISTER);
                                } else {
                                    EventTracker.sendWithParams(context, "0000", "2", phone, "");
                                    UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_PHONE);
                                }
                            }
                            if(isRegister){
                                AccountEvents.reportSignUpEvent("","");
                            }else {
                                AccountEvents.reportLoginEvent("","");
                            }
                        }

                        // Linking neither changes loginType nor calls afterLogin, and login
                        // listeners are not notified.
                        if (types == LinkYuuType.LinkYuuTypeLink) {
                            //绑定成功, 首先更新本地user
                            userInfo = GAStorage.getInstance().get("user", UserInfoPo.class);
                            // The read above returns the webUser saved earlier in this callback;
                            // webUser itself is used only if that read returns null.
                            if (userInfo == null) {
                                userInfo = response.webUser;
                            }

                            // Builds a 120 dp square QR code with the logo into the files
                            // directory. If anything throws before qrcode is assigned, such as a
                            // null webUser, the event carries "". If createQrCode itself throws,
                            // the path is still sent.
                            try {
                                boolean flag = TextUtils.isEmpty(response.webUser.anfieldMemberId);
                                int width = DensityUtils.dp2px(context, 120);
                                int height = DensityUtils.dp2px(context, 120);
                                Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.qrcode_yuu_logo);
                                qrcode = FileUtils2.getFilesPath(context) + File.separator + QrCodeUtils.smallQrFileName;
                                QrCodeUtils.createQrCode(QrCodeBuilder.instance.build(flag, response.webUser.cardNo, response.webUser.anfieldMemberId), width, height, logo, qrcode);
                            } catch (Exception e) {
                                // a failed QR code does not stop the link
                            }

                            // 用户关联绑定成功
                            EventBus.getDefault().post(new LinkYuuSuccessEvent(qrcode));
                        }
                    }

                    @Override
                    public void onError(final String code, final String errorMsg) {
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                            ((BasePage) GANavigator.getInstance().getTopPage()).showAlertToast(errorMsg);
                        }

                        // Link failures show only the toast; listeners and error tracking are
                        // reserved for the login type.
                        if (types == LinkYuuType.LinkYuuTypeLogin) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int intCode = Integer.parseInt(code);
                                    for (UserLoginCallback listener : loginListeners) {
                                        listener.onUserLoginFailed(intCode, errorMsg);
                                    }
                                }
                            });

                            if(isRegister){
                                AccountEvents.reportSignUpEvent(code,errorMsg);
                                EventTracker.sendCommon(context, "1", code, phone, errorMsg);
                            }else{
                                AccountEvents.reportLoginEvent(code,errorMsg);
                                EventTracker.sendWithParams(context, String.valueOf(code), "2", phone, errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onLoading() {
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 使用JWT登录, 并通知登录监听
     */
    public final void loginWithJwt(final String url, final String jwt, final SuccessErrorCallback cb) {
        // Sends the phone field with the JWT, so callers set phone first, as autoLoginWithToken
        // does.
        LoginParams params = new LoginParams(phone, jwt);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.yuuLogin, params.toJsonString(),
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        setLoginType(LOGIN_TYPE_ACCOUNT);
                        // The JWT is saved only after a successful login, so a JWT that failed is
                        // tried again on the next auto-login.
                        GAStorage.getInstance().set(KEY_YUU_TOKEN, jwt);
                        afterLogin(response.webUser,false);
                        if (null != cb) {
                            cb.onSuccess();
                        }
                        // After cb has run, a non-empty url is opened with the navigator.
                        if (!TextUtils.isEmpty(url)) {
                            GANavigator.getInstance().forward(url);
                        }
                    }

                    @Override
                    public void onError(final String code, final String errorMsg) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int intCode = Integer.parseInt(code);
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginFailed(intCode, errorMsg);
                                }
                            }
                        });

                        if (cb != null) {
                            cb.onError(TextUtils.isEmpty(errorMsg) ? code : errorMsg);
                        }
                        // Every failure also posts TokenOutEvent with message and code, after cb
                        // is told.
                        EventBus.getDefault().post(new TokenOutEvent(errorMsg, code));
                    }

                    @Override
                    public void onLoading() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (UserLoginCallback listener : loginListeners) {
                                    listener.onUserLoginInProgress();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 使用JWT登录, 不通知登录监听
     */
    public final void loginWithJwtSilent(final String url, final String jwt, final SuccessErrorCallback cb) {
        // Same request and success handling as loginWithJwt, but listeners get no progress or
        // failure callbacks. afterLogin still notifies them of a successful login.
        LoginParams params = new LoginParams(phone, jwt);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.yuuLogin, params.toJsonString(), UserPo.class, new ApiCallback<UserPo>() {
            @Override
            public void onSuccess(UserPo response) {
                setLoginType(LOGIN_TYPE_ACCOUNT);
                GAStorage.getInstance().set(KEY_YUU_TOKEN, jwt);
                afterLogin(response.webUser,false);
                if (null != cb) {
                    cb.onSuccess();
                }
                if (!TextUtils.isEmpty(url)) {
                    GANavigator.getInstance().forward(url);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                if (cb != null) {
                    cb.onError(TextUtils.isEmpty(errorMsg) ? code : errorMsg);
                }
                EventBus.getDefault().post(new TokenOutEvent(errorMsg, code));
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * 本地保存的yuu token与JWT不一致时, 使用JWT重新登录
     */
    public void autoLoginWithToken(final String url, final SuccessErrorCallback cb) {
        // Same decision as autoLoginYuu, but it logs in through loginWithJwt, so listeners also
        // see progress and failure.
        YuuUserInfo yuu = AppConfigHolder.getInstance().getCartPageView().getUserInfo();
        if (yuu == null) {
            return;
        }

        String mYuuToken = GAStorage.getInstance().get(KEY_YUU_TOKEN);
        phone = yuu.getRealPhone();
        String jwt = yuu.Jwt;
        if (!TextUtils.isEmpty(jwt)) {
            if (TextUtils.isEmpty(mYuuToken)) {
                FrameworkConfig.getInstance().isEnabled = false;
                loginWithJwt(url, jwt, cb);
            } else if (!jwt.equals(mYuuToken)) {
                FrameworkConfig.getInstance().isEnabled = false;
                loginWithJwt(url, jwt, cb);
            } else {
                if (null != cb) {
                    cb.onSuccess();
                }
            }
        }
    }

    /**
     * 验证码登录, 或使用验证码关联yuu账号
     */
    public void yuuVerifyCodeLogin(final String phone, final String areaCode, final String captcha, final LinkYuuType types) {
        // The link endpoint is used for LinkYuuTypeLink and the verify-code endpoint for every
        // other type. Success and error handling then branch on types as in yuuJwtLogin.
        YuuVerifyCodeHKParams params = new YuuVerifyCodeHKParams(phone, areaCode, captcha);
        String url = types == LinkYuuType.LinkYuuTypeLink ? ApiEndpoints.LoginUrls.yuuLinkHk : ApiEndpoints.LoginUrls.yuuVerifyCode;
        HttpRequestManager.getInstance().postObject(url, params.toJsonString(),
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                        }

                        if (response == null) return;

                        saveUserIdentity(response);

                        String qrcode = "";
                        if (types == LinkYuuType.LinkYuuTypeLogin) {
                            setLoginType(LOGIN_TYPE_PHONE);
                            // Unlike yuuJwtLogin, webUser is not written to "user" here.
                            // afterLogin therefore uses whatever user is already stored and falls
                            // back to webUser only when none is.
                            afterLogin(response.webUser, false);
                            // isRegister is fixed to false in this method, so this condition and
                            // the ones below always take the login path.
                            if (!false && (AppConfig.isHkTenant() || AppConfig.isSgTenant())) {
                                updatePushStatus();
                            }
                            // 用户登录成功
                            if (GANavigator.getInstance() != null) {
                                EventBus.getDefault().post(new LinkYuuLoginSuccessEvent());
                                GANavigator.getInstance().popFlow(null);
                            }
                            if (response.webUser != null && "true".equals(response.webUser.newUser)) {
                                EventTracker.sendCommon(context, "1", "0000", phone, "");
                                if (!AppConfig.isAnfieldTenant()) {
                                    TrackingManager.getInstance().trackEvent("Phone", 0.00D);
                                }
                            } else {
                                if (false) {//注册成功
                                    EventTracker.sendCommon(context, "1", "0000", phone, "");
                                    UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_REGISTER);
                                } else {
                                    EventTracker.sendWithParams(context, "0000", "2", phone, "");
                                    UserSessionManager.getInstance().getUser().recordLogin(phone, LOGIN_TYPE_PHONE);
                                }
                            }
                            if(false){
                                AccountEvents.reportSignUpEvent("","");
                            }else {
                                AccountEvents.reportLoginEvent("","");
                            }
                        }

                        if (types == LinkYuuType.LinkYuuTypeLink) {
                            //绑定成功, 首先更新本地user
                            userInfo = GAStorage.getInstance().get("user", UserInfoPo.class);
                            // The read above returns the user stored before this call, since this
                            // method does not save webUser; webUser is used only when nothing is
                            // stored.
                            if (userInfo == null) {
                                userInfo = response.webUser;
                            }

                            try {
                                boolean flag = TextUtils.isEmpty(response.webUser.anfieldMemberId);
                                int width = DensityUtils.dp2px(context, 120);
                                int height = DensityUtils.dp2px(context, 120);
                                Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.qrcode_yuu_logo);
                                qrcode = FileUtils2.getFilesPath(context) + File.separator + QrCodeUtils.smallQrFileName;
                                QrCodeUtils.createQrCode(QrCodeBuilder.instance.build(flag, response.webUser.cardNo, response.webUser.anfieldMemberId), width, height, logo, qrcode);
                            } catch (Exception e) {
                                // a failed QR code does not stop the link
                            }

                            // 用户关联绑定成功
                            EventBus.getDefault().post(new LinkYuuSuccessEvent(qrcode));
                        }
                    }

                    @Override
                    public void onError(final String code, final String errorMsg) {
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                            ((BasePage) GANavigator.getInstance().getTopPage()).showAlertToast(errorMsg);
                        }

                        if (types == LinkYuuType.LinkYuuTypeLogin) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    int intCode = Integer.parseInt(code);
                                    for (UserLoginCallback listener : loginListeners) {
                                        listener.onUserLoginFailed(intCode, errorMsg);
                                    }
                                }
                            });

                            if(false){
                                AccountEvents.reportSignUpEvent(code,errorMsg);
                                EventTracker.sendCommon(context, "1", code, phone, errorMsg);
                            }else{
                                AccountEvents.reportLoginEvent(code,errorMsg);
                                EventTracker.sendWithParams(context, String.valueOf(code), "2", phone, errorMsg);
                            }
                        }
                    }

                    @Override
                    public void onLoading() {
                        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 查询yuu是否有注册记录
     */
    public void checkYuuRegistered(final String phone, final ApiCallback call) {
        // Passes the caller's callback straight through; the response is parsed as
        // YuuRegisterResponse.
        YuuIsRegisterHKParams params = new YuuIsRegisterHKParams(phone);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.yuuIsRegisterHk, params.toJsonString(),
                YuuRegisterResponse.class, call);
    }

    // 根据注册记录确定注册或登录
    public void checkRegisterAndRoute(final String phone, final LinkYuuType types, final boolean suspension) {
        // Routes by registration state: isRegistered TRUE opens the code page, while false or null
        // opens the sign-up page. A null response or an error only closes the loading dialog, so
        // the user stays on the current page.
        checkYuuRegistered(phone, new ApiCallback<YuuRegisterResponse>() {
            @Override
            public void onSuccess(YuuRegisterResponse response) {
                if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                    ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                }

                if (response != null) {
                    Boolean isRegistered = response.isRegistered();
                    // The same phone string yields the user id for both pages. extractAreaCode
                    // receives true for the code page and false for the sign-up page.
                    String userId = PhoneNumberUtil.Companion.extractPhoneNumber(phone);
                    if (Boolean.TRUE.equals(isRegistered)) {
                        // 跳转yuu登录界面
                        String regionCode = PhoneNumberUtil.Companion.extractAreaCode(phone, true);
                        LinkYuuPhoneCodePage.Companion.navigate(GANavigator.getInstance(), userId, regionCode, types);
                    } else {
                        // 跳转yuu注册界面
                        String regionCode = PhoneNumberUtil.Companion.extractAreaCode(phone, false);
                        LinkYuuSignUpPage.Companion.open(GANavigator.getInstance(), userId, regionCode, types, suspension, null);
                    }
                }
            }

            @Override
            public void onError(final String code, final String errorMsg) {
                if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                    ((BasePage) GANavigator.getInstance().getTopPage()).dismissLoadingDialog();
                }
            }

            @Override
            public void onLoading() {
                if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                    ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                }
            }
        });
    }

    /**
     * A listener that is not in the list, or a call before init, changes nothing.
     */
    public void removeLoginListener(UserLoginCallback listener) {
        if (loginListeners != null) {
            loginListeners.remove(listener);
        }
    }

    public void removeLogoutListener(LogoutCallback listener) {
        if (logoutListeners != null) {
            logoutListeners.remove(listener);
        }
    }

    /**
     * Empties both lists and resets authenticated; the lists themselves remain usable for new
     * registrations.
     */
    public void clearListeners() {
        if (loginListeners != null) {
            loginListeners.clear();
        }

        if (logoutListeners != null) {
            logoutListeners.clear();
        }
        authenticated = false;
    }

    /**
     * Keeps the account in the slot already in use: SP_LOGIN_ACCOUNT if it is non-empty, otherwise
     * the shortcut phone slot.
     */
    public void saveLastAccount(String phone) {
        int loginType = getSavedAccountType();
        saveAccountByType(phone, loginType);
    }

    /**
     * At most one slot holds a value afterwards. ACCOUNT fills SP_LOGIN_ACCOUNT and blanks the
     * shortcut slot, and PHONE does the reverse. Any other type writes nothing and leaves both
     * slots as they were.
     */
    public void saveAccountByType(String account, int loginType) {
        if (loginType == LOGIN_TYPE_ACCOUNT) {
            AppStorage.setStringValue("SP_LOGIN_ACCOUNT", account);
            AppStorage.setStringValue("SP_LOGIN_SHORTCUT_PHONE", "");
        } else if (loginType == LOGIN_TYPE_PHONE) {
            AppStorage.setStringValue("SP_LOGIN_ACCOUNT", "");
            AppStorage.setStringValue("SP_LOGIN_SHORTCUT_PHONE", account);
        }
    }

    /**
     * For every tenant it clears the in-memory credentials and user, blanks the stored user,
     * ticket and delivery-address keys, and empties the cart. The Anfield tenant then clears
     * addresses and the stored token. Other tenants broadcast LoginActionEvent(1), reset counters
     * and login type, delete the QR files, relock UnlockState, notify listeners, post a refresh
     * and cancel notifications.
     */
    public void clearUserData() {
        phone = null;
        password = null;
        userInfo = null;
        // An empty string replaces the stored user JSON.
        GAStorage.getInstance().set("user", "");

        AppStorage.clearTicketName();
        AppStorage.setBooleanValue("is_delivery_address", Boolean.FALSE);
        AppStorage.setStringValue("default_addr", "");
        AppStorage.setIntValue("key_user_delivery_address_count", 0);
        AppStorage.setStringValue("key_user_delivery_address", "");
        AppStorage.setStringValue("pick_up_select_store", "");
        AppStorage.setStringValue("recipient_name", "");
        AppStorage.setStringValue("recipient_phone", "");

        CartManager.getInstance().getCart().clear();

        // Only the non-Anfield branch notifies login listeners or posts EventBus events, so on the
        // Anfield tenant no logout signal goes out from here.
        if (AppConfig.isAnfieldTenant()) {
            AddressManager.getInstance().clearAll();
            GAStorage.getInstance().set(KEY_YUU_TOKEN, "");
        } else {
            EventBus.getDefault().post(new LoginActionEvent(1));
            VoucherUsageCounter.getInstance().markNeedRefresh();
            DotManager.getInstance().reset();
            setLoginType(0);
            CartManager.getInstance().getCart().setDirty(false);

            String mQrSmallPath = FileUtils2.getFilesPath(context) + File.separator + QrCodeUtils.smallQrFileName;
            String mQrBigPath = FileUtils2.getFilesPath(context) + File.separator + QrCodeUtils.largeQrFileName;

            // Each QR file is removed only when it exists; the small one is the file the link
            // flows write.
            if (new File(mQrSmallPath).exists()) {
                new File(mQrSmallPath).delete();
            }

            if (new File(mQrBigPath).exists()) {
                new File(mQrBigPath).delete();
            }
            //清除锁状态
            UnlockState.getInstance().lock();
            // onUserLogout runs later on the Handler's thread, after clearUserData has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (UserLoginCallback listener : loginListeners) {
                        listener.onUserLogout();
                    }
                }
            });
            this.postRefreshEvent();
            // 清除所有通知
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }

    /**
     * Prefers SP_LOGIN_ACCOUNT over SP_LOGIN_SHORTCUT_PHONE, and returns "" when both are empty or
     * missing.
     */
    public String getSavedAccount() {
        String phone = AppStorage.getStringValue("SP_LOGIN_ACCOUNT");
        String shortCutphone = AppStorage.getStringValue("SP_LOGIN_SHORTCUT_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else if (!TextUtils.isEmpty(shortCutphone)) {
            return shortCutphone;
        }
        return "";
    }

    /**
     * An empty or missing account slot yields LOGIN_TYPE_PHONE, even when the shortcut slot is
     * empty too.
     */
    public int getSavedAccountType() {
        String savedAccount = AppStorage.getStringValue("SP_LOGIN_ACCOUNT");
        if (!TextUtils.isEmpty(savedAccount)) {
            return LOGIN_TYPE_ACCOUNT;
        }
        return LOGIN_TYPE_PHONE;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Reads UserStorage on each call and overwrites the password field with the result.
     */
    public String getPassword() {
        password = UserStorage.getInstance().getPassword();
        return password;
    }

    /**
     * Reads through getCurrentUser under the class lock: "" when signed out, otherwise the field,
     * which may be null.
     */
    public String getAnfieldMemberIdOrEmpty() {
        UserInfoPo user = getCurrentUser();
        return user == null ? "" : user.anfieldMemberId;
    }
    public PayPasswordCacheBean getPayPasswordCache() {
        return payPasswordCache;
    }

    /**
     * Reads under the same class lock that the member-id setters and setUserInfoAndSave use.
     */
    public UserInfoPo getCurrentUser() {
        synchronized (UserManager.class) {
            return userInfo;
        }
    }

    /**
     * Posts with no body. On success userInfo is reloaded from "user" rather than taken from the
     * response, while the analytics identity comes from the response. Errors leave userInfo
     * unchanged.
     */
    public final void refreshUserInfo() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.LoginUrls.userInfo, null,
                UserPo.class, new ApiCallback<UserPo>() {
                    @Override
                    public void onSuccess(UserPo response) {
                        userInfo = GAStorage.getInstance().get("user", UserInfoPo.class);
                        saveUserIdentity(response);
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }

                    @Override
                    public void onLoading() {
                    }
                });
    }

    /**
     * Saves two blacklist entries from local preferences: TYPE_SMS from isPushConfigSms and
     * TYPE_CALL from isPushConfigNotification, each as ON_VALUE when enabled and OFF_VALUE
     * otherwise.
     */
    public void updatePushStatus() {
        PushNotifyManager.getInstance().saveBlacklist(PushNotifyManager.TYPE_SMS, AppPrefs.isPushConfigSms() ? PushNotifyManager.ON_VALUE : PushNotifyManager.OFF_VALUE);
        PushNotifyManager.getInstance().saveBlacklist(PushNotifyManager.TYPE_CALL, AppPrefs.isPushConfigNotification() ? PushNotifyManager.ON_VALUE : PushNotifyManager.OFF_VALUE);
    }

    /**
     * Reloads phone from UserStorage, overwriting the in-memory field, and returns it.
     */
    public String loadStoredPhone() {
        phone = UserStorage.getInstance().getPhone();
        return phone;
    }

    /**
     * Public field with no accessor, null until a caller sets it; clearUserData leaves it as it
     * is.
     */
    public RespInviteInfoBean inviteInfo = null;
}
