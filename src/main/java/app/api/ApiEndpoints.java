/*
 * URL constants for this module's HTTP calls. Each full URL is joined once, when its nested class
 * is first loaded, from Host.BASE_URL or from getH5Host(). The paths in ApiPaths have no host, so
 * a caller must join them to a base before use. The nested classes only group related constants
 * and hold no state.
 */
package app.api;

import com.df.framework.network.http.ApiUrls;

/**
 * df module mine Api地址定义
 */
public class ApiEndpoints extends ApiUrls {

    /**
     * 推送通知
     */
    public static class PushUrls {

        /**
         * The push notice endpoint lives under /common, apart from the /apporder endpoints used by
         * the order and pay progress URLs.
         */
        public static final String pushNoticeUrl =
                Host.BASE_URL + "/common/pushNotice";
    }

    /**
     * 支付进度查询
     */
    public static class PayProgressUrls {

        public static final String payProgressUrl =
                Host.BASE_URL + "/apporder/orderPayProgress";
    }

    /**
     * 绑卡
     */
    public static class BindCardUrls {
        /**
         * This is a format string, not a ready URL: %1$s is the merchant id, %2$s the refer value
         * and %3$s the MPGS API version, filled by String.format, which does no URL encoding. For
         * example, format(bindCardUrl, "m1", "app", "v") ends in
         * ?merchantId=m1&refer=app&mpgsApiVersion=v#dfH5/bindcard. The part after # is a fragment,
         * so it is never sent to the server.
         */
        public static final String bindCardUrl = getH5Host()
                + "/kayak-project/dfH5/html/bindcard.html"
                + "?"
                + "merchantId="
                + "%1$s&refer=%2$s&mpgsApiVersion=%3$s" + "#"
                + "dfH5/bindcard";

    }

    /**
     * Both order URLs share the /apporder prefix with payProgressUrl.
     */
    public static class OrderUrls {
        /**
         * 支付完成后的订单处理
         */
        public static final String orderAfterPayUrl =
                Host.BASE_URL + "/apporder/orderafterpay";

        /**
         * 订单项列表
         */
        public static final String orderItemListUrl =
                Host.BASE_URL + "/apporder/orderItemList";
    }

    /**
     * The values are relative paths with no leading slash, grouped by their first segment: dpay,
     * trade, cashier, wellet and dfpay.
     */
    public static class ApiPaths {
        public static final String queryCardInfo = "dpay/queryCardInfo";

        /**
         * 交易记录查询
         */
        public static final String tradeRecordQuery = "trade/queryTradeRecord";

        public static final String bindAndConsume = "dpay/bindAndConsume";

        public static final String bindSms = "dpay/BindSms";

        public static final String consume = "dpay/consume";

        public static final String cashierPay = "cashier/pay";

        public static final String walletIsExist = "wellet/aIsExist";

        public static final String walletAddPwd = "wellet/aAddPwd";

        public static final String walletVerifyPwd = "wellet/aVerifyPwd";

        public static final String walletUpdatePwd = "wellet/aUpdatePwd";

        public static final String walletVerifyLoginPwd = "wellet/aVerifyLoginPwd";

        /**
         * This path is the same string as walletVerifyPwd, so both constants reach one endpoint.
         */
        public static final String walletVerifyPayPwd = "wellet/aVerifyPwd";

        public static final String cashierPayList = "cashier/payList";

        public static final String consumeSms = "dpay/consumeSms";
        /**************************************DF********************************************** */
        public static final String dfBindCard = "dfpay/bindCard";
        public static final String dfQueryMerchantInfo = "dfpay/queryMerchantInfo";
        public static final String dfAuthorizePay = "dfpay/authorizePay";
        public static final String dfChangeCard = "dfpay/changeCard";
        public static final String dfBindCardAndPay = "dfpay/bindCardAndPay";
        public static final String dfQueryPromotion = "dfpay/queryPromotion";
        public static final String dfSignAfterPay = "dfpay/signAfterPay";
        public static final String dfCardList = "dfpay/cardList";
        /*************************************THREEDS2******************************************* */
        public static final String dfThreeDs2AuthInit = "dfpay/threeDs2AuthInit";
        /**
         * The two 3DS2 paths sit in the dfpay group, next to the other df payment calls above.
         */
        public static final String dfThreeDs2AuthPayer = "dfpay/threeDs2AuthPayer";
    }
}
