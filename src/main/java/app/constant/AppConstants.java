/*
 * Holds shared constants: a platform app id picked by build type, a set of event codes, some kept
 * as zero-padded strings and some as ints, and two key strings.
 */
package app.constant;

import com.df.framework.AppConfig;

public class AppConstants {
    public static class WxAppIds {
        /**
         * Chosen once, when WxAppIds is first loaded, from AppConfig.isAlternateBuild(); a later
         * change to that flag leaves this value as it was.
         */
        public static final String WX_APP_ID =
                AppConfig.isAlternateBuild() ? "WX_APP_ID_PLACEHOLDER_A" : "WX_APP_ID_PLACEHOLDER_B";
    }

    public static class EventCode {
        public static final String CODE_0001 = "0001";
        public static final String CODE_0002 = "0002";
        public static final String CODE_0003 = "0003";
        public static final String CODE_0004 = "0004";
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
        public static final String CODE_0013 = "0013";
        public static final String CODE_0014 = "0014";
    }

    public static final String VERSION_CODE_KEY = "app_versioncode";
    public static final String LAST_REVIEW_TIME_KEY = "last_review_timemillis";
}
