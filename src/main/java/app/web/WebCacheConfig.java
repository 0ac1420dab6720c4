/*
 * Configures an Android WebView for app pages and decides for each URL whether its HTTP cache is
 * used. setupWebView registers JavaScript bridges and fixed settings, starting in LOAD_DEFAULT
 * cache mode; updateCacheMode then switches to LOAD_NO_CACHE unless isCacheAllowed accepts the
 * URL. The allow list is a semicolon-separated string of host prefixes kept in GAStorage under
 * WHITE_LIST_KEY. updateWhiteList writes it, and getWhiteList reads it again on every check.
 */
package app.web;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.module.web.js.DMWebBridge;
import com.df.module.web.js.PriberixAMS;
import com.df.module.web.utils.WebPageBridgeImpl;
import com.priberix.gabridge.web.GalleonJS;
import com.priberix.gabridge.web.WebPageBridge;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;

import app.util.AppInfoUtil;

import download.WebDownloadListener;

import jsbridge.AnalyticsWebInterface;
import jsbridge.WebBleBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView缓存策略管理类
 *
 * 核心功能：
 * 1. 管理Web缓存白名单
 * 2. 控制WebView缓存模式
 */
public class WebCacheConfig {

    public static final String TAG = "b";

    public static final String WHITE_LIST_KEY = "webview_cache_white_list";

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns at once for a null webview, but page is used without a check. Each bridge object is
     * exposed to page scripts under the name given to addJavascriptInterface, so renaming one
     * breaks any script that calls it by that name.
     */
    public static void setupWebView(WebView webview, final BasePage page, int type) {
        if (webview == null) {
            return;
        }
        WebPageBridge webPageBridge = new WebPageBridgeImpl();
        //Register navigator
        webPageBridge.setNavigator(GANavigator.getInstance());
        //Webpage params
        webPageBridge.setWebView(webview);
        webview.addJavascriptInterface(webPageBridge, "pageBridge");
        //Register prebuild js
        GalleonJS galleonJS = new GalleonJS(page.getContext(), GANavigator.getInstance(), webview,
                page.pageContextsParams, new GalleonJS.WebviewContextParamsCallback() {
            // Whatever GalleonJS passes here replaces the page's context parameters on the
            // BasePage.
            @Override
            public void contextParams(Map<String, Object> contextParams) {
                // 这里 统一将页面上下文参数 传递给 BasePage 使用
                page.setPageContextsParams(contextParams);
            }

            @Override
            public Map<String, Object> getContextParams() {
                return null;
            }
        });
        // 区分webview类型
        Map<String, Object> webviewInfo = new HashMap<>();
        // type is passed through unchanged as webviewType in the info map handed to GalleonJS.
        webviewInfo.put("webviewType", type);
        galleonJS.setWebViewInfo(webviewInfo);
        webview.addJavascriptInterface(galleonJS, "AndroidMessageProxy");
        WebSettings setting = webview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUserAgentString(AppInfoUtil.getUserAgent(setting));
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        setting.setDomStorageEnabled(true);    // enable localStorage

        // This is only the starting mode; updateCacheMode overwrites it for each URL.
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);

        setting.setAllowContentAccess(true); // enable ContentProvider
        setting.setAllowFileAccess(true);    // enable file access
        setting.setDatabaseEnabled(true);
        setting.setPluginState(WebSettings.PluginState.ON);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setHorizontalScrollbarOverlay(true);
        setting.setLoadsImagesAutomatically(true);

        // Remote debugging is on in every non-release configuration and off in release.
        WebView.setWebContentsDebuggingEnabled(!DebugConfig.getInstance().isRelease()); // Chrome 调试web端, 发布版关闭

        setting.setDefaultTextEncodingName("UTF-8");

        setting.setUseWideViewPort(true);

        setting.setLoadWithOverviewMode(true);

        // Pages loaded over HTTPS are not allowed to load HTTP subresources.
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        setting.setBlockNetworkImage(false);
        webview.addJavascriptInterface(new PriberixAMS(page.getContext(), page), "PriberixAMS");
        webview.addJavascriptInterface(new DMWebBridge(page.getContext(), page, webview), "DMWebBridge");
        webview.addJavascriptInterface(new WebBleBridge(page.getContext(), page, webview), "DMWebBleBridge");
        webview.addJavascriptInterface(new AnalyticsWebInterface(page.getContext()),"AnalyticsWebInterface");

        webview.setDownloadListener(new WebDownloadListener(page.getContext()));

    }

    /**
     * 获取缓存白名单
     */
    public static String[] getWhiteList() {
        // Example: a stored value a.com;b.com/shop yields two entries, while a null or empty value
        // yields null rather than an empty array. String.split drops trailing empty entries, and
        // empty entries in the middle remain and are skipped by isCacheAllowed.
        String originListStr = GAStorage.getInstance().get(WHITE_LIST_KEY);
        if (TextUtils.isEmpty(originListStr)) {
            return null;
        }
        return originListStr.split(";");
    }

    /**
     * 是否允许web缓存
     *
     * - 白名单来源：从GAStorage读取
     *
     * @param url
     * @return
     */
    public static boolean isCacheAllowed(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The marker is matched anywhere in the URL and is checked before the allow list, so it
        // turns caching on even when no list is stored.
        if (url.contains("appCacheMode=default")) { // 有参数appCacheMode=default则开启web缓存
            return true;
        }

        String[] whiteList = getWhiteList();

        if (null == whiteList) {
            return false;
        }

        for (String whiteUrl : whiteList) {
            if (!TextUtils.isEmpty(whiteUrl) && (url.startsWith("http://" + whiteUrl) || url.startsWith("https://" +
                    whiteUrl))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新缓存模式
     * @param webview
     * @param url
     */
    public static void updateCacheMode(final WebView webview,final
    String url) {
        // The mode is written on every call, so the last URL passed decides the cache mode for
        // later loads in this WebView.
        if (isCacheAllowed(url)) {

            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        } else {

            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * set transparent background
     *
     * @param webview
     */
    public static void setTransparentBackground(final WebView webview) {

            // setBackgroundColor installs a color drawable, so getBackground is non-null here, and
            // that drawable's alpha is also forced to zero.
            webview.setBackgroundColor(Color.TRANSPARENT);
            webview.getBackground().setAlpha(0);

    }

    /**
     * 存储白名单，为空时不做修改
     * @param newWhiteListStr
     */
    public static void updateWhiteList(final String newWhiteListStr) {

        // A null or empty value is ignored, so an existing list cannot be cleared this way; any
        // other value replaces the whole stored list.
        if(TextUtils.isEmpty(newWhiteListStr)){

            return;

        }

        GAStorage.getInstance().set(WHITE_LIST_KEY, newWhiteListStr);

    }
}
