package webconfig;

/**
 * The web pages' settings, as the app config hands them over (its web config parameter).
 */
public class WebConfig {

    public final String param;

    public WebConfig(String param) {
        this.param = param;
    }
}
