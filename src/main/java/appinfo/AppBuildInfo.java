package appinfo;

import config.AppConfig;

/**
 * The installed build's identity: the package its resources are looked up in and its version
 * code (the one config.AppConfig holds).
 */
public class AppBuildInfo {

    public static final String packageName = "com.wm.priberix";

    public static final int versionCode = AppConfig.versionCode;
}
