/*
 * Builds the common field map sent with a client request and signs it. generateParams gathers the
 * function id, serialised parameters, device, version, network, screen and locale values into a
 * new map. getClientRequestParam then adds a signKey: the hash of the hash of the URL-encoded
 * parameter JSON joined with a fixed key. generateSignKey computes the same signature for a
 * parameter string passed in directly.
 */
package com.df.framework.network.http;

import android.content.Context;
import android.os.Build;

import config.AppConfigHolder;
import crypto.CryptoUtils;
import address2.AppStorage;
import app.util.AppInfoUtil;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.NetworkInfoUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ApiClientRequestParams extends ApiParam {
    private static final String FUNCTION_ID = "functionId";
    private static final String PARAMS = "params";
    private static final String DEVICE_ID = "deviceId";
    private static final String PLATFORM = "platform";
    private static final String APP_VERSION = "appVersion";
    private static final String APP_SHOW_VERSION = "appShowVersion";
    private static final String DEVICE = "device";
    private static final String SYS_VERSION = "sysVersion";
    private static final String NETWORK_TYPE = "networkType";
    private static final String APP_NAME = "appName";
    private static final String SCREEN = "screen";
    /**
     * Key under which the signature is added; generateParams never sets it, so putting it adds an
     * entry rather than replacing one.
     */
    private static final String SIGN_KEY = "signKey";
    /**
     * 密钥
     */
    private static final String SECRET_KEY = "YOUR_SIGN_SECRET";

    /**
     * 生成通用请求参数
     */
    private static Map<String, String> generateParams(Context context, String functionId, String params) {
        // A new map on every call, so fields and signatures from one request never appear in
        // another.
        Map<String, String> param =  new HashMap<>();
        // 功能标识
        param.put(FUNCTION_ID, functionId);
        // 请求参数
        param.put(PARAMS, params);
        // 设备唯一标识
        param.put(DEVICE_ID, AppStorage.getLighthouseUuid());
        // 系统平台android
        param.put(PLATFORM, "ANDROID");
        // 版本号
        param.put(APP_VERSION, config.AppConfig.versionName);
        // app 展示版本号
        param.put(APP_SHOW_VERSION, config.AppConfig.versionName);
        // 设备型号
        param.put(DEVICE, Build.MODEL);
        // 系统版本
        param.put(SYS_VERSION,  DensityUtils.getSysVersion());
        // 网络类型
        param.put(NETWORK_TYPE, NetworkInfoUtil.getNetworkType(context));
        // app名字
        param.put(APP_NAME, AppInfoUtil.getAppName(context));
        // 屏幕宽高
        param.put(SCREEN, DensityUtils.getScreenSize(context));
        // 地区请求头
        param.put( ApiBaseConst.LOCALE_HEADER, LocaleUtils.getLocale());
        return param;
    }
    /**
     * 生成sign
     */
    public static String generateSignKey(Context context, String functionId, String params) {
        Map<String, String> param = generateParams(context, functionId, params);
        String res = "";
        try {
            // Signature: hash the URL-encoded params, append the secret, then hash again; only
            // params feeds it, and none of the device or version fields do.
            res = CryptoUtils.hash(CryptoUtils.hash(URLEncoder.encode(params, "UTF-8"))+ SECRET_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses the one-argument URLEncoder.encode, which applies the platform
            // default charset instead of naming UTF-8.
            res = CryptoUtils.hash(CryptoUtils.hash(URLEncoder.encode(params))+ SECRET_KEY);
        }
        return res;
    }
    /**
     * 获取客户端请求参数
     */
    public static Map<String, String> getClientRequestParam(Context context, String functionId,
                                                            ApiParam apiParam) {

        // toJson runs here and again for the signature, so the signature matches the sent params
        // only if toJson yields the same text each time.
        Map<String, String> params = generateParams(context, functionId,apiParam.toJson(apiParam));
        try {
            params.put(SIGN_KEY,
                    CryptoUtils.hash(
                            CryptoUtils.hash(URLEncoder.encode(apiParam.toJson(apiParam), "UTF-8"))
                                    + SECRET_KEY));
        } catch (Exception e) {
            e.printStackTrace();
            params.put(SIGN_KEY,
                    CryptoUtils.hash(CryptoUtils.hash(URLEncoder.encode(apiParam.toJson(apiParam))) + SECRET_KEY));
        }
        return params;
    }
}
