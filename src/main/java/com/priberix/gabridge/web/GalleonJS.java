package com.priberix.gabridge.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * The JavaScript object "AndroidMessageProxy": a web page reads the page's context values and
 * the WebView's info from it and hands context values back, which go to the page through
 * {@link WebviewContextParamsCallback}.
 */
public class GalleonJS {

    /** Passes context values between the web page and its host page. */
    public interface WebviewContextParamsCallback {

        /** The web page set these context values. */
        void contextParams(Map<String, Object> contextParams);

        /** Current context values of the host, or null to use those given at construction. */
        Map<String, Object> getContextParams();
    }

    private final Map<String, Object> mContextParams;
    private final WebviewContextParamsCallback mCallback;
    private Map<String, Object> mWebViewInfo = new HashMap<>();

    /** context, navigator and webView are those of the page hosting the web view. */
    public GalleonJS(Context context, GANavigator navigator, WebView webView,
                     Map<String, Object> contextParams, WebviewContextParamsCallback callback) {
        mContextParams = contextParams != null ? contextParams : new HashMap<>();
        mCallback = callback;
    }

    public void setWebViewInfo(Map<String, Object> webViewInfo) {
        mWebViewInfo = webViewInfo != null ? webViewInfo : new HashMap<>();
    }

    /** The WebView's info (e.g. {"webviewType":1}) as JSON. */
    @JavascriptInterface
    public String getWebViewInfo() {
        return new Gson().toJson(mWebViewInfo);
    }

    /** The page's context values as JSON. */
    @JavascriptInterface
    public String getContextParams() {
        Map<String, Object> params = mCallback != null ? mCallback.getContextParams() : null;
        return new Gson().toJson(params != null ? params : mContextParams);
    }

    /** Takes context values (a JSON object) from the web page and hands them to the page. */
    @JavascriptInterface
    public void setContextParams(String json) {
        Map<String, Object> params = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (params == null) {
            return;
        }
        mContextParams.putAll(params);
        if (mCallback != null) {
            mCallback.contextParams(mContextParams);
        }
    }
}
