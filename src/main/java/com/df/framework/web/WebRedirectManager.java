package com.df.framework.web;

import com.priberix.garouter.navigator.RedirectManager;

/**
 * The redirect manager Main registers with the navigator once the main page is up. The code names
 * no rewrite rule, so every URL opens as given: web URLs reach the web pages through Main's
 * web page list, app:// URLs their registered pages.
 */
public class WebRedirectManager implements RedirectManager {

    @Override
    public String redirect(String url) {
        return null;
    }
}
