package com.priberix.garouter.navigator;

/**
 * Rewrites URLs before the navigator opens them (registered through
 * {@link GANavigator#registRedirectManager(RedirectManager)}).
 */
public interface RedirectManager {

    /** The URL to open instead of url, or null (or url itself) to open url unchanged. */
    String redirect(String url);
}
