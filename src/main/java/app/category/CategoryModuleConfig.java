/*
 * Fixed build constants for the category module: debug off, release build type.
 */
package app.category;

public final class CategoryModuleConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.df.module.category";

    public static final String BUILD_TYPE = "release";
}
