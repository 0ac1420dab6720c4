package permission;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class PermissionBuildConfig {

  public static final String PACKAGE_NAME = "com.permissionx.guolindev";

  /**
   * Compile-time constant, so code branching on it always sees false.
   */
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
