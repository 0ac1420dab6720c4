package com.priberix.gabridge.web;

import android.webkit.WebViewClient;

/**
 * The web pages' WebView client.
 */
public class WebViewClientImp extends WebViewClient {

    /** True for URLs answered from files on the device (file://), which load without network. */
    public static boolean needInterceptToLocal(String url) {
        return url != null && url.startsWith("file://");
    }
}
