/*
 * Fixed constants for the web module: its package name, a release build type and debugging off.
 */
package web;

public final class WebConstants {
    // 模块包名
    public static final String MODULE_NAME = "com.df.module.web";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
