package com.priberix.gacommon.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A URL split into its parts: for {@code app://DMOrderDetailsPage?orderId=1} the protocol is
 * "app", the page name "DMOrderDetailsPage" and the params {orderId=1}.
 */
public class UrlInfo {

    /** The whole URL as given. */
    public String url;

    /** The scheme before "://", e.g. "app" or "https"; null when the URL has none. */
    public String protocol;

    /** The part between "://" and "?" (for app URLs the page's route name). */
    public String pageName;

    /** The query parameters, values unescaped. Never null. */
    public Map<String, String> params = new HashMap<>();
}
