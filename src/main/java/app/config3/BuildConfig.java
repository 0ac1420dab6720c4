package app.config3;

/**
 * Application build configuration.
 */
public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID = "com.chad.library";
    public static final String BUILD_TYPE     = "release";
    public static final String FLAVOR         = "";
    public static final int VERSION_CODE      = 3;
    public static final String VERSION_NAME   = "unspecified";
    public static final boolean DEBUG         = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.chad.library";
}
