/*
 * Gathers string keys for stored settings, state and parameters, together with many small integer
 * codes and nested code groups. Most fields are compile-time constants compared by exact value, so
 * a key string must stay exactly the same for any value stored or passed under it to be found
 * again. Many key strings here repeat ones in ParamKeys and AppConstants as separate constants.
 * The one mutable member is the static cachedValue, which is shared by all code in the process.
 */
package app.constants2;

public class PreferenceKeys {

    //locations
    public static final String LOC_STORE = "SP_LOC_STORE";
    public static final String LOC_MINE_INFO = "SP_LOC_MINE_INFO";
    public static final String LOC_CHECKOUT_INFO = "SP_LOC_CHECKOUT_INFO";

    /**
     * A prefix, not a whole key: the trailing underscore separates it from whatever is appended to
     * form the full key.
     */
    public static final String STATS_BIND_CID_PREFIX = "SP_STATS_BIND_CID_";
    public static final String LAST_CATEGORY_TS = "SP_LAST_CATEGORY_TS";
    public static final String GT_RECEIVED_COUNT = "SP_GT_RECEIVED_COUNT";
    public static final String APP_INIT_COUNT = "SP_APP_INIT_COUNT";

    public static final String DM_POSTER_TIMESTAMP = "SP_DM_POSTER_TIMESTAMP";
    public static final String DM_POSTER_NAME = "SP_DM_POSTER_NAME";
    public static final String SPLASH_SHOW_DATE = "SP_SPLAH_SHOW_DATE";

    public static final String LOGIN_SHORTCUT_PHONE = "SP_LOGIN_SHORTCUT_PHONE";
    public static final String PASSWORD_SETTING_RULES = "SP_PASSWORD_SETTING_RULES";
    public static final String PASSWORD_SETTING_RULES_TIPS = "SP_PASSWORD_SETTING_RULES_TIPS";
    public static final String LOGIN_ACCOUNT = "SP_LOGIN_ACCOUNT";

    //notification
    public static final String NOTIFICATION_GUIDE_TIME = "SP_NOTIFICATION_GUIDE_TIME";

    public static final String APP_LAUNCHER_ICON = "SP_APP_LAUNCHER_ICON";

    public static final String WARE_VIDEO_MUTE = "SP_WARE_VIDEO_MUTE";
    public static final String HOME_PULL_ACTION = "SP_HOME_PULL_ACTION";
    public static final String OFFLINE_HOME_PULL_ACTION = "SP_OFFLINE_HOME_PULL_ACTION";

    public static final String HOME_ENTER_ACTION = "SP_HOME_ENTER_ACTION";

    /**
     * 客服电话
     */
    public static final String PRIBERIX_TELSERVICE_NUM = "SP_PRIBERIX_TELSERVICE_NUM";

    /**
     * These tab and state codes are strings, not ints, so compare them with equals. TAB_CODE_2 and
     * STATE_2 are both "2", so a value alone cannot tell which was meant.
     */
    public static final String TAB_CODE_2 = "2";
    public static final String TAB_CODE_3 = "3";
    public static final String TAB_CODE_11 = "11";
    public static final String STATE_1 = "1";
    public static final String STATE_2 = "2";
    public static final String STATE_0 = "0";
    public static final String TAB_CODE_7 = "7";
    public static final String TAB_CODE_41 = "41";
    public static final String TAB_CODE_42 = "42";
    public static final String TAB_CODE_21 = "21";
    /**
     * The parameter key strings from here on carry the same values as the like-named fields of
     * ParamKeys. Both copies must change together for a key written with one to be read with the
     * other.
     */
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
    public static final String USER_TAG = "USER_@@^^%%_TAG";
    public static final String URL_KEY = "url";
    public static final String WARE_ID_KEY = "wareId";
    public static final String SKU_KEY = "sku";
    public static final String CATEGORY_ID_KEY = "categoryId";
    public static final String ID_AES_STR_KEY = "idAesStr";
    public static final String COUPON_CODE_KEY = "couponCode";
    public static final String POPUP_KEY = "popup";
    public static final String NAME_KEY = "name";
    public static final String ADDRESS_ID_KEY = "addressId";
    public static final String PHONE_KEY = "phone";
    public static final String CONSIGNEE_ADDRESS_KEY = "consigneeAddress";
    public static final String ACTIVITY_ID_KEY = "activityId";
    public static final String ACT_ID_KEY = "actId";
    /**
     * Keys in this group mix casing and separators (page_code, businessCode). Key strings are
     * case-sensitive, so each must be used exactly as written.
     */
    public static final String PAGE_CODE_KEY = "page_code";
    public static final String MESSAGE_CATEGORY_ID_KEY = "message_categroy_id";
    public static final String AC_KEY = "ac";
    public static final String BUSINESS_CODE_KEY = "businessCode";
    public static final String ACTION_KEY = "action";
    public static final String NEED_LOGIN_KEY = "needLogin";
    public static final String AUTO_ACTION_KEY = "autoAction";
    public static final String IMAGE_URL_KEY = "imageUrl";
    public static final String NOTIFICATION_TYPE_KEY = "notificationType";

    /**
     * Same page size as AppConstants.PAGE_SIZE: 1000 items.
     */
    public static final int LIST_PAGE_SIZE = 1000;

    public static final String OPEN_APP_BY_WX_WITH_MSG = "open_app_by_wx_with_msg";
    public static final String AGREEMENT_CHECKED = "SP_AGREEMENT_CHECKED";

    public static final String CLOSE_HTTP_DNS = "SP_CLOSE_HTTP_DNS";
    public static final String FORCE_USE_LOCATION_ADDRESS = "SP_FORCE_USE_LOCATION_ADDRESS";
    public static final String ALLOW_OPEN_OTHER_APP = "SP_ALLOW_OPEN_OTHER_APP";
    public static final String CUSTOMER_CONTACT_US_LINK = "SP_CUSTOMER_CONTACT_US_LINK";
    public static final String ANDROID_ENABLE_X5WEBVIEW = "SP_ANDROID_ENABLE_X5WEBVIEW";
    public static final String PUSH_CONFIG_SMS = "SP_PUSH_CONFIG_SMS";
    public static final String PUSH_CONFIG_NOTIFICATION = "SP_PUSH_CONFIG_NOTIFICATION";

    /**
     * 10001 is also AppConstants.REQUEST_CODE_ADDRESS (10000 + 1), so code that tells results
     * apart by request code alone sees the two as one.
     */
    public static final int REQUEST_CODE_PERMISSION = 10001;

    /**
     * A double. The int literal 59 widens to 59.0, so comparisons against amounts are done in
     * floating point.
     */
    public static final double FREE_SHIPPING_THRESHOLD = 59;
    public static final int MAX_ITEM_COUNT = 100;
    /**
     * Delays are long milliseconds: 2000 ms is 2 seconds and 6000 ms is 6 seconds. DELAY_SHORT_MS
     * and DELAY_MEDIUM_MS hold the same 2000.
     */
    public static final long DELAY_SHORT_MS = 2000;
    public static final long DELAY_LONG_MS = 6000;
    public static final long DELAY_MEDIUM_MS = 2000;

    /**
     * A charset name in the form accepted by standard Java encoding calls such as
     * URLEncoder.encode(String, String).
     */
    public static final String ENCODING = "UTF-8";

    public static final int ENTRY_TYPE_1 = 1;
    public static final int ENTRY_TYPE_2 = 2;
    public static final int ENTRY_TYPE_3 = 3;
    public static final int ENTRY_TYPE_4 = 4;
    public static final int ENTRY_TYPE_5 = 5;

    /**
     * -1 is the only negative top-level int field, so it cannot collide with any of the other
     * top-level codes here.
     */
    public static final int INVALID_VALUE = -1;

    /**
     * Each of ZERO_VALUE to SIX_VALUE equals the number in its name.
     */
    public static final int ZERO_VALUE = 0;
    public static final int ONE_VALUE = 1;
    public static final int TWO_VALUE = 2;
    public static final int THREE_VALUE = 3;
    public static final int FOUR_VALUE = 4;
    public static final int FIVE_VALUE = 5;
    public static final int SIX_VALUE = 6;

    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;

    /**
     * STATUS_0 to STATUS_5 start at 0, while the ITEM_TYPE_ and ENTRY_TYPE_ codes start at 1. So 0
     * is a valid status but is not an item type or entry type among these constants.
     */
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;

    /**
     * Scene codes skip 4 to 6, so the set is 1, 2, 3, 7, 8 rather than a range.
     */
    public static final int SCENE_1 = 1;
    public static final int SCENE_2 = 2;
    public static final int SCENE_3 = 3;
    public static final int SCENE_7 = 7;
    public static final int SCENE_8 = 8;

    public static final int LIMIT_10000 = 10000;
    public static final int LIMIT_20000 = 20000;

    /**
     * CODE_411 and CODE_111 hold the same numbers as AppConstants.PayStatus.TYPE_411 and TYPE_111.
     */
    public static final int CODE_411 = 411;
    public static final int CODE_111 = 111;
    public static final int ONE_FLAG = 1;
    public static final int FLAG_4 = 4;
    public static final int FLAG_5 = 5;
    public static final int FLAG_6 = 6;
    public static final int FLAG_8 = 8;
    /**
     * A string key placed among integer codes; it names a stored value, not a code.
     */
    public static final String YTM_SORT_NEW = "SP_YTM_SORT_NEW";

    /**
     * CODE_311, CODE_211, CODE_900 and CODE_903 to CODE_907 each equal the number in their names.
     */
    public static final int CODE_311 = 311;
    public static final int CODE_211 = 211;
    public static final int CODE_900 = 900;

    public static final int CODE_903 = 903;
    public static final int CODE_904 = 904;
    public static final int CODE_905 = 905;
    public static final int CODE_906 = 906;
    public static final int CODE_907 = 907;

    public static final String IS_READ_TOGGLE_GUIDE_KEY = "key_is_read_toggle_guide";

    public static final String CATEGORY_LAST_SELECT_BUSINESSCODE = "CATEGORY_LAST_SELECT_BUSINESSCODE";

    public static final String ORDER_PAGE_CONTENT_KEY = "order_page_content";

    public static final int SEARCH_TYPE_1 = 1;
    public static final int SEARCH_TYPE_2 = 2;
    public static final int SEARCH_TYPE_3 = 3;

    public static final String ORDER_PAGE_BUTTON_KEY = "order_page_button";
    public static final String UPDATE_MAP_DISTANCE = "updateMapDistance";
    public static final String IS_READ_FOOTERBAR_GUIDE_KEY = "key_is_read_footerbar_guide_new";
    public static final String BANNER_HOME_LOCAL_STORE = "banner_home_local_store";
    public static final String ECOM_HOME_LOCAL_STORE = "ecom_home_local_store";
    public static final String ECOM_GOOGLE_LOCATION = "ecom_google_location";
    public static final String ECOM_DELIVERY_WAY_TIPS = "ecom_delivery_way_tips";
    public static final String ECOM_DELIVERY_WAY = "ecom_delivery_way";
    public static final String PRE_ORDER_STORE_ID = "preOrderStoreId";
    public static final String PRE_ORDER_VENDER_ID = "preOrderVenderId";
    public static final String CLICK_COLLECT_FREE_SHIPPING_TEXT = "clickCollectFreeShippingText";
    public static final String CLICK_COLLECT_FREE_SHIPPING_AMOUNT = "clickCollectFreeShippingAmount";
    public static final String CLICK_COLLECT_STORE_ID = "clickCollectStoreId";
    public static final String CLICK_COLLECT_VENDER_ID = "clickCollectVenderId";
    public static final String CLICK_VENDER_ID = "clickVenderId";
    public static final String CLICK_STORE_ID = "clickStoreId";
    public static final String PICK_UP_SELECT_STORE = "pick_up_select_store";
    public static final String CLICK_COLLECT_SELECT_STORE = "click_collect_select_store";
    /**
     * TAB_INDEX_ and PAGE_INDEX_ values start at 0, unlike the 1-based TabType codes below, so
     * they can serve directly as zero-based positions.
     */
    public static final int TAB_INDEX_0 = 0;
    public static final int TAB_INDEX_1 = 1;
    public static final int TAB_INDEX_2 = 2;
    public static final int MARK_1 = 1;
    public static final int MARK_2 = 2;
    public static final String APK_DOWNLOAD_PATH = "sp_key_apk_download_path";
    public static final String STORE_TIPS = "KEY_STORE_TIPS";
    public static final int PAGE_INDEX_0 = 0;
    public static final int PAGE_INDEX_1 = 1;
    public static final int PAGE_INDEX_2 = 2;
    public static final int PAGE_INDEX_3 = 3;
    public static final String ECOM_SHOW_EXPRESS_TAB = "ecom_show_express_tab";
    public static final String RECIPIENT_NAME = "recipient_name";
    public static final String RECIPIENT_PHONE = "recipient_phone";


    /**
     * Filter keys and source-tracking keys are interleaved here, and the key_ prefix is part of
     * each stored string.
     */
    public static final String SEARCH_FILTER_STR = "key_search_filter_str";
    public static final String UTM_SOURCE_TIME = "key_utm_source_time";
    public static final String CATEGORY_FILTER_STR = "key_category_filter_str";
    public static final String UTM_SOURCE = "key_utm_source";
    public static final String SEARCH_FILTER_NEW_UI_STR = "key_search_filter_new_ui_str";
    public static final String UTM_CAMPAIGN = "key_utm_campaign";
    public static final String CATEGORY_FILTER_NEW_UI_STR = "key_category_filter_new_ui_str";
    public static final String UTM_MEDIUM = "key_utm_medium";
    public static final String DMPROMOTION_FILTER_STR = "key_dmpromotion_filter_str";

    public static final String CART_DELIVERY_WAY = "cart_delivery_way";
    public static final String FILTER_TOGGLE = "key_filter_toggle";
    public static final String CART_TRACKING_PROCESS = "cart_tracking_process";
    public static final String CMS_BG_COLOR = "key_cms_bg_color";

    public static final String YUU_DOWN_LINK = "yuu_down_link";
    public static final String ECOME_SWITCH_TO_YUU_APP_BUTTON = "ecome_switch_to_yuu_app_button";

    public static final String USER_PROTOCOL = "sp_user_protocol";
    public static final String PRIVACY_PROTOCOL = "sp_privacy_protocol";
    public static final String PICS_PROTOCOL = "sp_pics_protocol";
    public static final String PURPOSES_PROTOCOL = "sp_purposes_protocol";
    public static final String REQUEST_PHONE_STATE_PERMISSION_TIME = "sp_request_phone_state_permission_time";
    public static final String REQUEST_LOCATION_PERMISSION_TIME = "sp_request_location_permission_time";
    public static final String REQUEST_STORAGE_PERMISSION_TIME = "sp_request_storage_permission_time";
    public static final String REQUEST_POST_NOTIFICATION = "sp_request_post_notification";
    public static final String APP_VERSION_CODE = "app_versioncode";
    public static final String LAST_REVIEW_TIMEMILLIS = "last_review_timemillis";

    public static final String ECOME_INTERFACE_USE = "sp_ecome_interface_use";

    public static final String CART_YUU_OPENING_FLAG = "sp_cart_yuu_opening_flag";

    /**
     * A six-digit hex RGB string with every channel at zero (black). It is text, so it must be
     * parsed before it can be used as a colour value.
     */
    public static final String UNUSED_COLOR="#000000";
    public static final String TIP_EVALUTE_ONE_STAR_KEFU="TIP_EVALUTE_ONE_STAR_KEFU";
    public static final String LAST_CATEGORY_TS_NEW="SP_LAST_CATEGORY_TS_NEW";

    public static final String LOC_SORT_NEW="SP_LOC_SORT_NEW";

    /**
     * This is the only field that is neither final nor initialised. It starts as null, and any
     * class can read or overwrite it, so its value depends on what ran before.
     */
    public static String cachedValue;
    public static final String IS_DELIVERY_ADDRESS = "is_delivery_address";
    public static final String DEFAULT_ADDR = "default_addr";

    public static final String PAGE_ECOM_OR_BANNER ="page_ecom_or_banner";
    public static final String USER_DELIVERY_ADDRESS_COUNT = "key_user_delivery_address_count";
    public static final String USER_DELIVERY_ADDRESS = "key_user_delivery_address";

    public static final String CATEGORY_CART_OPERATION = "key_is_category_cart_operation";

    public static final String SHOPBACK_TRANSACTION_ID = "shopback_transaction_id";
    public static final String LOGIN_SWITCH_TO_YUU_APP_BUTTON = "login_switch_to_yuu_app_button";
    public static final String REGISTER_SWITCH_TO_YUU_APP_BUTTON = "register_switch_to_yuu_app_button";

    public static final String REMIND_ME_BUTTON = "remind_me_button";
    public static final String MPJ_OFFLINE_POP_WINDOW_CLOSE_BUTTON = "mpj_offline_pop_window_close_button";
    public static final String ECOME_POP_WINDOW_PHOTO_URL = "ecome_pop_window_photo_url";
    public static final String LOGIN_POP_WINDOW_PHOTO_URL = "login_pop_window_photo_url";
    public static final String REGISTER_POP_WINDOW_PHOTO_URL = "register_pop_window_photo_url";
    public static final String REGISTER_CLOSE_BUTTON = "register_close_button";
    public static final int ACTION_VALUE_0 = 0;
    public static final int ACTION_VALUE_1 = 1;
    public static final int FLAG_TYPE_1 = 1;
    public static final int FLAG_TYPE_2 = 2;
    public static final int FLAG_TYPE_52 = 52;

    /**
     * Fields of nested interfaces are implicitly public static final, so each group below is a set
     * of constants reached as PreferenceKeys.GroupName.FIELD.
     */
    public interface AddressKeys {
        String PERSON_USER_ADDRESS = "personuserAddress";
        String USER = "user";
    }

    //优惠券状态
    public interface CouponStatus {
        String VALID = "valid";              // 可用，未使用未过期
        String EXPIRED = "expired";          // 过期
        String USED = "used";                // 已使用
    }

    //注册/登录方式
    public interface RegisterType {
        String REGISTER = "register";
        String STANDARD = "standard";
        String QUICK="quick";
    }

    public interface ShareType{
        /**
         * Share targets are numbered 1 to 3, with no zero value.
         */
        int WECHAT = 1;
        int MOMENTS = 2;
        int QQ = 3;
    }

    //类型标示
    public interface FilterFlags {
        /**
         * Each flag is a distinct single bit, so flags can be combined with | and tested with &.
         * For example, FLAG_2 | FLAG_8 = 10; then 10 & FLAG_8 is non-zero while 10 & FLAG_4 is 0.
         */
        int FLAG_1 = 1;
        int FLAG_2 = 2;
        int FLAG_4 = 4;
        int FLAG_8 = 8;
        int FLAG_16 = 16;
    }

    public interface ViewType {
        int LIST = 1;
        int GRID = 2;
        int CARD = 3;
    }

    public interface ImageSource{
        /**
         * IMAGE_MIME_TYPE is the wildcard MIME type that matches any image subtype. The source
         * codes and crop codes share the numbers 0 and 1, so a single int cannot say which group
         * it belongs to.
         */
        String IMAGE_MIME_TYPE = "image/*";
        int CAMERA_SOURCE = 0;
        int ALBUM_SOURCE = 1;
        int CROP_ZERO = 0;
        int CROP_ONE = 1;
        int CROP_TWO = 2;
    }

    /**
     * Choices start at 0, unlike TabType and StepType, which start at 1.
     */
    public interface ChoiceType {
        int CHOICE_0 = 0;
        int CHOICE_1 = 1;
        int CHOICE_2 = 2;
    }

    //Tab type
    public interface TabType {
        /**
         * Tab codes run contiguously from 1 to 8, so a check of 1 <= code <= 8 covers every tab.
         */
        int TAB_1 = 1;
        int TAB_2 = 2;
        int TAB_3 = 3;
        int TAB_4 = 4;
        int TAB_5 = 5;
        int TAB_6 = 6;
        int TAB_7 = 7;
        int TAB_8 = 8;
    }

    public interface StepType {
        /**
         * Steps run contiguously from 1 to 4.
         */
        int STEP_1 = 1;
        int STEP_2 = 2;
        int STEP_3 = 3;
        int STEP_4 = 4;
    }

    public interface ActionType {
        /**
         * Same numbers as ParamKeys.ActionCodes.ACTION_1 and ACTION_2.
         */
        int ACTION_1 = 1;
        int ACTION_2 = 2;
    }

    //返回码
    public  interface ResultCode {
        /**
         * The codes are unique but not ordered by severity: OK is 0, ERROR 1, TIMEOUT 2, CANCEL 3,
         * NETWORK 4, UNKNOWN 5 and NONE -1. A test of code > 0 matches exactly the five codes
         * other than OK and NONE.
         */
        int ERROR = 1;
        int OK = 0;
        int NONE = -1;
        int CANCEL = 3;
        int NETWORK = 4;
        int TIMEOUT = 2;
        int UNKNOWN = 5;
    }
}
