/*
 * Collects app-wide compile-time constants: cache paths, action strings, request and result codes,
 * link keys and several groups of numeric type codes held in nested interfaces. Nothing here has
 * behaviour; callers compare incoming values against these fields, so changing a value changes
 * what every such comparison matches.
 */
package app.constants2;

public class AppConstants {

    /**
     * Interface fields are implicitly public static final, so both are constants. PHOTO_DIR folds
     * at compile time to ROOT_DIR followed by "/photo", and both are relative paths with no
     * leading slash.
     */
    public interface CachePaths {
        String ROOT_DIR = "cache/ws/priberix";
        String PHOTO_DIR = ROOT_DIR + "/photo";
    }

    public static final String ACTION_UPDATE_SETTING_INFO = "com.wm.priberix.ACTION_UPDATE_SETTING_INFO";
    public static final String ACTION_UPDATE_ADDRESS_LIST_EDIT = "com.wm.priberix.ACTION_UPDATE_ADDRESS_LIST_EDIT";
    public static final String ACTION_UPDATE_ADDRESS_LIST_MANAGER = "com.wm.priberix.ACTION_UPDATE_ADDRESS_LIST_MANAGER";
    public static final String ACTION_UPDATE_ADDRESS_FOR_STORE = "com.wm.priberix.ACTION_UPDATE_ADDRESS_FOR_STORE";
    public static final String ACTION_UPDATE_COLLECTION_LIST = "com.wm.priberix.ACTION_UPDATE_COLLECTION_LIST";
    public static final String ACTION_UPDATE_ORDER_LIST = "com.wm.priberix.ACTION_UPDATE_ORDER_LIST";

    /**
     * Base for the request codes below: login is 10000 + 0 = 10000, address is 10001 and coupon is
     * 10003.
     */
    public static final int REQUEST_CODE_BASE = 10000;

    public static final String PORTRAIT_FILE_NAME = "portrait.png";

    public static final int REQUEST_CODE_SCAN = 99;
    public static final int REQUEST_CODE_CANCEL = 9999;
    public static final int REQUEST_CODE_PAY = 4000;
    public static final int REQUEST_CODE_LOGIN = REQUEST_CODE_BASE + 0;
    public static final int REQUEST_CODE_ADDRESS = REQUEST_CODE_BASE + 1;
    public static final int REQUEST_CODE_COUPON = REQUEST_CODE_BASE + 3;

    /**
     * Result codes are not contiguous (1000, 1001, 1002, 1006, 1007, 1032, -1000). RESULT_SUCCESS
     * shares 1000 with ParamKeys.SUCCESS_RESULT_CODE and RecordStatus.SUCCESS, so a bare 1000 does
     * not say which set it came from.
     */
    public static final int RESULT_SUCCESS = 1000;
    public static final int RESULT_FAIL = 1001;
    public static final int RESULT_CANCEL = 1002;
    public static final int RESULT_RETRY = 1032;
    public static final int RESULT_EXPIRED = 1006;
    public static final int RESULT_INVALID = 1007;
    public static final int RESULT_NETWORK_ERROR = -1000;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;

    public static final String SCHEME = "priberix";
    public static final String LINK_TYPE_KEY = "linkType";
    public static final String LINK_VALUE_KEY = "linkValue";

    public static final String APP_SCHEME_PREFIX = "app://";

    public static final int PAGE_SIZE = 1000;

    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Matching is by exact string, so senders and receivers must both use these constants.
     */
    public static final String ACTION_UPDATE_USER_LOGIN_STATE = "com.wm.priberix.ACTION_UPDTE_USER_LOGIN_STATE";
    public static final String ACTION_UPDATE_MYINFO_DATA_STATE = "com.wm.priberix.ACTION_UPDTE_MYINFO_DATA_STATE";

    public interface ModeType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
    }

    public interface DeliveryType{
        /**
         * TYPE_NONE (-1) lies outside the positive codes, so it cannot collide with any real
         * delivery type.
         */
        int TYPE_NONE = -1;
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_113 = 113;
    }

    public interface OrderStatus{
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
    }

    public interface PayStatus{
        int TYPE_2 = 2;
        int TYPE_1 = 1;
        int TYPE_111 = 111;
        int TYPE_112 = 112;
        int TYPE_5 = 5;
        int TYPE_41 = 41;
        int TYPE_411 = 411;
        /**
         * TYPE_1_ALT and TYPE_2_ALT equal TYPE_1 and TYPE_2, so one switch cannot use both names
         * of a pair as case labels, and a status of 1 or 2 matches either name.
         */
        int TYPE_1_ALT = 1;
        int TYPE_11 = 11;
        int TYPE_2_ALT = 2;
        int TYPE_21 = 21;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_7 = 7;
        int TYPE_6 = 6;
        int TYPE_8 = 8;
        int TYPE_9 = 9;
        int TYPE_42 = 42;
        int TYPE_901 = 901;
        int TYPE_902 = 902;
        int TYPE_800 = 800;
        int TYPE_801 = 801;
        int TYPE_802 = 802;
        int TYPE_803 = 803;
        int TYPE_804 = 804;
        int TYPE_13 = 13;

    }
}
