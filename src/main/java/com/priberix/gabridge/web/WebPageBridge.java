package com.priberix.gabridge.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.priberix.garouter.navigator.GANavigator;

/**
 * Lets a web page navigate the app: added to a WebView as the JavaScript object "pageBridge",
 * its calls run on the navigator on the UI thread; with an origin set, only for the WebView's
 * pages under that origin.
 */
public class WebPageBridge {

    private GANavigator mNavigator;
    private WebView mWebView;
    private String mOrigin;

    public void setNavigator(GANavigator navigator) {
        mNavigator = navigator;
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    /** Limits the calls to pages of the WebView under origin (scheme, host and port, no trailing slash). */
    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    /** Opens url (an app:// or web URL) through the navigator. */
    @JavascriptInterface
    public void forward(final String url) {
        runOnUi(() -> {
            if (mNavigator != null) {
                mNavigator.forward(url);
            }
        });
    }

    /** Closes the current page; params as for {@link GANavigator#backward(String)}. */
    @JavascriptInterface
    public void backward(final String params) {
        runOnUi(() -> {
            if (mNavigator != null) {
                mNavigator.backward(params);
            }
        });
    }

    private void runOnUi(Runnable action) {
        if (mWebView != null) {
            mWebView.post(() -> {
                if (mOrigin == null || String.valueOf(mWebView.getUrl()).startsWith(mOrigin + "/")) {
                    action.run();
                }
            });
        } else if (mNavigator != null) {
            mNavigator.post(action);
        }
    }
}
