/*
 * Groups endpoint URLs by feature in nested classes, each URL being a host prefix plus a path.
 * Most use BaseUrls.BASE_URL, while the theme, ware, gateway and voice URLs call the inherited
 * host getters instead. Each nested class computes its strings once, when it is first initialised,
 * so a host change after that point is not seen by those fields.
 */
package com.df.framework.network.http;

public class ApiUrls2 extends ApiUrls {
    public static final String TAG = "e";

    /**
     * The account and point URLs both sit under the /passport path of BASE_URL, like the bind,
     * unbind and alias URLs below.
     */
    public static class AccountUrls {
        /**
         * 查看我的账号信息
         */
        public static final String MY_ACCOUNT_URL = BaseUrls.BASE_URL + "/passport/myAccount";
        /**
         * 获取积分
         */
        public static final String POINT_URL = BaseUrls.BASE_URL + "/passport/yuu/getPoint";
    }

    public static class YuuBindUrls {
        /**
         * YuuSG绑定
         */
        public static final String BIND_YUU_URL = BaseUrls.BASE_URL + "/passport/bindYuuSG";
        /**
         * YuuSG解绑
         */
        public static final String UNBIND_YUU_URL = BaseUrls.BASE_URL + "/passport/unBindYuuSG";
    }

    public static class ToggleConfigUrls {
        /**
         * 获取Toggle配置
         */
        public static final String TOGGLE_CONFIG_URL = BaseUrls.BASE_URL + "/common/getToggleConfig";
    }

    public static class CouponUrls {
        /** 兑换领券 */
        public static final String COUPON_EXCHANGE_URL = BaseUrls.BASE_URL + "/user/couponExchange";
    }

    /**
     * Built from getThemeHost rather than BASE_URL, so its prefix is whatever that getter returns
     * when this class is initialised.
     */
    public static class ThemeUrls {
        public static final String THEME_PAGE_URL = getThemeHost() + "/theme/page";
    }

    public static class BrandUrls {
        /**
         * 关注品牌
         */
        public static final String FOLLOW_BRAND_URL = BaseUrls.BASE_URL + "/brand/followBrand";
        /**
         * 取消关注品牌
         */
        public static final String UNFOLLOW_BRAND_URL = BaseUrls.BASE_URL + "/brand/unFollowBrand";
    }

    public static class AppConfigUrls {
        public static final String APP_COMMON_CONFIG_URL = BaseUrls.BASE_URL + "/common/appCommonConfig";
    }

    /**
     * The host comes from getWareHost, not BASE_URL.
     */
    public static class WareUrls {
        /**
         * 校验当前商品是否有效
         */
        public static final String VALID_WARE_URL = getWareHost() + "/garvoVo/validWare";
    }

    public static class PermissionUrls {
        /**
         * 获取权限声明信息
         */
        public static final String PERMISSION_INFO_URL = BaseUrls.BASE_URL + "/permission/info";
        /**
         * 确定权限信息
         */
        public static final String PERMISSION_CONFIRM_URL = BaseUrls.BASE_URL + "/permission/confirm";
    }

    /**
     * The gateway path spells out /app directly instead of using ApiBaseConst.APP_PATH, so
     * changing APP_PATH does not affect it.
     */
    public static class LoginUrls {
        // 锁定登陆状态
        public static final String LOCK_LOGIN_STATUS_URL = getGatewayHost() + "/app/passport/lockUserLoginStatus";
    }

    /**
     * Shares getGatewayHost with the login URL, so both carry the same prefix.
     */
    public static class DubboUrls {
        /**
         * dubbo proxy
         */
        public static final String DUBBO_PROXY_URL = getGatewayHost() + "/dubbo-getter/dubbo/proxy";
    }

    public static class AliasUrls {
        /** Alias绑定 */
        public static final String BIND_ALIAS_URL = BaseUrls.BASE_URL + "/passport/bindAliasSingle";
    }

    /**
     * The host comes from getVoiceHost, not BASE_URL.
     */
    public static class VoiceSearchUrls {
        /**
         * 获取翻译结果
         */
        public static final String VOICE_TRANSLATE_URL = getVoiceHost() + "/voiceSearch/translate";
    }

    public static class PrizeUrls {
        /**
         * 赠送礼品
         */
        public static final String SEND_PRIZE_URL = BaseUrls.BASE_URL + "/prize/sendPrize";
    }
}
