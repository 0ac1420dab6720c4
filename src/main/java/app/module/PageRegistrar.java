package app.module;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;

public abstract class PageRegistrar {

    /** Registers this module's pages; a registrar without pages keeps this empty. */
    public void registerPages() {
    }

    /** The entry point Main calls on every registrar it loads. */
    public void register() {
        registerPages();
    }

    /**
     * The page is registered under its lowercased simple class name, e.g. GarvoVoPage becomes
     * "waredetailpage".
     */
    public void registerPage(Class<? extends View> defaultPage, boolean appConfig) {
        registerNamedPage(defaultPage.getSimpleName().toLowerCase(), defaultPage, appConfig);
    }

    public void registerNamedPage(String pageUrl, Class<? extends View> defaultPage, boolean appConfig) {
        GANavigator.registAppPage(pageUrl, defaultPage);
        // Only pages flagged appConfig are also added to the shared page config.
        if (appConfig) {
            AppConfigHolder.getInstance().getCartPageView().addNeedLoginPage(pageUrl);
        }
    }

}
