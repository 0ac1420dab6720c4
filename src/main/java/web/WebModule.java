/*
 * Registers itself under the name "moduleWeb" with GAServices. On init it gives the cookie sync
 * helper a WebBridgeImpl and installs a WebConfig built from the app config's cart page view;
 * onDestroy releases nothing.
 */
package web;

import com.priberix.module.ModuleLifeCycle;
import com.priberix.run.GAServices;

import app.module.ModuleRegistry;
import app.module.PageRegistrar;
import app.webbridge.WebBridgeImpl;
import config.AppConfigHolder;
import cookie.CookieSyncHelper;
import webconfig.WebConfig;
import webconfig.WebConfigManager;

public class WebModule extends PageRegistrar implements ModuleRegistry, ModuleLifeCycle {

    @Override
    public void registerModule() {
        // 模块名称
        GAServices.registerModule("moduleWeb", this);
    }

    @Override
    public void init() {
        CookieSyncHelper.getInstance().setWebBridge(new WebBridgeImpl());

        // AppConfigHolder must already hold a cart page view here, or init throws a
        // NullPointerException.
        WebConfigManager.getInstance().setConfig(new WebConfig(AppConfigHolder.getInstance().getCartPageView().getWebConfigParam()));
    }

    @Override
    public void onDestroy() {

    }
}
