package com.df.module.mine.pages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.web.UpdateCustomActionBarIconEvent;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.HelpUrl;
import com.priberix.gabridge.web.WebPageBridge;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import config.AppConfigHolder;

import cookie.CookieSyncHelper;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpRequestManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ssl.SslErrorHelper;

import address2.AppStorage;

import app.util.AppInfoUtil;
import app.util.LocaleUtils;

public class IntroduceWebViewPage extends BasePage implements CustomActionBar.BackListener {


    private static final String TAG = "IntroduceWebViewPage";

    public static final String COMMON_LOAD_URL = "COMMON_LOAD_URL";
    public static final String COMMON_TITLE = "COMMON_TITLE";


    private CustomActionBar mCustomActionBar;
    private WebView mWebView;
    private RelativeLayout rlNodataLayout;
    private TextView mNodatabtn;

    private String mTitle;
    private int mType;
    private String webUrl;

    public static final int TYPE_HELP_CENTER = 1;
    public static final int TYPE_USER_PROTOCOL = 2;
    public static final int TYPE_VIP_INTRODUCTION = 3;
    public static final int TYPE_PRIVACY_PROTOCOL = 4;
    public static final int TYPE_PICS_PROTOCOL = 6;
    public static final int TYPE_PURPOSES_PROTOCOL = 7;
    public static final int TYPE_CART_YUU_PROTOCOL = 8;
    public static final int TYPE_OTHER = 9;
    public static final int TYPE_LICENSE_PERMIT_PROTOCOL = 10;
    public static final int TYPE_YUU_CONDITIONS_PROTOCOL = 11;
    public static final int TYPE_ABOUT_711 = 12;
    public static final int TYPE_ABOUT_FRANCHISE = 13;
    public static final int TYPE_ABOUT_MY_CAREER = 14;

    /**
     * Fallback addresses used when the matching stored value in AppStorage is empty; each is built
     * from the configured base URL with showFreeShipProgress=0 appended.
     */
    public static final String DEFAULT_USER_PROCOTOL_URL = ApiEndpoints.BaseUrlHolder.baseUrl + "/act/hcDR1FBqZ4.html?showFreeShipProgress=0";
    public static final String DEFAULT_PRIVATE_PROCOTOL_URL = ApiEndpoints.BaseUrlHolder.baseUrl + "/act/w7uKPqNEaRsmop.html?showFreeShipProgress=0";
    public static final String DEFAULT_PICS_URL = ApiEndpoints.BaseUrlHolder.baseUrl + "/act/YyV7SscAxi.html?showFreeShipProgress=0";
    public static final String DEFAULT_PURPOSES_URL = ApiEndpoints.BaseUrlHolder.baseUrl + "/act/YyV7SscAxi.html?showFreeShipProgress=0";
    public static final String HELP_FLAG = "help_web_flag";

    /**
     * Yuu terms pages: the HK tenant gets one fixed page, and other tenants get the English or
     * Chinese page by locale.
     */
    public static final String DEFAULT_YUU_CONDITIONS_URL_HK = "https://a.retail-platform.example/act/8DKdwaUCpnS.html";
    public static final String DEFAULT_YUU_CONDITIONS_URL_ZH = "https://www.loyalty-program.example/terms-and-conditions?langcode=zh-hant";
    public static final String DEFAULT_YUU_CONDITIONS_URL_EN = "https://www.loyalty-program.example/terms-and-conditions?langcode=en";

    public static final String DEFAULT_LICENSE_PERMIT_URL = "https://www.convenience-store.example/d/jNQuVsJDCz.html?outsideapp=1&zoom=1";

    public static final String DEFAULT_ABOUT_711_URL = "https://www.convenience-store.example/zh/about/about-us";
    public static final String DEFAULT_ABOUT_FRANCHISE_URL = "https://www.convenience-store.example/zh/franchise/introduction";
    public static final String DEFAULT_ABOUT_MY_CAREER_URL = "https://www.convenience-store.example/zh/join-us/recruitment";



    /**
     * Forwards with a fixed title and the help-center type, so onPageDidForwardToMe fetches the
     * help URL remotely.
     */
    public static void actionToHelp() {
        GANavigator.getInstance().forward("app://IntroduceWebViewPage?mTitle=帮助中心&mType=" + TYPE_HELP_CENTER);
    }

    /**
     * An empty title omits mTitle from the route, and the page title is then taken from the loaded
     * document in onReceivedTitle; a non-empty title is inserted unencoded.
     */
    public static void actionToProtocol(String title, int type) {
        if (TextUtils.isEmpty(title)) {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mType=" + type);
        } else {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mTitle=" + title + "&mType=" + type);
        }
    }

    /**
     * Same routing as the two-argument overload, but the callback is handed to the navigator along
     * with the route.
     */
    public static void actionToProtocol(String title, int type, PageCallback callback) {
        if (TextUtils.isEmpty(title)) {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mType=" + type, callback);
        } else {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mTitle=" + title + "&mType=" + type, callback);
        }
    }

    /**
     * Passes a fixed terms address as webUrl; the page loads it when type is
     * TYPE_CART_YUU_PROTOCOL, TYPE_VIP_INTRODUCTION or TYPE_OTHER.
     */
    public static void actionToCartYuuProtocal(String title, int type) {
        GANavigator.getInstance().forward("app://IntroduceWebViewPage?mTitle=" + title +
                "&mType=" + type + "&webUrl=" + "https://loyalty-program-sg.example/terms-and-conditions");
    }

    /**
     * Forwards the external address itself to the navigator instead of routing through this page.
     */
    public static void actionToLicensePermit() {
        GANavigator.getInstance().forward(DEFAULT_LICENSE_PERMIT_URL);
    }

    /**
     * HK tenants get the HK page; otherwise only the exact locale "en_US" picks English, and any
     * other value, such as "zh_HK", picks Chinese.
     */
    public static void actionToYuuConditions() {
        if (AppConfig.isHkTenant()) {
            GANavigator.getInstance().forward(DEFAULT_YUU_CONDITIONS_URL_HK);
        } else {
            String url;
            if ("en_US".equals(LocaleUtils.getLocale())) {
                url = DEFAULT_YUU_CONDITIONS_URL_EN;
            } else {
                url = DEFAULT_YUU_CONDITIONS_URL_ZH;
            }
            GANavigator.getInstance().forward(url);
        }
    }

    /**
     * Uri.encode keeps separators inside the values from splitting the route; for example a url
     * "a?b=1&c=2" stays one webUrl value instead of creating a separate c parameter.
     */
    public static void actionToWebView(String title, int type, String url) {

        if (TextUtils.isEmpty(title)) {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mType=" + type + "&webUrl=" + Uri.encode(url));
        } else {
            GANavigator.getInstance().forward("app://IntroduceWebViewPage?mTitle=" + Uri.encode(title) + "&mType=" + type + "&webUrl=" + Uri.encode(url));
        }
    }

    /**
     * The event is posted sticky because the page only registers with EventBus in
     * onPageWillForwardToMe, after this call; sticky delivery hands it over on registration.
     */
    public static void actionToWebView(String title, int type, String url, boolean changeIconBack, int iconId) {
        if (changeIconBack) {
            EventBus.getDefault().postSticky(new UpdateCustomActionBarIconEvent(iconId));
        }
        actionToWebView(title, type, url);
    }

    /**
     * Builds a fresh map on every load with a single header whose value comes from the cart page
     * configuration.
     */
    private Map<String, String> getWebVewHeaders() {
        Map<String, String> webViewHeaders = new HashMap<>();
        webViewHeaders.put("Priberix", AppConfigHolder.getInstance().getCartPageView().getRequestHeader());
        return webViewHeaders;
    }

    /**
     * Constructor for creating the page directly, not by route: mType is set before onPageInit
     * because initView reads it, the action bar is hidden, and loading starts at once.
     */
    public IntroduceWebViewPage(Context context, int type) {
        super(context);

        mType = type;
        mCustomActionBar.setVisibility(View.GONE);

        onPageInit();
        onPageDidForwardToMe();
    }

    /**
     * Route-created instances do no setup here; the lifecycle callbacks run initialisation and
     * loading.
     */
    public IntroduceWebViewPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        setPageName(getClass().getSimpleName());
        initView();
    }

    @Override
    public void onPageDidForwardToMe() {
        // Shows the loading state first; the matching branch then starts a load, and
        // onPageFinished or the failure path leaves that state.
        super.onPageDidForwardToMe();
        LoadingPage();
        if (mType == TYPE_HELP_CENTER) {
            getHelpUrl();
        } else if (mType == TYPE_USER_PROTOCOL) {
            // A non-empty stored address wins over the default; the same pattern repeats for the
            // privacy, PICS and purposes types.
            String urlCache = AppStorage.getStringValue("sp_user_protocol");
            if (urlCache.isEmpty()) {
                urlCache = DEFAULT_USER_PROCOTOL_URL;
            }
            loadUrl(urlCache);
        } else if (mType == TYPE_PRIVACY_PROTOCOL) {
            String url = AppStorage.getStringValue("sp_privacy_protocol");
            if (url.isEmpty()) {
                url = DEFAULT_PRIVATE_PROCOTOL_URL;
            }
            loadUrl(url);
        } else if (mType == TYPE_PICS_PROTOCOL) {
            String url = AppStorage.getStringValue("sp_pics_protocol");
            if (url.isEmpty()) {
                url = DEFAULT_PICS_URL;
            }
            loadUrl(url);
        } else if (mType == TYPE_PURPOSES_PROTOCOL) {
            String url = AppStorage.getStringValue("sp_purposes_protocol");
            if (url.isEmpty()) {
                url = DEFAULT_PURPOSES_URL;
            }
            loadUrl(url);
        } else if (mType == TYPE_VIP_INTRODUCTION) {
            // These three types load whatever webUrl the route supplied.
            loadUrl(webUrl);
        } else if (mType == TYPE_CART_YUU_PROTOCOL) {
            loadUrl(webUrl);
        } else if (mType == TYPE_OTHER) {
            loadUrl(webUrl);
        } else if (mType == TYPE_LICENSE_PERMIT_PROTOCOL) {
            loadUrl(DEFAULT_LICENSE_PERMIT_URL);
        } else if (mType == TYPE_YUU_CONDITIONS_PROTOCOL) {
            if (AppConfig.isHkTenant()) {
                loadUrl(DEFAULT_YUU_CONDITIONS_URL_HK);
            } else {
                String url;
                if ("en_US".equals(LocaleUtils.getLocale())) {
                    url = DEFAULT_YUU_CONDITIONS_URL_EN;
                } else {
                    url = DEFAULT_YUU_CONDITIONS_URL_ZH;
                }
                loadUrl(url);
            }
        } else if (mType == TYPE_ABOUT_711) {
            loadUrl(DEFAULT_ABOUT_711_URL);
        } else if (mType == TYPE_ABOUT_FRANCHISE) {
            loadUrl(DEFAULT_ABOUT_FRANCHISE_URL);
        } else if (mType == TYPE_ABOUT_MY_CAREER) {
            loadUrl(DEFAULT_ABOUT_MY_CAREER_URL);
        }
    }

    /**
     * Registration is guarded because the page can be forwarded to more than once, and EventBus
     * rejects registering the same subscriber twice.
     */
    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPageDestroy() {
        EventBus.getDefault().unregister(this);
        super.onPageDestroy();
    }

    public void initView() {

        // Only the user-protocol type overrides the title from resources; other types keep the
        // routed title or, if it is empty, take the document title later.
        if (mType == TYPE_USER_PROTOCOL) {
            mTitle = UrlEncoder.unescape(getString(R.string.priberix_user_protocol));
        }

        mCustomActionBar.setTitle(mTitle);
        mCustomActionBar.setBackListener(this);

        // Retry always reruns the help lookup, whatever the page type.
        mNodatabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingPage();
                getHelpUrl();
            }
        });

        // JavaScript is enabled so loaded pages can call the bridge object exposed as
        // "pageBridge", which holds this page's navigator and WebView.
        mWebView = (WebView) findViewById(R.id.common_webview);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebPageBridge webPageBridge = new WebPageBridge();
        webPageBridge.setNavigator(navigator);
        webPageBridge.setWebView(mWebView);
        mWebView.addJavascriptInterface(webPageBridge, "pageBridge");

        // The user agent is derived from the WebView's own settings and written back.
        String ua = AppInfoUtil.getUserAgent(settings);
        mWebView.getSettings().setUserAgentString(ua);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(true);
        mWebView.setWebViewClient(new WebViewClient() {

            // Same effect as LoadSuccessPage: shows the WebView, closes the loading dialog and
            // hides the failed layout.
            @Override
            public void onPageFinished(WebView view, String url) {
                mWebView.setVisibility(View.VISIBLE);
                dismissLoadingDialog();
                rlNodataLayout.setVisibility(View.GONE);
            }

            /**
             * Picks up the access token carried in the parameters of "super/null" redirect URLs.
             */
            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request; when the address contains "super/null" and
                // decodes with parameters, its access_token value is stored in
                // FrameworkConfig.updateUrl. For example "...super/null?access_token=abc" stores
                // "abc", while parameters without access_token store null.
                String request_url = request.getUrl().toString();
                UrlInfo urlInfo = null;
                if (!TextUtils.isEmpty(request_url)) {
                    if (request_url.contains("super/null")) {
                        urlInfo = UrlDecoder.decodeUrl(request_url);
                        if (null != urlInfo) {
                            Map<String, String> params = urlInfo.params;
                            if (null != params && params.size() > 0) {
                                FrameworkConfig.getInstance().updateUrl = urlInfo.params.get("access_token");
                            }
                        }
                    }
                }
                // Returns the default response so the request itself proceeds normally.
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors are handed to SslErrorHelper, which receives the handler and decides
                // whether loading continues.
                SslErrorHelper.handleSslError(view.getContext(), handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any address containing "tel:" opens the dialer with the number filled in, and
                // returning true stops the WebView from loading it.
                if (url.contains("tel:")) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL , Uri.parse(url));
                    getContext().startActivity(callIntent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The document title is used only when no title was set, so a routed or resource
                // title is never replaced.
                if (TextUtils.isEmpty(mTitle)) {

                    mTitle = title;
                    mCustomActionBar.setTitle(mTitle);
                }
            }
        };

        mWebView.setWebChromeClient(webChromeClient);

        CookieSyncHelper.getInstance().getNavigationBridge().configureWebView(mWebView, this, 2);
    }

    /**
     * Posts with no body and loads the returned url; a null response leaves the loading state
     * showing, and an error shows a toast plus the failed layout, whose button calls this method
     * again.
     */
    public void getHelpUrl() {
        HttpRequestManager.getInstance().postObject(ApiEndpoints.HelpUrls.web, null, HelpUrl.class, new ApiCallback<HelpUrl>() {
            @Override
            public void onSuccess(HelpUrl helpUrl) {
                if (null != helpUrl) {
                    loadUrl(helpUrl.url);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showAlertToast(errorMsg);
                LoadFaliedPage();
            }

            @Override
            public void onLoading() {

            }
        });
    }
    /**
     * Hides the WebView and failed layout while the loading dialog shows.
     */
    private void LoadingPage() {
        mWebView.setVisibility(View.GONE);
        showLoadingDialog();
        rlNodataLayout.setVisibility(View.GONE);
    }

    public void LoadSuccessPage() {
        mWebView.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
        rlNodataLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the WebView and shows the no-data layout with its retry button.
     */
    private void LoadFaliedPage() {
        mWebView.setVisibility(View.GONE);
        dismissLoadingDialog();
        rlNodataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Records the address as the page URL and passes it with the address string to the navigation
     * bridge before the WebView load starts with the custom headers.
     */
    public void loadUrl(String url) {
        setPageUrl(url);
        String cookieString = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, null);
        CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, url, cookieString);
        mWebView.loadUrl(url, getWebVewHeaders());
    }

    @Override
    public void back() {
        // Steps back through WebView history first, leaving the page only when no history remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            backward("popflow");
        }
    }

    @Override
    public boolean onEnableBackPressed() {
        back();
        // Returns false after back() has already handled the press.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(BaseEvent event) {
        // The sticky event is removed as soon as it is handled, so later pages registering for
        // sticky events do not apply the same icon again.
        if (event instanceof UpdateCustomActionBarIconEvent) {
            EventBus.getDefault().removeStickyEvent(event);
            mCustomActionBar.setIconBack(((UpdateCustomActionBarIconEvent) event).resId);
        }
    }

    public static boolean accept(String url) {
        // True only for addresses starting with the configured web base URL.
        if (url.startsWith(ApiUrls.getWebBaseUrl())) {
            return true;
        }
        return false;
    }
}
