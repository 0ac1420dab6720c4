/*
 * Holds fixed constants: a false debug flag, a module name and a build type.
 */
package app.address2;

public final class AddressConstants {
    public static final boolean IS_DEBUG = false;
    public static final String MODULE_NAME = "com.df.module.address";
    public static final String BUILD_TYPE = "release";
}
