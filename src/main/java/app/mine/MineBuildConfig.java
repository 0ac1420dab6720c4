package app.mine;

/**
 * Automatic generated file. DO NOT MODIFY
 */
public final class MineBuildConfig
{
    // Fields from the variant
    public static final boolean debug = false;
    /**
     * packageName differs from the app.mine Java package; keep it as written.
     */
    public static final String packageName = "com.df.module.mine";
    public static final String buildType = "release";
}
