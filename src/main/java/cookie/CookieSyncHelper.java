package cookie;

import app.bridge2.NavigationBridge;

/**
 * Holds the web module's bridge, which WebModule registers at start, so that pages outside the
 * web module build and sync the web cookies, set up their WebViews and reach the web pages through
 * it.
 */
public class CookieSyncHelper {

    private static final CookieSyncHelper instance = new CookieSyncHelper();

    private NavigationBridge mNavigationBridge;

    public static CookieSyncHelper getInstance() {
        return instance;
    }

    public void setWebBridge(NavigationBridge navigationBridge) {
        mNavigationBridge = navigationBridge;
    }

    /**
     * The registered bridge, or null before the web module has started.
     */
    public NavigationBridge getNavigationBridge() {
        return mNavigationBridge;
    }
}
