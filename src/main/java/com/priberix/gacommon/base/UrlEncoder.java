package com.priberix.gacommon.base;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Escapes values for use inside a page URL's query string, and back.
 */
public class UrlEncoder {

    /** UTF-8 percent-encoding; a space becomes %20. A null value gives "". */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** Reverses {@link #escape}. Text that is not validly escaped is returned as it is. */
    public static String unescape(String value) {
        if (value == null) {
            return null;
        }
        if (value.indexOf('%') < 0 && value.indexOf('+') < 0) {
            return value;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return value;
        }
    }

    /** Joins the entries as {@code k1=v1&k2=v2}, each value escaped. */
    public static String encodeParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(escape(entry.getValue()));
        }
        return sb.toString();
    }
}
