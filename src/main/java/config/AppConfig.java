package config;

/**
 * The build's settings: the app key and environment that DebugConfig is initialised with, the
 * client identity sent to the server, and the build values the main page bridge hands out.
 * MpjApiManager.applyEnvironment rewrites the environment fields when the environment is switched.
 */
public class AppConfig {

    public static String appKey = "711HK_app";
    /** One of 1000 (release), 1001 (dfdev) and 1002 (dfuat). */
    public static int envId = 1000;
    /** "release", "dfdev", "dfuat", "preset" or "debug". */
    public static String envName = "release";
    public static boolean debugMode = false;
    public static String clientType = "android";
    public static String platform = "ANDROID";
    public static String channel = "official";
    public static String brand = "";
    /** The tenant the app starts as: "18" Hong Kong, "19" Singapore, "11" Anfield. */
    public static String tenantId = "18";
    /** The build's version code; a change from the one stored at the last start marks an upgrade. */
    public static int versionCode = 1;
    /** The version users see, sent as appShowVersion (the manifest's versionName). */
    public static String versionName = "1.0.0";
    /** The app's name, sent as appName. */
    public static String appName = "Priberix";
    /** The vender a request names when neither a store nor a cached one is known; none is set. */
    public static String defaultVenderId = "";
    /** Whether dfdev/dfuat builds ask the servers for their gray (pre-release) deployment. */
    public static boolean grayEnabled = false;

    public static boolean valid = true;
    public static String remark = "";
    public static String skuId = "";
    public static String selectedItem = "";
    public static String orderId = "";
    public static String titleText = "";
    public static String couponCode = "";
    public static String trackUrl = "";
    public static String promotion = "";
    public static String city = "";
    public static int cartPosition = 0;
    public static String pageTitle = "";
    public static String avatarUrl = "";
    public static int pageCount = 0;
    /** "true" or "false" turns free shipping on or off; anything else falls back to freeShippingDefault. */
    public static String freeShippingFlag = "";
    public static String freeShippingDefault = "false";
}
