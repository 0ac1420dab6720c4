/*
 * Compile-time String constants naming analytics scenes, events and numeric codes. Values starting
 * with "app_" have the same form as the scene literal "app_search" that EventTracker.sendSearchAbt
 * passes. Most other names end in "_pv" or "_click", and the CODE_ constants hold decimal digits
 * as Strings. Because these are static final literals, Java inlines them into each class that
 * reads them, so a changed value takes effect only in recompiled callers.
 */
package app.analytics2;

public class TrackingConstants {

    /**
     * All values are lowercase snake_case Strings and must be compared with equals, not ==, when
     * they arrive from other sources.
     */
    public static final String DISCOUNT_CLICK = "discount_click";
    public static final String USER_TAB_PAGE_CLICK = "user_tab_page_click";
    /**
     * The CODE_ values cover every number from 1 to 34, then 50, 52, 53 and 54, with no 51; they
     * are not declared in numeric order, and Integer.parseInt is needed to use them as numbers.
     */
    public static final String CODE_19 = "19";
    public static final String CART_PV = "cart_pv";
    public static final String CODE_18 = "18";
    public static final String DETAIL_PV = "detail_pv";
    /**
     * APP_-prefixed values and the bare values BOOT and LOGIN are distinct strings, so APP_LOGIN,
     * LOGIN, USER_LOGIN and SMS_LOGIN each send a different name.
     */
    public static final String APP_USER = "app_user";
    public static final String APP_DETAIL = "app_detail";
    public static final String CODE_21 = "21";
    public static final String CODE_20 = "20";
    public static final String BRAND_PV = "brand_pv";
    public static final String APP_LOGIN = "app_login";
    public static final String CHECKOUT_CLICK = "checkout_click";
    public static final String APP_CART = "app_cart";
    public static final String CODE_10 = "10";
    public static final String APP_VIP = "app_vip";
    public static final String CODE_12 = "12";
    public static final String CHECKOUT_PV = "checkout_pv";
    public static final String ORDER_DETAIL_CLICK = "order_detail_click";
    public static final String APP_BOTTOM = "app_bottom";
    public static final String BOTTOM_TAB_CLICK = "bottom_tab_click";
    public static final String CODE_16 = "16";
    public static final String APP_BRAND = "app_brand";
    public static final String LOGIN_PV = "login_pv";
    public static final String APP_HOME = "app_home";
    public static final String CODE_24 = "24";
    public static final String APP_SCAN = "app_scan";
    public static final String HOME_PV = "home_pv";
    public static final String PAYMENT_CLICK = "payment_click";
    /**
     * ELEMENT_IMPRESSION, PUSH_REACH, PATCH_REQUEST and PATCH_INSTALL follow neither the _pv nor
     * the _click pattern, so code that sorts events by suffix must handle them separately.
     */
    public static final String ELEMENT_IMPRESSION = "element_impression";
    public static final String CODE_29 = "29";
    public static final String APP_COUPONS = "app_coupons";
    public static final String ACT_PV = "act_pv";
    public static final String APP_SUSPENDED = "app_suspended";
    public static final String CODE_13 = "13";
    public static final String APP_COUPON = "app_coupon";
    public static final String PAY_WITHOUT_PASSWORD = "pay_without_password";
    public static final String CODE_3 = "3";
    public static final String APP_DISCOUNT = "app_discount";
    public static final String SHAKE_PV = "shake_pv";
    public static final String CODE_34 = "34";
    public static final String APP_ADDRESS = "app_address";
    public static final String CODE_53 = "53";
    public static final String APP_OFFLINE_CART = "app_offline_cart";
    public static final String VIEW_ITEM_LIST = "view_item_list";
    public static final String CODE_32 = "32";
    public static final String APP_BOOT = "app_boot";
    public static final String ADD_ON_CLICK = "add_on_click";
    public static final String CART_CLICK = "cart_click";
    public static final String PUSH_REACH = "push_reach";
    public static final String USER_VIP_PV = "user_vip_pv";
    public static final String CODE_2 = "2";
    public static final String APP_WANTED = "app_wanted";
    public static final String WANTED_PV = "wanted_pv";
    public static final String CODE_4 = "4";
    public static final String APP_NOTIFICATION = "app_notification";
    public static final String GUIDE_PAGE_PV = "guide_page_pv";
    public static final String CODE_27 = "27";
    public static final String APP_CHECKOUT = "app_checkout";
    public static final String LIST_PV = "list_pv";
    public static final String CODE_28 = "28";
    public static final String APP_ACT = "app_act";
    public static final String CODE_26 = "26";
    public static final String APP_STORE = "app_store";
    public static final String COUPONS_CLICK = "coupons_click";
    public static final String CODE_5 = "5";
    public static final String APP_CROP = "app_crop";
    public static final String WANTED_CLICK = "wanted_click";
    public static final String CODE_6 = "6";
    public static final String AD_PV = "ad_pv";
    public static final String APP_ADD_ON = "app_add_on";
    public static final String AD_CLICK = "ad_click";
    public static final String APP_STORE_SELECT = "app_store_select";
    public static final String APP_AFTER_STORE = "app_after_store";
    public static final String CODE_8 = "8";
    public static final String NOTIFICATION_ONCLICK = "notification_onclick";
    public static final String CODE_1 = "1";
    public static final String APP_ANDROID = "app_android";
    public static final String CROP_CLICK = "crop_click";
    public static final String SUSPENDED_CLICK = "suspended_click";
    public static final String USER_VIP_CLICK = "user_vip_click";
    public static final String CODE_9 = "9";
    public static final String SUSPENDED_PV = "suspended_pv";
    public static final String CODE_22 = "22";
    public static final String APP_GUIDE = "app_guide";
    public static final String APP_SHAKE = "app_shake";
    public static final String CODE_50 = "50";
    public static final String USER_CENTER = "user_center";
    public static final String APP_ORDER = "app_order";
    public static final String BOOT = "boot";
    /**
     * Holds "16", the same value as CODE_16, so code that compares by value cannot tell the two
     * apart.
     */
    public static final String CODE_16_ALT = "16";
    public static final String CODE_52 = "52";
    public static final String BRAND_CLICK = "brand_click";
    public static final String CODE_31 = "31";
    public static final String APP_PAYMENT = "app_payment";
    public static final String LEAGUE_BARCODE_PV = "league_barcode_pv";
    public static final String CODE_30 = "30";
    public static final String COUPON_CLICK = "coupon_click";
    public static final String PURCHASE_PROCESS = "purchase_process";
    public static final String SMS_LOGIN = "sms_login";
    public static final String APP_PUSH = "app_push";
    public static final String CODE_25 = "25";
    public static final String CODE_23 = "23";
    public static final String APP_OFFLINE_LIST = "app_offline_list";
    public static final String CODE_11 = "11";
    public static final String APP_CMS = "app_cms";
    public static final String OFFLINE_HOME_PV = "offline_home_pv";
    public static final String APP_TAB_SECOND = "app_tab_second";
    public static final String VIP_CLICK = "vip_click";
    public static final String CODE_17 = "17";
    public static final String APP_OFFLINE_HOME = "app_offline_home";
    public static final String LEAGUE_BARCODE_CLICK = "league_barcode_click";
    public static final String CODE_14 = "14";
    public static final String APP_USER_VIP = "app_user_vip";
    public static final String PUSH_CLICK = "push_click";
    public static final String USER_LOGIN = "user_login";
    public static final String OFFLINE_HOME_SITE_CLICK = "offline_home_site_click";
    public static final String USER_REGISTER = "user_register";
    public static final String CODE_15 = "15";
    public static final String APP_SCENE = "app_scene";
    public static final String CODE_54 = "54";
    public static final String OFFLINE_CART_CLICK = "offline_cart_click";
    public static final String LOGIN = "login";
    public static final String PATCH_REQUEST = "patch_request";
    public static final String SCAN_CLICK = "scan_click";
    public static final String CODE_33 = "33";
    public static final String ACT_RENDER = "act_render";
    public static final String USER_TAB_SECOND_PAGE_PV = "user_tab_second_page_pv";
    public static final String CODE_7 = "7";
    public static final String SUPER_SEARCH = "super_search";
    public static final String CHOOSE_STORE_PV = "choose_store_pv";
    public static final String APP_REGISTER = "app_register";
    public static final String SCAN_PV = "scan_pv";
    public static final String APP_PURCHASE = "app_purchase";
    public static final String OFFLINE_CART_PV = "offline_cart_pv";
    public static final String CHOOSE_STORE_CLICK = "choose_store_click";
    public static final String HOME_SITE_CLICK = "home_site_click";
    public static final String PATCH_INSTALL = "patch_install";
    /**
     * Equal to the literal "app_search" written directly in EventTracker.sendSearchAbt; changing
     * this constant does not change that call.
     */
    public static final String APP_SEARCH = "app_search";
    public static final String LIST_CLICK = "list_click";
    public static final String CHOOSE_ADDRESS = "choose_address";
    public static final String STORE_SELECT_CLICK = "store_select_click";
    public static final String OFFLINE_LIST_CLICK = "offline_list_click";
    public static final String OFFLINE_LIST_PV = "offline_list_pv";
    public static final String GUIDE_PAGE_CLICK = "guide_page_click";
    public static final String AFTER_STORE_CLICK = "after_store_click";
    public static final String SCENE_CLICK = "scene_click";
    public static final String SEARCH_CLICK = "search_click";
    public static final String AFTER_STORE_PV = "after_store_pv";
    public static final String SEARCH_PV = "search_pv";
    public static final String APP_LIST = "app_list";
    public static final String WARE_DETAIL_CLICK = "ware_detail_click";
    public static final String COUPONS_PV = "coupons_pv";
    public static final String WARE_DETAIL_PV = "ware_detail_pv";
    public static final String VIP_PV = "vip_pv";
    public static final String STORE_SELECT_PV = "store_select_pv";
    public static final String ADD_CART_CLICK = "add_cart_click";
    public static final String APP_AD = "app_ad";
    public static final String APP_TAB = "app_tab";
    public static final String ADD_ON_PV = "add_on_pv";
    public static final String ACT_CLICK = "act_click";
    /**
     * ELEMENT_CLICK and ELEMENT_IMPRESSION are separate values with a shared "element_" stem; keep
     * such stems consistent when adding a constant so the name stays grouped with its family.
     */
    public static final String ELEMENT_CLICK = "element_click";
}
