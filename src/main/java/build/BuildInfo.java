/*
 * Fixed build settings exposed as public static final constants. Each one is a primitive or a
 * String set from a literal, so the compiler copies its value into every class that reads it. A
 * changed value reaches those classes only after they are recompiled, and code inside if
 * (BuildInfo.DEBUG) is dropped at compile time while DEBUG is false.
 */
package build;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.shop";
  public static final String PACKAGE_NAME = "com.example.shop";
  public static final String BUILD_TYPE = "release";
  public static final String EXTRA_FLAVOR = "";
  public static final String EXTRA_CHANNEL = "";
  public static final int VERSION_CODE = 1000;
  public static final String VERSION_NAME = "1.0.3";
  public static final String BUILD_NUMBER = "815";
  public static final String BUILD_TIME = "20241127084215";
  public static final String CURRENCY_CODE = "HKD";
  public static final String LIBRARY_PACKAGE_NAME = "com.example.sdk";
  public static final String SDK_VERSION = "2.12.97-SNAPSHOT";
  public static final String SDK_BUILD = "18";
  public static final String SDK_BUILD_TIME = "20241127150239";
  public static final String GIT_COMMIT = "d0ec27b";
  public static final int SDK_VERSION_CODE = 140;
  public static final String ENGINE_VERSION = "6.16.3";
}
