package com.priberix.gacommon.base;

/**
 * Parses page URLs such as {@code app://Name?k=v&@animate=null} into a {@link UrlInfo}.
 */
public class UrlDecoder {

    /**
     * Returns null for a null or empty URL. Parameters without "=" get the value "" and values
     * are unescaped; a later duplicate key wins.
     */
    public static UrlInfo decodeUrl(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        UrlInfo info = new UrlInfo();
        info.url = url;
        String rest = url;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd > 0) {
            info.protocol = url.substring(0, schemeEnd);
            rest = url.substring(schemeEnd + 3);
        }
        int queryStart = rest.indexOf('?');
        String query = null;
        if (queryStart >= 0) {
            query = rest.substring(queryStart + 1);
            rest = rest.substring(0, queryStart);
        }
        info.pageName = rest;
        if (query != null && query.length() > 0) {
            for (String pair : query.split("&")) {
                if (pair.length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    info.params.put(pair, "");
                } else if (eq > 0) {
                    info.params.put(pair.substring(0, eq), UrlEncoder.unescape(pair.substring(eq + 1)));
                }
            }
        }
        return info;
    }
}
