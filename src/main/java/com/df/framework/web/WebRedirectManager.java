package com.df.framework.web;

import com.priberix.garouter.navigator.RedirectManager;

/**
 * The redirect manager Main registers when the main page is entered. Web URLs are not rewritten:
 * the web pages claim them through their static accept(url) (Main.shouldOverridePageClass), so
 * every URL opens as given.
 */
public class WebRedirectManager implements RedirectManager {

    @Override
    public String redirect(String url) {
        return null;
    }
}
