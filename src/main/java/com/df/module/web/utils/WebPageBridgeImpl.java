/*
 * Reroutes home-page navigation requests from web pages, switching to the e-commerce home route
 * when the cart page config enables it, and hands every other URL to the parent bridge.
 */
package com.df.module.web.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.priberix.gabridge.web.WebPageBridge;
import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;

public class WebPageBridgeImpl extends WebPageBridge {
    @JavascriptInterface
    @Override
    public void forward(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("app://home")) {
            if (AppConfigHolder.getInstance().getCartPageView().isEcomeInterfaceUse()) {
                GANavigator.getInstance().forward("app://ecomHome?@animate=null&@jump=false");
            } else {
                GANavigator.getInstance().forward(url);
            }
            return;
        }

        // Null, empty and non-home URLs reach the superclass handling unchanged.
        super.forward(url);
    }
}
