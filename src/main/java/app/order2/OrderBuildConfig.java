/*
 * Compile-time constants naming the order module's package and its build type.
 */
package app.order2;

public final class OrderBuildConfig {


    public static final boolean DEBUG = false;


    public static final String MODULE_PACKAGE = "com.df.module.order";


    public static final String BUILD_TYPE = "release";


}
