package com.df.framework.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

/**
 * The app's base WebView client. It takes the links a web page cannot open itself: app:// pages
 * open through the navigator, tel:, mailto: and sms: links go to the system. Other links are left
 * to the WebView (or to a subclass's own rules). The page's store coordinates, once given, go to
 * each loaded page as the "lat" and "lng" cookies.
 */
public class BaseWebViewClient extends WebViewClient {

    protected Page mPage;
    protected Context mContext;
    protected GANavigator mNavigator;
    protected WebView mWebView;
    private String mLatitude;
    private String mLongitude;

    public BaseWebViewClient(Page page, Context context, GANavigator navigator, WebView webView) {
        mPage = page;
        mContext = context;
        mNavigator = navigator;
        mWebView = webView;
    }

    /** The page now hosting the web view and the coordinates of its store. */
    public void updateLocation(Page page, String latitude, String longitude) {
        mPage = page;
        mLatitude = latitude;
        mLongitude = longitude;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!TextUtils.isEmpty(url) && url.startsWith("http")
                && !TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, "lat=" + mLatitude);
            cookieManager.setCookie(url, "lng=" + mLongitude);
        }
    }

    /**
     * True when the link was taken here (and the WebView must not load it).
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("app://")) {
            if (mNavigator != null) {
                mNavigator.forward(url);
            }
            return true;
        }
        if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:")) {
            Intent intent = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }
}
