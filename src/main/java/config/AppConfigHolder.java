package config;

import app.cart.CartPageView;
import app.cart3.NullCartView;

/**
 * Holds the bridge to the app's main page, application and config that the Application registers
 * at start, so that modules reach them without depending on the app module. Until a bridge is
 * registered, a NullCartView answers with default values.
 */
public class AppConfigHolder {

    private static final AppConfigHolder instance = new AppConfigHolder();

    private CartPageView mCartPageView = new NullCartView();

    private final Config mConfig = new Config();

    public static AppConfigHolder getInstance() {
        return instance;
    }

    /**
     * Replaces the current bridge; a null bridge is ignored and the current one is kept.
     */
    public void register(CartPageView cartPageView) {
        if (cartPageView != null) {
            mCartPageView = cartPageView;
        }
    }

    public CartPageView getCartPageView() {
        return mCartPageView;
    }

    public Config getConfig() {
        return mConfig;
    }

    /**
     * State the app keeps for the session: whether the cart has been synced with the server.
     */
    public static class Config {
        public boolean cartSynced;
    }
}
