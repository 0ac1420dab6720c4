/*
 * Fixed build constants for the resource library: debug off, release build type.
 */
package app.resource.config;

public final class ResourceModuleConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.df.lib.resource";

    public static final String BUILD_TYPE = "release";
}
