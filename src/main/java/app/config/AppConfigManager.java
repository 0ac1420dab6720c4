/*
 * Fetches the app's common configuration from the server and keeps the latest response in the
 * singleton's config field, where it serves as a key/value lookup. On a successful sync with
 * non-null data, syncAppConfig stores the model and then runs the save… methods. These copy
 * selected values into AppStorage or AppPrefs, so that many getters can fall back to the stored
 * copy while config is still null, for example before the first sync in a new process or when
 * every sync has failed. Each sync outcome ends with a sticky SyncConfigurationEvent carrying true
 * or false. The class also drives red dots from track-point counts, picks an OTP code prefix for
 * the current vendor, caches user protocol URLs and checks package names against an allow list.
 */
package app.config;

import android.text.TextUtils;

import ads.DotManager;

import address2.AppPrefs;
import address2.AppStorage;

import app.UserSessionManager;
import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.util.EncryptUtil;

import com.df.framework.AppConfig;
import com.df.framework.constants.DotType;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.app.req.AppCommonConfigParam;
import com.df.framework.module.event.app.SyncConfigurationEvent;
import com.df.framework.module.event.app.TokenOutEvent;
import com.df.framework.network.http.ApiUrls2;
import com.df.module.mine.bean.resp.UserProtocelBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cysaria.sdk.R;
import com.wm.priberix.PriberixApplication;
import com.wm.priberix.config.AppConfigKV;
import com.wm.priberix.config.AppConfigTrackPoint;
import com.wm.priberix.config.AppConfigrationModel;
import com.wm.priberix.config.OTPCodeStrategy;
import com.wm.priberix.config.VendorOTPCodeStrategy;

import org.greenrobot.eventbus.EventBus;

import cookie.CookieSyncHelper;

import store.StoreManager;

import tracking.AppEventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统配置信息
 */
public class AppConfigManager {
    public static String getTag() {
        return tag;
    }

    public static final String tag = "a";

    /**
     * Shared singleton, created lazily by getInstance. Every field below, including config and
     * lastCouponCount, lives on this one object.
     */
    public static AppConfigManager instance;

    /**
     * Each key here is matched with equals against AppConfigKV.id in getConfigValue, so it must
     * match the server's id exactly, including case.
     */
    public static final String showHelpDesk = "show_help_desk"; //是否显示“智能问答”入口，true:显示，false:不显示
    public static final String showOnlineCsInMine = "show_online_cs_in_mine"; //是否显示mine界面的“在线客服”，true:显示，false:不显示
    public static final String showTelCsInMine = "show_tel_cs_in_mine"; //是否显示mine界面的“电话客服”，true:显示，false:不显示
    public static final String showOnlineCsInOrderList = "show_online_cs_in_order_list"; //是否显示订单列表的“在线客服”，true:显示，false:不显示
    public static final String showTelCsInOrderList = "show_tel_cs_in_order_list"; //是否显示订单列表的“电话客服”，true:显示，false:不显示
    public static final String showOnlineCsInOrderDetail = "show_online_cs_in_order_detail"; //是否显示订单详情的“在线客服”，true:显示，false:不显示
    public static final String showTelCsInOrderDetail = "show_tel_cs_in_order_detail"; //是否显示订单详情的“电话客服”，true:显示，false:不显示
    public static final String csTimeTips = "cs_time_tips"; //客服工作时间
    public static final String orderCommentTips = "order_comment_tips";//订单评论指引
    public static final String webviewCacheWhiteList = "webview_cache_white_list";//webview默认缓存开启url白名单
    public static final String pwdRegularExp = "pwd_regular_exp";//密码正则

    public static final String modifyPhoneCsAction = "modify_phone_cs_action";//修改绑定或代领人手机跳转在线客服
    public static final String modifyPhoneTips = "modify_phone_tips";//修改绑定或代领人手机号码时提示客服文本内容
    public static final String modifyPhoneCsTips = "modify_phone_cs_tips";//修改绑定或代领人手机号码时 在线客服顶部展示文本

    public static final String pwdRegularTips = "pwd_regular_tips";//密码正则校验错误提示
    public static final String homePagePullAction = "home_page_pull_action";//首页下拉跳转Action
    public static final String locationPoiTypes = "location_poi_types";//定位地址搜索poi类型
    public static final String locationPoiRadius = "location_poi_radius";//定位地址搜索半径
    public static final String searchPoiTypes = "search_poi_types";//地址搜索列表poi类型
    public static final String appLauncherIcon = "app_launcher_icon";//app图标名称
    public static final String agreementChecked = "agreement_checked";//是否默认勾选用户同意协议政策

    public static final String offlineHomePagePullAction = "offline_home_page_pull_action";//线下首页下拉跳转Action
    public static final String homePageEnterAction = "home_page_enter_action";//首页进入Action
    public static final String androidEnableX5webview = "android_enable_x5webview";//是否开启X5WebView
    public static final String closeHttpDns = "close_http_dns";//是否关闭httpDns
    public static final String onlineCsVersion = "online_cs_version";//在线客服版本

    public static final String onceReportMaxCount = "once_report_max_count";//单次打点请求数量
    public static final String onceReportMaxIntervalTime = "once_report_max_interval_time";//打点上报最大间隔时间

    public static final String forceUseLocationAddress = "force_use_location_address";//是否使用地址列表的地址作为默认定位地址
    public static final String allowOpenOtherApp = "allow_open_other_app";//允许app打开展示的其他应用列表 格式: 包名,包名,包名 如果有多个,则用英文"," 逗号分割
    public static final String customerContactUsLink = "customer_contact_us_link";//联系我们的路由
    public static final String ecomeInterfaceUse = "ecome_interface_use";//电商接口是否正在使用
    public static final String cartYuuOpeningFlag = "cart_yuu_opening_flag";//购物车yuu开关
    public static final String priberixTelserviceNum = "priberix_telservice_num";//客服电话

    /**
     * The show/hide flag methods compare against these with equals, so the match is case-sensitive
     * ("True" does not count). The is… methods near the end use equalsIgnoreCase on a literal
     * instead.
     */
    public static String trueValue = "true";
    public static String falseValue = "false";

    /**
     * Creates the instance on first call and returns the same object after that.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * Null until a sync succeeds with non-null data. Many getters test this field to decide
     * between the live server value and the copy saved in AppStorage.
     */
    public AppConfigrationModel config;
    /**
     * couponCount from the previous applyTrackPoint call. It starts at 0 and is kept only in
     * memory, so on the first sync after process start the whole coupon count counts as new.
     */
    public int lastCouponCount = 0;

    /************************************************************************************************************************************
     * Sync配置
     ***********************************************************************************************************************************/
    public void syncAppConfig() {
        // Request body for the config sync. Only vanilla and the OTP strategy version are set
        // here.
        AppCommonConfigParam param = new AppCommonConfigParam();
        // vanilla is sent only when user info exists and otpToken is non-empty. It is the user id
        // followed directly by the token, passed through EncryptUtil.encrypt. Logged-out users
        // send no vanilla.
        if (UserSessionManager.getInstance().getUser().getUserInfo() != null && !TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getUserInfo().otpToken)) {
            param.setVanilla(EncryptUtil.encrypt(new StringBuilder().append(UserSessionManager.getInstance().getUser().getUserInfo().id).append(UserSessionManager.getInstance().getUser().getUserInfo().otpToken).toString()));
        }

        // Sends the OTP strategy version that saveOtpStrategy stored on an earlier sync, so this
        // value changes only after a sync that carried a non-empty strategy set.
        param.setOptVersion(AppPrefs.getDmCodeStrategyVersion());

        // Uses the retrying request helper, passing requestLimit (20) and 0 as its last two
        // arguments.
        HttpRequestManager.getInstance().requestWithRetry(ApiUrls2.AppConfigUrls.APP_COMMON_CONFIG_URL,
                param.toJsonString(), AppConfigrationModel.class, new ApiCallback<AppConfigrationModel>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(AppConfigrationModel data) {
                        if (data != null) {
                            // config must be assigned before the save… calls below. Those methods
                            // read through getters that return the live value once config is
                            // non-null; otherwise they would just write the old stored value back.
                            config = data;
                            applyTrackPoint(config.trackPoint);
                            savePasswordRules();
                            saveTelserviceNum();
                            saveCloseHttpDnsFlag();
                            saveHomePullActions();
                            saveX5WebviewFlag();
                            saveAgreementChecked();
                            applyOnceReportConfig();
                            saveForceUseLocationAddress();
                            saveAllowOpenOtherApp();
                            saveCustomerContactUsLink();
                            saveEcomeInterfaceUse();
                            saveCartYuuOpeningFlag();
                            saveOrderPageContent();
                            saveOrderPageButton();
                            saveUpdateMapDistance();
                            saveClickIds();
                            // Hands the webview cache whitelist value to the navigation bridge.
                            // The value is null when the key is absent from the response.
                            CookieSyncHelper.getInstance().getNavigationBridge().handleScript(getConfigValue(webviewCacheWhiteList));

                            // 登录失效时通知重新登录
                            if (config.vanilla == 2) {
                                if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
                                    UserSessionManager.getInstance().getUser().setLoginState(2);
                                    EventBus.getDefault().post(new TokenOutEvent(PriberixApplication.getContext().getString(R.string.login_expired_please_login_again), null));
                                }
                            }
                            new StringBuilder().append("mConfig.vanilla=").append(config.vanilla);
                            // Runs after the key/value saves. An absent or empty strategy set
                            // leaves the stored OTP strategy and version untouched.
                            saveOtpStrategy(config.otpCodeStrategyVO);
                            // Sticky, so a subscriber that registers after the sync finishes still
                            // receives the latest result.
                            EventBus.getDefault().postSticky(new SyncConfigurationEvent(true));
                        } else {
                            // A success callback with null data is reported the same way as a
                            // network or server error, and config keeps its previous value.
                            EventBus.getDefault().postSticky(new SyncConfigurationEvent(false));
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        EventBus.getDefault().postSticky(new SyncConfigurationEvent(false));
                    }
                },
                requestLimit, 0);
    }

    /**
     * Turns server counts into red-dot visibility. A null trackPoint changes no dot and leaves
     * lastCouponCount as it was.
     */
    public final void applyTrackPoint(AppConfigTrackPoint trackPoint) {
        if (trackPoint == null) {
            return;
        }
        new StringBuilder().append("Config sync --> couponCount=").append(trackPoint.couponCount)
                .append(",unReadMessageCount=").append(trackPoint.unReadMessageCount).append(",willoverdue=")
                .append(trackPoint.willoverdue).append(",waitForPayment=").append(trackPoint.waitForPayment);
        // Each count goes through updateDot: greater than zero shows that dot type, and anything
        // else hides it.
        updateDot(trackPoint.unReadMessageCount, 67108864);
        updateDot(trackPoint.waitForPayment, 1073741824);

        // Only coupons gained since the previous sync add to the overdue dot. Example: last count
        // 3, now 5, willoverdue 0 gives diff 2, so the dot shows. On the next sync with 5 again
        // and willoverdue 0, diff is 0 and the dot hides.
        int diffCount = trackPoint.couponCount - lastCouponCount;
        // A drop in coupons, for example from 5 to 2 (diff -3), is clamped to 0 so it cannot
        // cancel a positive willoverdue count.
        diffCount = diffCount < 0 ? 0 : diffCount;
        updateDot(trackPoint.willoverdue + diffCount, 536870912);
        // Saved after the dot update so the next call measures its difference against this sync.
        lastCouponCount = trackPoint.couponCount;
    }

    /**
     * Any count of zero or below, negative included, hides the dot. Only a strictly positive count
     * shows it.
     */
    public final void updateDot(int size, @DotType.DotTypeFlag int type) {
        if (size > 0) {
            DotManager.getInstance().show(type);
        } else {
            DotManager.getInstance().hide(type);
        }
    }

    public String getCartTaxRateTip() {
        // Goes through getInstance rather than this. Because of the singleton both refer to the
        // same object. The key is a literal with no constant above.
        return AppConfigManager.getInstance().getConfigValue("cart_tax_rate_tip");
    }

    /**
     * Linear scan over the server's key/value list that returns the dictName of the first entry
     * whose id equals key, so with duplicate ids the earliest wins. Returns null when config or
     * its list is missing or empty, or when no id matches.
     */
    public String getConfigValue(String key) {
        if (config == null || config.appCommonConfig == null || config.appCommonConfig.size() <= 0)
            return null;
        for (AppConfigKV kv : config.appCommonConfig) {
            if (key.equals(kv.id)) {
                return kv.dictName;
            }
        }
        return null;
    }

    /**
     * 是否显示“智能问答”入口
     *
     */
    @Deprecated
    public boolean isHelpDeskShown() {
        // True only for the exact string "true"; a missing key gives false.
        return trueValue.equals(getConfigValue(showHelpDesk));
    }

    /**
     * 是否显示mine界面的“在线客服”
     */
    public boolean isOnlineCsInMineShown() {
        // The online-service flags default to hidden: they are true only for an exact "true", so
        // an absent key hides the entry.
        return trueValue.equals(getConfigValue(showOnlineCsInMine));
    }

    /**
     * 是否显示mine界面的“电话客服”
     */
    public boolean isTelCsInMineShown() {
        // The phone-service flags default to shown: only an exact "false" hides them, so a missing
        // key, a null config or any other text returns true.
        return !falseValue.equals(getConfigValue(showTelCsInMine));
    }

    /**
     * 是否显示订单列表的“在线客服”
     */
    public boolean isOnlineCsInOrderListShown() {
        return trueValue.equals(getConfigValue(showOnlineCsInOrderList));
    }

    /**
     * 是否显示订单列表的“电话客服”
     */
    public boolean isTelCsInOrderListShown() {
        return !falseValue.equals(getConfigValue(showTelCsInOrderList));
    }

    /**
     * 是否显示订单详情的“在线客服”
     */
    public boolean isOnlineCsInOrderDetailShown() {
        return trueValue.equals(getConfigValue(showOnlineCsInOrderDetail));
    }

    /**
     * 是否显示订单详情的“电话客服”
     */
    public boolean isTelCsInOrderDetailShown() {
        return !falseValue.equals(getConfigValue(showTelCsInOrderDetail));
    }

    /**
     * A server-provided location takes priority. Otherwise the default is chosen by tenant id:
     * "19" gets the Stadium Walk coordinates and every other tenant gets Westwood.
     */
    public AppConfigLocation getDefaultLocation() {
        if (config != null) {
            AppConfigLocation configLocation = config.appEnabledLocatingConfiguration;
            if (configLocation != null) {
                return configLocation;
            }
        }
        // defaults
        String tenantId = AppConfig.getTenantId();
        switch (tenantId) {
            case "19":
                return new AppConfigLocation("Stadium Walk", 1.3021311, 103.8773238);
            default:
                return new AppConfigLocation("Westwood", 22.2847577, 114.1326485);
        }
    }

    /**
     * 地址搜索列表poi类型
     */
    public String getSearchPoiTypes() {
        // 优先从接口获取
        String types = getConfigValue(searchPoiTypes);
        // Any non-null server value, even an empty string, replaces the cached value and is
        // returned. Only null, meaning no config or no such key, falls back to the cache.
        if (types != null) {
            AppPrefs.setDmSearchPoiTypes(types);
            return types;
        }

        // 如果接口获取到的为空，则从缓存获取
        return AppPrefs.getDmSearchPoiTypes();
    }

    public String getClickCollectTitle() {
        // Each click-collect, express and delivery getter returns null if config,
        // clickCollectConfig or the specific section is missing.
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.clickCollect != null) {
            return config.clickCollectConfig.clickCollect.title;
        }
        return null;
    }

    public String getClickCollectContent() {
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.clickCollect != null) {
            return config.clickCollectConfig.clickCollect.content;
        }
        return null;
    }

    public String getExpressTitle() {
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.express != null) {
            return config.clickCollectConfig.express.title;
        }
        return null;
    }

    public String getExpressContent() {
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.express != null) {
            return config.clickCollectConfig.express.content;
        }
        return null;
    }

    public String getDeliveryTitle() {
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.delivery != null) {
            return config.clickCollectConfig.delivery.title;
        }
        return null;
    }

    public String getDeliveryContent() {
        if (config != null && config.clickCollectConfig != null && config.clickCollectConfig.delivery != null) {
            return config.clickCollectConfig.delivery.content;
        }
        return null;
    }

    public String getCsTimeTips() {
        return getConfigValue(csTimeTips);
    }

    public String getOrderCommentTips() {
        String comment_tips = getConfigValue(orderCommentTips);
        // Both null and empty values fall back to the bundled evaluation_tips string, so this
        // never returns an empty server value.
        return TextUtils.isEmpty(comment_tips) ? PriberixApplication.getContext().getString(R.string.evaluation_tips) : comment_tips;
    }

    /**
     * 定位地址搜索poi类型
     */
    public String getLocationPoiTypes() {
        // 优先从接口获取
        String types = getConfigValue(locationPoiTypes);
        if (types != null) {
            AppPrefs.setDmLocationPoiTypes(types);
            return types;
        }

        // 如果接口获取到的为空，则从缓存获取
        return AppPrefs.getDmLocationPoiTypes();
    }

    /**
     * Takes the server value when present and caches it, otherwise reads the cache, then parses
     * the result as an integer.
     */
    public int getLocationPoiRadius() {
        // 优先从接口获取
        String radius = getConfigValue(locationPoiRadius);
        if (radius != null) {
            AppPrefs.setDmLocationPoiRadius(radius);
        } else {
            radius = AppPrefs.getDmLocationPoiRadius();
        }

        // Integer.parseInt throws NumberFormatException for null and for non-numeric text, so both
        // end at the default. Example: "500" gives 500, while "abc" or an empty cache gives 100.
        try {
            return Integer.parseInt(radius);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 100;
    }

    public final String getPwdRegularTips() {
        return getConfigValue(pwdRegularTips);
    }

    /**
     * Storage is consulted only while config is null. Once a sync has succeeded, a key missing
     * from the response returns null here and does not fall back to the stored action. The same
     * pattern applies to every getter below that checks config first.
     */
    public String getHomePagePullAction() {
        if (config != null) {
            return getConfigValue(homePagePullAction);
        }
        // Written by saveHomePullActions on each successful sync, so this is the value from the
        // last sync that succeeded.
        return AppStorage.getStringValue("SP_HOME_PULL_ACTION");
    }

    public String getModifyPhoneCsAction() {
        return getConfigValue(modifyPhoneCsAction);
    }

    public String getModifyPhoneCsTips() {
        return getConfigValue(modifyPhoneCsTips);
    }

    public String getModifyPhoneTips() {
        return getConfigValue(modifyPhoneTips);
    }

    /**
     * 线下商品首页下拉跳转Action
     */
    public String getOfflineHomePagePullAction() {
        if (config != null) {
            return getConfigValue(offlineHomePagePullAction);
        }
        return AppStorage.getStringValue("SP_OFFLINE_HOME_PULL_ACTION");
    }

    /**
     * 首页进入Action
     */
    public String getHomePageEnterAction() {
        if (config != null) {
            return getConfigValue(homePageEnterAction);
        }
        return AppStorage.getStringValue("SP_HOME_ENTER_ACTION");
    }

    /**
     * 是否关闭httpDns
     */
    public String getCloseHttpDns() {
        if (config != null) {
            return getConfigValue(closeHttpDns);
        }
        return AppStorage.getStringValue("SP_CLOSE_HTTP_DNS");
    }

    public final String getPriberixTelserviceNum() {
        return getConfigValue(priberixTelserviceNum);
    }

    /**
     * 在线客服版本
     */
    public final String getOnlineCsVersion() {
        return getConfigValue(onlineCsVersion);
    }

    public final String getAndroidEnableX5Webview() {
        return getConfigValue(androidEnableX5webview);
    }

    public final String getPwdRegularExp() {
        return getConfigValue(pwdRegularExp);
    }

    public final String getAgreementChecked() {
        return getConfigValue(agreementChecked);
    }

    /**
     * 是否强制使用地址列表的地址作为默认定位地址
     */
    public String getForceUseLocationAddress() {
        if (config != null) {
            return getConfigValue(forceUseLocationAddress);
        }
        return AppStorage.getStringValue("SP_FORCE_USE_LOCATION_ADDRESS");
    }

    /**
     * 线上订单页按钮文案
     */
    public String getOrderPageButton() {
        if (config != null) {
            return getConfigValue("order_page_button");
        }
        return AppStorage.getStringValue("order_page_button");
    }

    /**
     * 线上订单页内容文案
     */
    public String getOrderPageContent() {
        if (config != null) {
            return getConfigValue("order_page_content");
        }
        return AppStorage.getStringValue("order_page_content");
    }

    /**
     * 获取允许app打开展示的其他应用列表集合
     */
    public final String getAllowOpenOtherApp() {
        if (config != null) {
            return getConfigValue(allowOpenOtherApp);
        }
        return AppStorage.getStringValue("SP_ALLOW_OPEN_OTHER_APP");
    }

    public String getCustomerContactUsLink() {
        if (config != null) {
            return getConfigValue(customerContactUsLink);
        }
        return AppStorage.getStringValue("SP_CUSTOMER_CONTACT_US_LINK");
    }

    public final String getEcomeInterfaceUse() {
        if (config != null) {
            return getConfigValue(ecomeInterfaceUse);
        }
        return AppStorage.getStringValue("sp_ecome_interface_use");
    }

    public String getUpdateMapDistance() {
        if (config != null) {
            return getConfigValue("updateMapDistance");
        }
        return AppStorage.getStringValue("updateMapDistance");
    }

    /**
     * Reads the value stored by saveAgreementChecked. Only "true" (any case) returns true.
     */
    public boolean isAgreementChecked() {
        // Reads only storage and never the live config, so the result reflects the last non-blank
        // value that saveAgreementChecked wrote and survives a restart.
        return "true".equalsIgnoreCase(AppStorage.getStringValue("SP_AGREEMENT_CHECKED"));
    }

    /**
     * True when config is null, when its list is null, or when the list has no entries.
     */
    public boolean isAppCommonConfigEmpty() {
        if (config != null && config.appCommonConfig != null && config.appCommonConfig.size() > 0) {
            return false;
        }
        return true;
    }

    public boolean isForceUseLocationAddress() {
        // Case-insensitive, so "TRUE" also counts. Null or any other text gives false.
        return "true".equalsIgnoreCase(getForceUseLocationAddress());
    }

    public String getClickStoreId() {
        if (config != null) {
            return getConfigValue("clickStoreId");
        }
        return AppStorage.getStringValue("clickStoreId");
    }

    public String getClickVenderId() {
        if (config != null) {
            return getConfigValue("clickVenderId");
        }
        return AppStorage.getStringValue("clickVenderId");
    }

    public final String getCartYuuOpeningFlag() {
        if (config != null) {
            return getConfigValue(cartYuuOpeningFlag);
        }
        return AppStorage.getStringValue("sp_cart_yuu_opening_flag");
    }

    public boolean isCartYuuOpening() {
        return "true".equalsIgnoreCase(getCartYuuOpeningFlag());
    }

    public boolean isEcomeInterfaceUse() {
        return "true".equalsIgnoreCase(getEcomeInterfaceUse());
    }

    //保存是否勾选协议政策
    public final void saveAgreementChecked() {
        // Writes only a non-blank value, so a missing or blank server value keeps whatever was
        // stored before. The unconditional save methods below instead overwrite with null.
        String isChecked = getAgreementChecked();
        if (!StringHelper.isBlank(isChecked)) {
            AppStorage.setStringValue("SP_AGREEMENT_CHECKED", isChecked);
        }
    }

    /**
     * Passes the raw strings, null when absent, straight to the event tracker. No parsing or
     * defaulting happens here.
     */
    public final void applyOnceReportConfig() {
        String maxCount = getConfigValue(onceReportMaxCount);
        AppEventTracker.getInstance().setOnceReportMaxCount(maxCount);
        String time = getConfigValue(onceReportMaxIntervalTime);
        AppEventTracker.getInstance().setOnceReportMaxIntervalTime(time);
    }

    /**
     * Stores the flag only when the server sent a non-blank value, so an earlier stored flag
     * survives a response without it.
     */
    public final void saveX5WebviewFlag() {
        String enableX5Webview = getAndroidEnableX5Webview();
        if (!StringHelper.isBlank(enableX5Webview)) {
            AppStorage.setStringValue("SP_ANDROID_ENABLE_X5WEBVIEW", enableX5Webview);
        }
    }

    /**
     * The password regex and its tip are saved independently, and each only when non-blank, so one
     * can be updated while the other keeps its old stored value.
     */
    public final void savePasswordRules() {
        String pwdRegular = getPwdRegularExp();
        if (!StringHelper.isBlank(pwdRegular)) {
            AppStorage.setStringValue("SP_PASSWORD_SETTING_RULES", pwdRegular);
        }

        String tips = getPwdRegularTips();
        if (!StringHelper.isBlank(tips)) {
            AppStorage.setStringValue("SP_PASSWORD_SETTING_RULES_TIPS", tips);
        }
    }

    //保存首页下拉及进入动作
    public final void saveHomePullActions() {
        //线上商圈
        String action = getHomePagePullAction();
        // Written unconditionally. Since config is set during a sync, a key missing from the
        // response stores null here and clears the previous action.
        AppStorage.setStringValue("SP_HOME_PULL_ACTION", action);

        //线下商圈
        String offlineAction = getOfflineHomePagePullAction();
        AppStorage.setStringValue("SP_OFFLINE_HOME_PULL_ACTION", offlineAction);

        String enterAction = getHomePageEnterAction();
        AppStorage.setStringValue("SP_HOME_ENTER_ACTION", enterAction);
    }

    /**
     * Like the other unconditional saves, this stores whatever the live config holds for the key,
     * null included.
     */
    public final void saveOrderPageContent() {
        String orderLineContent = getOrderPageContent();
        AppStorage.setStringValue("order_page_content", orderLineContent);
    }

    public final void saveOrderPageButton() {
        String orderLineButton = getOrderPageButton();
        AppStorage.setStringValue("order_page_button", orderLineButton);
    }

    /**
     * Copies the live updateMapDistance value into storage under the same key its getter reads
     * while config is null.
     */
    public final void saveUpdateMapDistance() {
        String updateMapDistance = getUpdateMapDistance();
        AppStorage.setStringValue("updateMapDistance", updateMapDistance);
    }

    public final void saveCloseHttpDnsFlag() {
        AppStorage.setStringValue("SP_CLOSE_HTTP_DNS", getCloseHttpDns());
    }

    public final void saveForceUseLocationAddress() {
        AppStorage.setStringValue("SP_FORCE_USE_LOCATION_ADDRESS", getForceUseLocationAddress());
    }

    public final void saveAllowOpenOtherApp() {
        AppStorage.setStringValue("SP_ALLOW_OPEN_OTHER_APP", getAllowOpenOtherApp());
    }

    /**
     * Both ids are read first and then written under the same literal keys their getters fall back
     * to.
     */
    public final void saveClickIds() {
        String clickStoreId = getClickStoreId();
        String clickVenderId = getClickVenderId();
        AppStorage.setStringValue("clickStoreId", clickStoreId);
        AppStorage.setStringValue("clickVenderId", clickVenderId);
    }

    public final void saveCartYuuOpeningFlag() {
        AppStorage.setStringValue("sp_cart_yuu_opening_flag", getCartYuuOpeningFlag());
    }

    public final void saveCustomerContactUsLink() {
        AppStorage.setStringValue("SP_CUSTOMER_CONTACT_US_LINK", getCustomerContactUsLink());
    }

    public final void saveEcomeInterfaceUse() {
        AppStorage.setStringValue("sp_ecome_interface_use", getEcomeInterfaceUse());
    }

    /**
     * Saved only when non-blank. getPriberixTelserviceNum itself reads only live config and never
     * this stored value.
     */
    public final void saveTelserviceNum() {
        String number = getPriberixTelserviceNum();
        if (!StringHelper.isBlank(number)) {
            AppStorage.setStringValue("SP_PRIBERIX_TELSERVICE_NUM", number);
        }
    }

    /**
     * A null strategy or an empty set leaves both stored values unchanged. Otherwise the version
     * is saved, and syncAppConfig sends it next time, followed by the set as a Gson JSON list.
     */
    public final void saveOtpStrategy(OTPCodeStrategy strategy) {
        if (strategy != null) {
            if (strategy.strategySet == null || strategy.strategySet.size() == 0) return;

            AppPrefs.setDmCodeStrategyVersion(strategy.version);

            AppPrefs.setDmCodeStrategy(new Gson().toJson(strategy.strategySet));
        }
    }

    /**
     * Chooses the strategy list in this order: the live config set if it is non-empty, then the
     * cached JSON from saveOtpStrategy, then the built-in defaults when the cache is empty.
     */
    public String getOtpCodePrefix() {
        List<VendorOTPCodeStrategy> strategySet = null;

        if (config != null && config.otpCodeStrategyVO != null && config.otpCodeStrategyVO.strategySet != null && config.otpCodeStrategyVO.strategySet.size() > 0) {
            strategySet = config.otpCodeStrategyVO.strategySet;
        } else {
            String strategyStr = AppPrefs.getDmCodeStrategy();
            if (TextUtils.isEmpty(strategyStr)) {
                strategySet = defaultOtpStrategies();
            } else {
                strategySet = new Gson().fromJson(strategyStr, new TypeToken<List<VendorOTPCodeStrategy>>() {
                }.getType());
            }
        }

        String vendorId = StoreManager.getInstance().getVenderId();
        // Returns the prefix of the first entry whose non-empty vendorId equals the current
        // store's vendor id, or null if none does. Example with the defaults: vendor "60" gives
        // "01" and vendor "3" gives null.
        for (VendorOTPCodeStrategy strategy : strategySet) {
            if (strategy != null && !TextUtils.isEmpty(strategy.vendorId) && strategy.vendorId.equals(vendorId)) return strategy.otpCodePrefix;
        }
        return null;
    }

    /**
     * Builds a new list on each call. Each vendor id appears once, so the order of entries does
     * not change the lookup result.
     */
    public final List<VendorOTPCodeStrategy> defaultOtpStrategies() {
        List<VendorOTPCodeStrategy> strategySet = new ArrayList<>();

        strategySet.add(new VendorOTPCodeStrategy("1", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("2", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("6", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("54", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("56", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("57", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("58", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("59", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("60", "01"));
        strategySet.add(new VendorOTPCodeStrategy("61", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("64", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("65", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("66", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("67", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("68", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("69", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("71", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("72", "02"));
        strategySet.add(new VendorOTPCodeStrategy("73", "02"));
        strategySet.add(new VendorOTPCodeStrategy("74", "02"));
        strategySet.add(new VendorOTPCodeStrategy("75", "02"));
        strategySet.add(new VendorOTPCodeStrategy("76", "02"));
        strategySet.add(new VendorOTPCodeStrategy("77", "02"));
        strategySet.add(new VendorOTPCodeStrategy("79", "D1"));
        strategySet.add(new VendorOTPCodeStrategy("80", "03"));
        strategySet.add(new VendorOTPCodeStrategy("82", "02"));
        strategySet.add(new VendorOTPCodeStrategy("83", "03"));
        strategySet.add(new VendorOTPCodeStrategy("84", "02"));
        strategySet.add(new VendorOTPCodeStrategy("85", "D1"));
        return strategySet;
    }

    /**
     * Posts with a null body. On non-null data it stores the four protocol URLs. A failure or null
     * data leaves the previously stored URLs in place, and no event is posted either way.
     */
    public void syncUserProtocol() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.ProtocolUrls.protocol, null, UserProtocelBean.class,
                new ApiCallback<UserProtocelBean>() {
                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onSuccess(UserProtocelBean data) {
                        if (data != null) {
                            AppStorage.setStringValue("sp_user_protocol", data.userProtocolUrl);
                            AppStorage.setStringValue("sp_privacy_protocol", data.privacyProtocol);
                            AppStorage.setStringValue("sp_pics_protocol", data.picsProtocolUrl);
                            AppStorage.setStringValue("sp_purposes_protocol", data.purposesProtocolUrl);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                });
    }

    /*******************************************************************************************************************************************************
     * 第三方app白名单
     ******************************************************************************************************************************************************/
    //是否是合法的app
    public boolean isInMapOrPoiWhitelist(String packageName) {

        // Null or blank package names are rejected before any matching.
        if (StringHelper.isBlank(packageName)) {
            return false;
        }
        try {
            // Matching is by substring: a package is accepted if its name contains a built-in maps
            // package or any entry of the configured list.
            for (String packageStr : mapsAppPackages) {
                if (packageName.contains(packageStr)) {
                    return true;
                }
            }
            if (getAllowOpenOtherApp() == null) {
                return false;
            }
            // The configured list is comma-separated. Empty segments, as in "a,,b", are skipped so
            // they cannot match every name.
            String[] mapPackageList = getAllowOpenOtherApp().split(",");
            for (String mapPackage : mapPackageList) {
                if (!TextUtils.isEmpty(mapPackage) && packageName.contains(mapPackage)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //第三方地图应用包名
    public static final String[] mapsAppPackages = new String[]{"com.google.android.apps.maps"};
    public static final String clickCollectLabel = "Click＆collect";
    public static final String deliveryMode = "Delivery";
    public static final String expressMode = "Express";
    /**
     * Passed to requestWithRetry in syncAppConfig.
     */
    public static final int requestLimit = 20;
}
