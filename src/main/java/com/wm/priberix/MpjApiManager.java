package com.wm.priberix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.yuu.req.BannerCodeApiParam;
import com.df.framework.module.bean.yuu.resp.MpjBannerCodeList;
import com.df.framework.module.bean.yuu.resp.YuuAddressesBean;
import com.df.framework.module.bean.yuu.resp.YuuExtrasInfo;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.cysaria.sdk.R;
import com.wm.priberix.base.BaseActivity;

import api.ApiUrls;

import app.UserSessionManager;
import app.callback2.SuccessErrorCallback;
import app.core.StoreBusinessManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.LocaleUtils;

import config.AppConfigHolder;

import crypto.AssetUtils;
import crypto.CryptoUtils;

import monitor.PageMonitor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MpjApiManager {
    /**
     * Environment codes accepted by setEnvironment; applyEnvironment writes the same numbers into
     * config.AppConfig.envId.
     */
    public static final int ENV_RELEASE = 1000;
    public static final int ENV_DEV = 1001;
    public static final int ENV_UAT = 1002;
    /**
     * Created on the first getInstance call; being public and non-final, it can also be replaced
     * directly.
     */
    public static MpjApiManager instance;
    /**
     * Sub-page address set by openWithJumpUrl or setJumpUrl; initExtras reads its query parameters
     * ahead of the bundle, and resetJumpState clears it.
     */
    public String jumpUrl;
    public String selectedAddressType;
    /**
     * Built by initExtras, for example bannerId=12&serviceType=3, or set to an empty string when
     * both values are blank.
     */
    public String extrasQuery;
    /**
     * Set by parseBundleParams to the URL's toggleType if present, else the bundle int with -1 as
     * default; a null bundle leaves it unchanged.
     */
    public Integer toggleType;
    /**
     * Starts true, becomes false when initExtras finds a banner id or service type, and
     * resetJumpState sets it back to true.
     */
    public boolean paramsEmpty;    //参数是否为空
    public boolean loginFlag;

    public final String TAG = "MpjApiManager";

    public static final String KEY_DATA = "data";
    public static final String KEY_GENERATED_KEY = "generatedKey";
    public static final String KEY_FROM_SDK = "fromSdk";

    public static final String KEY_BANNER_ID = "bannerId";  // 商家编号
    public static final String KEY_SERVICE_TYPE = "serviceType";  // 用户当前服务
    public static final String KEY_STORE_WITH_TAGS = "storeWithTags";      // 门店类型
    public static final String KEY_STORE_FILTER = "storeFilter";
    public static final String KEY_LATITUDE = "latitude";  // 纬度
    public static final String KEY_LONGITUDE = "longitude";  // 经度
    public static final String KEY_DELIVERY_TIME_TYPE = "deliveryTimeType";
    public static final String KEY_TOGGLE_TYPE = "toggleType";
    /**
     * Callback kept by startMainActivity and cleared by resetJumpState.
     */
    public JumpNavigator navigator;
    public YuuUserInfo userInfo;

    /**
     * 当前环境,默认release
     */
    public int defaultEnvironment = ENV_RELEASE;

    /**
     * Read only by applyEnvironment, so assigning it directly changes nothing in config until
     * applyEnvironment runs.
     */
    public int environment = ENV_RELEASE;
    public YuuExtrasInfo extrasInfo;
    public YuuAddressesBean selectedAddress;

    /**
     * Empty marker used on setEnvironment's parameter; it lists no allowed values, so the compiler
     * does not restrict what is passed.
     */
    public @interface Environment {

    }

    public MpjApiManager() {
        paramsEmpty = true;
        loginFlag = false;
    }

    /**
     * 使用单例模式-懒汉式(线程安全）
     */
    public static synchronized MpjApiManager getInstance() {
        // The method is synchronized, so threads racing on the first call still end up sharing one
        // instance.
        if (instance == null) {
            instance = new MpjApiManager();
        }
        return instance;
    }

    /**
     * Replaces extrasInfo with a new object on every call, so values from an earlier launch never
     * carry over.
     */
    public void initExtras(Bundle bundle) {

        extrasInfo = new YuuExtrasInfo();
        String bannerId = null;
        String serviceType = null;
        String storeWithTags = null;
        String storeFilter = null;
        Integer paramToggleType = null;

        // 解析跳转子页面传入参数
        if (!TextUtils.isEmpty(jumpUrl)) {
            UrlInfo urlInfo = UrlDecoder.decodeUrl(jumpUrl);
            if (urlInfo != null
                    && urlInfo.params != null
                    && urlInfo.params.size() > 0) {
                Map<String, String> map = urlInfo.params;
                bannerId = map.get(KEY_BANNER_ID);
                serviceType = map.get(KEY_SERVICE_TYPE);
                storeWithTags = map.get(KEY_STORE_WITH_TAGS);
                storeFilter = map.get(KEY_STORE_FILTER);
                String toggleTypeStr = map.get(KEY_TOGGLE_TYPE);
                if (!TextUtils.isEmpty(toggleTypeStr)) {
                    // Integer.valueOf throws NumberFormatException for a non-numeric toggleType,
                    // and it propagates out of initExtras.
                    paramToggleType = Integer.valueOf(toggleTypeStr);
                }
            }
        }

        // url中没有的参数从bundle中读取
        parseBundleParams(bundle, bannerId, serviceType, storeWithTags, storeFilter, paramToggleType);

        // 判断参数是否为空
        paramsEmpty = TextUtils.isEmpty(extrasInfo.bannerId) && TextUtils.isEmpty(extrasInfo.serviceType);
        // paramsEmpty is true only when both banner id and service type are blank; either one
        // alone is enough to send the store request.
        if (paramsEmpty) {
            StoreBusinessManager.getInstance().clearParams();
            extrasQuery = "";
        } else {
            // One value may still be empty here: bannerId "12" with serviceType "" sends the
            // request and yields bannerId=12&serviceType=.
            StoreBusinessManager.getInstance().requestWithBannerIds(extrasInfo.bannerId, extrasInfo.serviceType);
            extrasQuery = KEY_BANNER_ID + "=" + extrasInfo.bannerId + "&" + KEY_SERVICE_TYPE + "=" + extrasInfo.serviceType;
        }

    }

    public void setParamsEmpty(boolean isEmpty) {
        this.paramsEmpty = isEmpty;
    }

    public void setLoginFlag(boolean isLogin) {
        this.loginFlag = isLogin;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setSelectedAddressType(String addressType) {
        this.selectedAddressType = addressType;
    }

    public void setUserInfo(YuuUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Nothing changes unless both keys hold non-null values; they are cast to String, so any other
     * type throws ClassCastException.
     */
    public void decryptUserInfo(HashMap<Object, Object> tkParams) {

        if (tkParams == null) {
            return;
        }

        if (tkParams.containsKey(KEY_GENERATED_KEY) && tkParams.get(KEY_GENERATED_KEY) != null
                && tkParams.containsKey(KEY_DATA) && tkParams.get(KEY_DATA) != null) {
            String generatedKey = (String) tkParams.get(KEY_GENERATED_KEY);
            String enStr = (String) tkParams.get(KEY_DATA);
            String userDes = "yuu/encryption.json";
            String jsonStr = AssetUtils.readAsset(PriberixApplication.getContext(), userDes);
            Gson gson = new Gson();
            // The asset JSON is read as one list of candidate keys per hour of the day.
            List<List<String>> list = gson.fromJson(jsonStr, ArrayList.class);
            if (list == null) {
                return;
            }
            Date date = Calendar.getInstance().getTime();
            // getHours gives 0 to 23 in the device time zone, so the asset needs 24 entries; at
            // 14:30, for example, entry 14 is used.
            int count = date.getHours();
            List<String> keyList = list.get(count);

            boolean decrypted = false;
            // Tries the first twelve keys of that hour in order. Each key and generatedKey need at
            // least 24 characters, or charAt throws outside the try.
            for (int i = 0; i < 12; i++) {
                String predefinedKey = keyList.get(i);
                StringBuilder key = new StringBuilder();
                for (int j = 0; j < 24; j++) {
                    // Even positions come from the predefined key and odd ones from generatedKey,
                    // so "AAAA…" with "bbbb…" gives "AbAb…".
                    if (j % 2 == 0) {
                        key.append(predefinedKey.charAt(j));
                    } else {
                        key.append(generatedKey.charAt(j));
                    }
                }

                // 解密
                try {
                    // An exception, an empty result or a result that parses to null moves on to
                    // the next key; the first key that yields a user wins.
                    String deStr = CryptoUtils.decrypt(key.toString(), enStr);
                    if (!TextUtils.isEmpty(deStr)) {
                        YuuUserInfo yuuUserInfo = gson.fromJson(deStr, YuuUserInfo.class);
                        if (yuuUserInfo != null) {
                            this.userInfo = yuuUserInfo;
                            decrypted = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // 解密失败，尝试下一个密钥
                }

            }

            // If all twelve keys fail, the stored user is dropped and the address fields are
            // cleared, and no login is attempted.
            if (!decrypted) {
                clearUserInfo();
                updateSelectedAddress();
                return;
            }

            // 更新选中的地址
            updateSelectedAddress();

            //  登录
            doLogin(null);
        }
    }

    /**
     * 修改地址
     */
    public void setSelectedAddress(YuuAddressesBean addressesBean) {
        // A null argument throws NullPointerException when reading Type, after selectedAddress has
        // already been set to null.
        this.selectedAddress = addressesBean;
        this.selectedAddressType = addressesBean.Type;
    }

    /**
     * 解析携带的参数
     */
    public final void parseBundleParams(Bundle bundle, String bannerId, String serviceType, String storeWithTags, String storeFilter, Integer paramToggleType) {

        // A non-empty argument wins over the bundle, and a blank one falls back to the bundle
        // string or an empty string. All writes happen only when the bundle is non-null.
        if (bundle != null) {

            // 商家编号
            if (TextUtils.isEmpty(bannerId)) {
                extrasInfo.bannerId = bundle.getString(KEY_BANNER_ID, "");
            } else {
                extrasInfo.bannerId = bannerId;
            }

            // 用户当前服务
            if (TextUtils.isEmpty(serviceType)) {
                extrasInfo.serviceType = bundle.getString(KEY_SERVICE_TYPE, "");
            } else {
                extrasInfo.serviceType = serviceType;
            }

            // 门店类型
            if (TextUtils.isEmpty(storeWithTags)) {

                extrasInfo.storeWithTags = bundle.getString(KEY_STORE_WITH_TAGS, "");
            } else {
                extrasInfo.storeWithTags = storeWithTags;
            }

            if (TextUtils.isEmpty(storeFilter)) {
                extrasInfo.storeFilter = bundle.getString(KEY_STORE_FILTER, "");
            } else {
                extrasInfo.storeFilter = storeFilter;
            }

            if (paramToggleType == null) {
                // A missing key gives -1, which marks that neither source supplied a toggle type.
                toggleType = bundle.getInt(KEY_TOGGLE_TYPE, -1);
            } else {
                toggleType = paramToggleType;
            }
        }

    }

    /**
     * 退出
     */
    public void logout() {
        // Clears the decrypted user first, then puts the shared session into login state 1.
        clearUserInfo();
        // 退出后，更改登录状态
        UserSessionManager.getInstance().getUser().setLoginState(1);
    }

    /**
     * 语言切换
     */
    public void switchLanguage(LanguageCode code) {
        // A null code throws NullPointerException at the switch. For CN or EN the language is
        // stored before the application refresh. The cart page config is resynced in both cases.
        switch (code) {
            case CN:
                LocaleUtils.setLanguage(1);    // 设置语言
                PriberixApplication.localeUpdate();
                break;
            case EN:
                LocaleUtils.setLanguage(2);
                PriberixApplication.localeUpdate();
                break;
        }
        AppConfigHolder.getInstance().getCartPageView().syncAppConfig();
    }

    /**
     * 检查登录
     */
    public void checkLogin(final LoginCallback callback) {
        // 已登录
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            // An already logged-in session answers true at once, without a request; otherwise
            // doLogin reports the result through the same callback.
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            doLogin(callback);
        }
    }

    /**
     * 清除携带参数
     */
    public void clearExtras() {
        if (extrasInfo != null) {
            extrasInfo = null;
        }

    }

    /**
     * 重置跳转后的状态
     */
    public void resetJumpState() {
        // Leaves extrasInfo, extrasQuery and toggleType as they are; clearExtras drops extrasInfo
        // separately.
        this.navigator = null;
        this.jumpUrl = null;
        this.paramsEmpty = true;
    }

    /**
     * 退出登录,清除当前个人信息
     */
    public void clearUserInfo() {
        if (userInfo != null) {
            userInfo = null;
        }
    }

    /**
     * 退出当前页面
     */
    public void finishCurrentActivity() {
        // Only activities derived from BaseActivity are finished; any other current activity stays
        // open.
        Activity activity = FrameworkConfig.getInstance().getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            activity.finish();
        }
    }

    /**
     * 获取当前的参数是否为空
     */
    public boolean isParamsEmpty() {
        return paramsEmpty;
    }

    /**
     * 请求当前位置的BannerCode列表
     */
    public void requestBannerCode(Bundle bundle, final BannerCodeCallback callback) {
        // Returns without calling the callback, so a caller waiting on it hears nothing.
        if (bundle == null) {
            return;
        }

        BannerCodeApiParam apiParam = new BannerCodeApiParam();
        // 纬度
        double latitude = bundle.getDouble(KEY_LATITUDE);
        // 经度
        double longitude = bundle.getDouble(KEY_LONGITUDE);

        // Missing coordinates default to 0.0, so the request still goes out for latitude 0,
        // longitude 0.
        apiParam.userLocation = new BusinessLocation(latitude, longitude);

        // getString returns null when the key is absent, and the request is sent without it.
        apiParam.deliveryTimeType = bundle.getString(KEY_DELIVERY_TIME_TYPE);

        // Success and error are forwarded only to a non-null callback; the loading notice is
        // ignored.
        HttpRequestManager.getInstance().postObject(ApiUrls.HomeUrls.fencingBannersUrl, apiParam.toJsonString(),
                MpjBannerCodeList.class, new ApiCallback<MpjBannerCodeList>() {

            @Override
            public void onSuccess(MpjBannerCodeList fencingBannerCodeList) {
                if (callback != null) {
                    callback.onSuccess2(fencingBannerCodeList);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }

            @Override
            public void onLoading() {

            }
        });


    }


    public YuuExtrasInfo getExtrasInfo() {
        return extrasInfo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }


    public JumpNavigator getNavigator() {
        return navigator;
    }

    public String getSelectedAddressType() {
        return selectedAddressType;
    }

    public Integer getToggleType() {
        return toggleType;
    }

    public YuuUserInfo getUserInfo() {
        return userInfo;
    }

    public YuuAddressesBean getSelectedAddress() {
        return selectedAddress;
    }

    public String getExtrasQuery() {
        return extrasQuery;
    }

    /**
     * 切换环境
     */
    public void setEnvironment(@Environment int env) {
        // Takes effect at once; a code other than the three constants leaves config untouched.
        this.environment = env;
        applyEnvironment();
    }

    /**
     * 环境切换
     */
    public void applyEnvironment() {

        // Only release forces debugMode to false; dev and UAT leave debugMode as it was.
        switch (environment) {
            case ENV_RELEASE:
                config.AppConfig.envName = "release";
                config.AppConfig.envId = 1000;
                config.AppConfig.debugMode = false;
                break;
            case ENV_DEV:
                config.AppConfig.envName = "dfdev";
                config.AppConfig.envId = 1001;
                break;
            case ENV_UAT:
                config.AppConfig.envName = "dfuat";
                config.AppConfig.envId = 1002;
                break;
        }
    }

    /**
     * 选择的收货地址
     */
    public final void updateSelectedAddress() {
        // Both fields are cleared first. A user whose SelectedAddress is "HOME" but who has only
        // "WORK" addresses ends with type "HOME" and a null address.
        selectedAddress = null;
        selectedAddressType = null;
        YuuUserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            selectedAddressType = userInfo.SelectedAddress;
            List<YuuAddressesBean> list = userInfo.Addresses;
            if (list != null && list.size() > 0) {
                if (!TextUtils.isEmpty(userInfo.SelectedAddress)) {
                    for (YuuAddressesBean addressesBean : list) {
                        // The first address with a matching type wins when several share it.
                        if (userInfo.SelectedAddress.equals(addressesBean.Type)) {
                            selectedAddress = addressesBean;
                            break;
                        }
                    }
                }
            }
        }
    }

    public boolean getLoginFlag() {
        return loginFlag;
    }

    /**
     * 进行登录
     */
    public final void doLogin(final LoginCallback callback) {

        // 请求登录
        UserSessionManager.getInstance().getUser().login("", new SuccessErrorCallback() {
            // Login is requested with an empty string. Success maps to true, any error maps to
            // false with its message dropped, and a null callback ignores both.
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

        });

    }

    /**
     * 打开子页面
     *
     * @param jumpUrl,子页面地址
     * @param navigator 子页面跳转回调
     */
    public void openWithJumpUrl(Context context, String jumpUrl, Bundle bundle, JumpNavigator navigator) {
        // The URL is handed over through this singleton, not through the intent, so it must be
        // stored before the activity starts.
        this.jumpUrl = jumpUrl;
        startMainActivity(context, bundle, navigator);
    }

    /**
     * 打开子页面
     *
     * @param jumpUrl,子页面地址
     * @param navigator 子页面跳转回调
     */
    public void openUrl(Context context, String jumpUrl, JumpNavigator navigator) {
        openWithJumpUrl(context, jumpUrl, null, navigator);
    }

    /**
     * 跳转至主页面
     *
     * @param navigatorListener 子页面跳转回调
     */
    public void startMainActivity(Context context, Bundle bundle, JumpNavigator navigatorListener) {
        // A caller's bundle is modified in place and gains fromSdk=true.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(KEY_FROM_SDK, true);
        this.navigator = navigatorListener;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(bundle);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the slide
        // transition applies only when the context is an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_right_in_350, R.anim.anim_no);
        }
        // Records this manager's own class name, MpjApiManager, as the page.
        PageMonitor.recordPage(getClass().getSimpleName());
    }

    public void openMain(Context context, JumpNavigator navigatorListener) {
        startMainActivity(context, null, navigatorListener);
    }

    public enum LanguageCode {

        CN,
        EN;

        /**
         * Returns a new array in declaration order; a new constant needs adding here, and
         * switchLanguage has no case for it.
         */
        public static LanguageCode[] allCodes() {
            return new LanguageCode[]{CN, EN};
        }
    }

    // 登录Callback
    public interface LoginCallback {
        void onResult(boolean isSuccess);
    }

    // 请求BannerCode列表的接口回调
    public interface BannerCodeCallback {
        void onSuccess2(MpjBannerCodeList fencingBannerCodeList);

        void onError(String errorCode, String message);
    }


    // 跳转回调
    public interface JumpNavigator extends GANavigator.NavigatorListener {
        /**
         * Implemented by the caller that opens the SDK; startMainActivity keeps it as navigator
         * until resetJumpState.
         */
        void openPage(String url, Bundle bundle);

        void openPageWithBundle(Bundle bundle);

        String getStringValue(String key);

        String getStringFromCache(String key);

        void setStringValue(String str);

        long getLongValue(String key);

        boolean getBooleanValue(String key);

        void showToast(String toast);

        long parseTime(String eventId);

        String formatPrice(String price);

        boolean isValidCode(String formatCode);

        String getSpecText(String price);
    }
}
