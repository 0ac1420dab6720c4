package webconfig;

/**
 * Holds the web pages' settings that the web module sets at start.
 */
public class WebConfigManager {

    private static final WebConfigManager INSTANCE = new WebConfigManager();

    private WebConfig mConfig;

    public static WebConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(WebConfig config) {
        mConfig = config;
    }
}
