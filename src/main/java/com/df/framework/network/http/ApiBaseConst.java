/*
 * Holds the network layer's shared constants: three environment ids with a mutable current
 * environment and checks against it, names of common request parameter and header keys, and
 * response codes and keys. The checks read envType on each call, so reassigning it changes their
 * answers at once. The nested ApiRequestParams collects key-value pairs in one map that serves
 * both as body parameters and as headers, and separately carries a store id and vender id pair.
 */
package com.df.framework.network.http;

import com.df.framework.other.INoConfuse;

import java.util.HashMap;
import java.util.Map;

public class ApiBaseConst {
    public static final String TAG = "ApiBaseConst";

    public static final int ENV_DEV = 1000;// 测试环境标识
    public static final int ENV_PRE = 1001;// 预发布环境标识
    /**
     * ENV_PROD is also the starting value of envType, so until envType is reassigned isProdEnv
     * returns true and isDevEnv returns false.
     */
    public static final int ENV_PROD = 1002;// 正式环境标识

    /**
     * 应用请求路径
     */
    public static  String APP_PATH = "/app";

    /**
     * 操作环境
     */
    public static int envType = ENV_PROD;

    public static boolean isDevEnv() {
        return envType == ENV_DEV;
    }

    public static boolean isProdEnv() {
        return envType == ENV_PROD;
    }

    /**
     * True for dev or prod; with envType set to ENV_PRE, or to any value other than the three ids,
     * it returns false.
     */
    public static boolean isDevOrProdEnv() {
        return isDevEnv() || isProdEnv();
    }

    /**
     * 通用公共参数
     */
    public static class ApiRequestParams implements INoConfuse {
        /**
         * Package-private map that addBodyParameter writes and getHeaders returns, so body
         * parameters and headers are the same entries; putting a key twice keeps only the later
         * value.
         */
        Map<String, String> headers = new HashMap<>();
        /**
         * Both ids start null and are only set together through setStoreId.
         */
        private String mStoreId = null;
        private String mVenderId = null;
        /**
         * 构造函数
         */
        public ApiRequestParams() {
        }

        /**
         * Serialises the whole ApiParam with its own toJson and stores that text under PARAM_KEY,
         * so the map starts with one entry; apiParam is dereferenced here and must not be null.
         */
        public ApiRequestParams(ApiParam apiParam) {
            addBodyParameter(PARAM_KEY, apiParam.toJson(apiParam));
            new StringBuilder().append("参数:").append(apiParam.toJson(apiParam));
        }

        /**
         * 添加请求体参数
         */
        public void addBodyParameter(String key, String value) {
            headers.put(key, value);
        }

        /**
         * 获取请求头
         */
        public Map<String, String> getHeaders() {
            // Returns the map itself rather than a copy, so changes a caller makes show up in this
            // object.
            return headers;
        }


        public String getStoreId() {
            return mStoreId;
        }

        public String getVenderId() {
            return mVenderId;
        }

        /**
         * Replaces both ids at once; passing null for either one clears it.
         */
        public void setStoreId(String storeId, String venderId) {
            mStoreId = storeId;
            mVenderId = venderId;
        }
    }


    /**
     * 商店分组参数
     */
    public static final String STORE_GROUP_KEY = "storeGroupV4";
    /**
     * 全平台商店分组参数
     */
    public static final String PLATFORM_STORE_GROUP_KEY = "platformStoreGroup";
    /**
     * 商店Id参数
     */
    public static final String STORE_ID_KEY = "storeId";
    /**
     * token参数
     */
    public static final String TOKEN_KEY = "token";
    /**
     * ticket参数
     */
    public static final String TICKET_NAME_KEY = "ticketName";
    /**
     * userId参数
     */
    public static final String USER_ID_KEY = "userId";
    /**
     * 平台参数
     */
    public static final String PLATFORM_KEY = "platform";
    /**
     * api版本参数
     */
    public static final String API_VERSION_KEY = "apiVersion";
    /**
     * venderId参数
     */
    public static final String VENDER_ID_KEY = "venderId";
    /**
     * 业务code
     */
    public static final String BUSINESS_CODE_KEY = "businessCode";
    /**
     * 应用模式参数
     */
    public static final String APP_MODE_KEY = "appMode";
    /**
     * 版本号参数
     */
    public static final String VERSION_KEY = "version";
    /**
     * 应用版本号参数
     */
    public static final String APP_SHOW_VERSION_KEY = "appShowVersion";
    /**
     * 系统版本参数
     */
    public static final String SYS_VERSION_KEY = "sysVersion";
    /**
     * 设备参数
     */
    public static final String DEVICE_KEY = "device";
    /**
     * 渠道Id参数
     */
    public static final String CHANNEL_ID_KEY = "channelId";
    /**
     * 网络类型参数
     */
    public static final String NETWORK_TYPE_KEY = "networkType";
    /**
     * 是否展示loading参数
     */
    public static final String SMART_LOADING_KEY = "smartLoading";
    /**
     * 应用名参数
     */
    public static final String APP_NAME_KEY = "appName";
    /**
     * 屏幕参数
     */
    public static final String SCREEN_KEY = "screen";
    /**
     * uuid参数
     */
    public static final String UUID_KEY = "uuid";
    /**
     * 当前时间参数
     */
    public static final String CURRENT_TIME_KEY = "currentTime";
    /**
     * 首次安装时间参数
     */
    public static final String FIRST_INSTALL_TIME_KEY = "firstInstallTime";
    /**
     * 上次安装时间参数
     */
    public static final String LAST_INSTALL_TIME_KEY = "lastInstallTime";
    /**
     * 纬度参数
     */
    public static final String LAT_KEY = "lat";
    /**
     * 经度参数
     */
    public static final String LNG_KEY = "lng";
    /**
     * 网关缓存参数
     */
    public static final String GATEWAY_CACHE_KEY = "gatewayCache";

    /**
     * userAgent请求头
     */
    public static final String USER_AGENT_HEADER = "User-Agent";
    /**
     * UTM来源键
     */
    public static final String UTM_SOURCE_KEY = "utmSource";
    /**
     * UTMId键
     */
    public static final String UTM_ID_KEY = "utmId";
    /**
     * dSource键
     */
    public static final String D_SOURCE_KEY = "dSource";
    /**
     * xyz键
     */
    public static final String XYZ_KEY = "xyz";
    /**
     * imei键
     */
    public static final String IMEI_KEY = "imei";
    public static final String CID_KEY = "cid";
    /**
     * wifi状态键
     */
    public static final String WIFI_STATE_KEY = "wifiState";
    /**
     * 送货纬度键
     */
    public static final String DELIVERY_LAT_KEY = "deliveryLat";
    /**
     * 送货经度键
     */
    public static final String DELIVERY_LNG_KEY = "deliveryLng";
    /**
     * 会话Id键
     */
    public static final String SESSION_ID_KEY = "sessionId";
    /** 环境键 */
    public static final String ENV_KEY = "env";
    /**
     * tdc键
     */
    public static final String TDC_KEY = "tdc";
    /**
     * tpc键
     */
    public static final String TPC_KEY = "tpc";
    /**
     * 地区请求头
     */
    public static final String LOCALE_HEADER = "priberix-locale";

    public static final String AN_MEMBER_ID_KEY = "an_memberId";
    public static final String PASSION_CARD_MEMBER_ID_KEY = "passion_card_memberId";

    public static final String LOCAL_STORE_KEY = "localStore";

    public static final String LOCAL_ID_KEY = "localId";
    /**
     * 租户ID
     */
    public static final String DM_TENANT_ID_KEY = "dmTenantId";
    /**
     * sdk版本
     */
    public static final String SDK_VERSION_KEY = "sdkVersion";

    /**
     * code
     */
    public static final String CODE_KEY = "code";
    /**
     * 成功的状态
     */
    public static final String SUCCESS_CODE = "0000";

    /**
     * These codes are ints, while SUCCESS_CODE and CODE_0011 are strings, so each must be compared
     * with a value of matching type; the text "0000" never equals the int 0.
     */
    public static final int CODE_1407 = 1407;

    public static final int CODE_MINUS_1001 = -1001;

    public static final int CODE_MINUS_1002 = -1002;

    /**
     * Plain int values named only by their numbers; compare them with ints, as with the codes
     * above.
     */
    public static final int TYPE_4 = 4;
    public static final int TYPE_7 = 7;
    public static final int TYPE_12 = 12;

    public static final String CODE_0011 = "0011";

    public static final int CODE_1201 = 1201;

    public static final int CODE_1105 = 1105;

    /**
     * result键
     */
    public static final String RESULT_KEY = "result";

    /**
     * data键
     */
    public static final String DATA_KEY = "data";

    /**
     * param键
     */
    public static final String PARAM_KEY = "param";

    /**
     * These three codes are strings, so a numeric code such as 20 must first become the text "20"
     * before equals can match.
     */
    public static final String CODE_20 = "20";
    public static final String CODE_15 = "15";
    public static final String CODE_30 = "30";

    /**
     * An int code again, compared like CODE_1201 and CODE_1105 rather than like the strings just
     * above.
     */
    public static final int CODE_1119 = 1119;

}
