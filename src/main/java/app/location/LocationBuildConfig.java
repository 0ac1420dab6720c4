/*
 * Fixed build flags: debug off, release build type and the library's package name.
 */
package app.location;

public final class LocationBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.df.lib.location";
  public static final String BUILD_TYPE = "release";
}
