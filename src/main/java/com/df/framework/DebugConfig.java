package com.df.framework;

import build.BuildInfo;

/**
 * Build settings of the running app: environment name and versions. The application fills it
 * once in attachBaseContext through {@link #init}; the environment is one of release, preset,
 * dfuat, dfdev and debug.
 */
public class DebugConfig {
    public static final String ENV_RELEASE = "release";
    public static final String ENV_PRESET = "preset";

    private static final DebugConfig INSTANCE = new DebugConfig();

    private String appKey;
    private int envId;
    private String envName = ENV_RELEASE;
    private String clientType;
    private String platform;
    private String channel;
    private String brand;

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public void init(String appKey, int envId, String envName, String clientType, String platform,
            String channel, String brand) {
        this.appKey = appKey;
        this.envId = envId;
        if (envName != null) {
            this.envName = envName;
        }
        this.clientType = clientType;
        this.platform = platform;
        this.channel = channel;
        this.brand = brand;
    }

    public String getEnv() {
        return envName;
    }

    public String getBuildEnv() {
        return envName;
    }

    public String getEnvironment() {
        return envName;
    }

    public boolean isRelease() {
        return ENV_RELEASE.equals(envName);
    }

    public boolean isPreRelease() {
        return ENV_PRESET.equals(envName);
    }

    public boolean isReleaseMode() {
        return isRelease();
    }

    /** Debug tracking is off in the release build. */
    public boolean isDebugOff() {
        return isRelease();
    }

    /** The version name sent as apiVersion and version in the request headers. */
    public String getApiVersion() {
        return build.BuildInfo.VERSION_NAME;
    }

    public String getVersion() {
        return build.BuildInfo.VERSION_NAME;
    }

    public String getVersionName() {
        return build.BuildInfo.VERSION_NAME;
    }

    public String getSdkVersion() {
        return build.BuildInfo.SDK_VERSION;
    }
}
