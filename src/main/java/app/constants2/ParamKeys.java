/*
 * Holds string keys for named parameters, a few default and result codes, and two nested groups of
 * integer codes. The key strings repeat values found in PreferenceKeys and AppConstants as
 * separate constants, so editing one copy leaves the others unchanged.
 */
package app.constants2;

public class ParamKeys {

    public static final int NO_RESULT = -1;
    /**
     * Same value as AppConstants.RESULT_SUCCESS (1000).
     */
    public static final int SUCCESS_RESULT_CODE = 1000;
    public static final int TYPE_ONE = 1;
    /**
     * An alias of TYPE_ONE; as a compile-time constant it is inlined as 1 into the classes that
     * use it, so those classes need recompiling if it changes.
     */
    public static final int DEFAULT_TYPE = TYPE_ONE;
    public static final String SERVICE_DATE_TAG = "1010-0818";

    public static final String CONTENT_KEY = "content";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String PAY_TYPE_KEY = "payType";
    public static final String STORE_ID_KEY = "storeId";
    public static final String ORDER_TYPE_KEY = "orderType";
    public static final String ORDER_STATUS_KEY = "orderStatus";
    public static final String ORDER_SOURCE_KEY = "orderSource";
    public static final String SALE_TYPE_KEY = "saleType";
    public static final String VENDER_ID_KEY = "venderId";
    public static final String SALE_ID_KEY = "saleId";
    public static final String URL_KEY = "url";
    public static final String WARE_ID_KEY = "wareId";
    public static final String SKU_KEY = "sku";
    public static final String CATEGORY_ID_KEY = "categoryId";
    public static final String ID_AES_STR_KEY = "idAesStr";
    public static final String COUPON_CODE_KEY = "couponCode";
    public static final String POPUP_KEY = "popup";
    public static final String NAME_KEY = "name";
    public static final String ACT_ID_KEY = "actId";
    public static final String ADDRESS_ID_KEY = "addressId";
    public static final String PHONE_KEY = "phone";
    public static final String CONSIGNEE_ADDRESS_KEY = "consigneeAddress";
    public static final String ACTIVITY_ID_KEY = "activityId";
    public static final String SCHEME = "priberix";
    public static final String LINK_TYPE_KEY = "linkType";
    public static final String LINK_VALUE_KEY = "linkValue";

    public interface WebKeys {
        /**
         * IN_WEB_TYPE is the key and the int fields are its values. WEB_NONE (-1) sits outside the
         * positive codes, and the codes jump after 9 to 16, 11 and 18, so they do not form a dense
         * range.
         */
        String IN_WEB_TYPE = "InWebType";
        int WEB_NONE = -1;
        int WEB_ONE = 1;
        int WEB_TWO = 2;
        int WEB_THREE = 3;
        int WEB_FOUR = 4;
        int WEB_FIVE = 5;
        int WEB_SIX = 6;
        int WEB_SEVEN = 7;
        int WEB_EIGHT = 8;
        int WEB_NINE = 9;
        int WEB_SIXTEEN = 16;
        int WEB_ELEVEN = 11;
        int WEB_EIGHTEEN = 18;
    }


    public interface ActionCodes {
        /**
         * These hold the same numbers as AppConstants.PayStatus, including the duplicates
         * ACTION_1_ALT = ACTION_1 and ACTION_2_ALT = ACTION_2, which cannot both appear as case
         * labels in one switch.
         */
        int ACTION_1 = 1;
        int ACTION_2 = 2;
        int ACTION_111 = 111;
        int ACTION_112 = 112;
        int ACTION_5 = 5;
        int ACTION_41 = 41;
        int ACTION_411 = 411;
        int ACTION_1_ALT = 1;
        int ACTION_11 = 11;
        int ACTION_2_ALT = 2;
        int ACTION_21 = 21;
        int ACTION_3 = 3;
        int ACTION_4 = 4;
        int ACTION_7 = 7;
        int ACTION_6 = 6;
        int ACTION_8 = 8;
        int ACTION_9 = 9;
        int ACTION_42 = 42;
        int ACTION_901 = 901;
        int ACTION_902 = 902;

        int ACTION_800 = 800;
        int ACTION_801 = 801;
        int ACTION_802 = 802;
        int ACTION_803 = 803;
        int ACTION_804 = 804;
    }
}
