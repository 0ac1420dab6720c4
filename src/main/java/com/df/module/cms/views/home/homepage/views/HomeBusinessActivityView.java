/*
 * Hosts the home screen's business tab as a pull-to-refresh WebView, switching between the page
 * and an EmptyView that shows a loading state or a network-error retry state. setData records the
 * entry URL and location, then calls loadWebUrl. loadWebUrl checks connectivity, hands the URL,
 * address JSON and coordinates to the navigation bridge, increments pendingLoadCount and loads the
 * page. The inner web client's onPageFinished and main-frame error callbacks decrement that count
 * and set the visible state through onPageFinishedInternal and showLoadFailed. While a load is
 * pending, http links load in place; otherwise they open through the navigator. Login, logout,
 * token-expiry events, a type-4 StoreBusinessEvent after a pull, and the retry button all reload
 * the entry page.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.RefreshEvent;
import com.df.framework.module.event.app.TokenOutEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.framework.web.BaseWebChromeClient;
import com.df.framework.web.BaseWebViewClient;
import com.df.module.cms.R;
import com.df.module.cms.event.HomeEnterActionEvent;
import com.df.module.cms.event.HomeScrollDyEvent;
import com.df.module.cms.pages.home.HomePage;
import com.df.module.cms.views.home.view.HomeBusinessWebView;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.web.WebViewClientImp;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;

import cms.databinding.HomeBusinessActivityBaseBinding;

import java.util.HashMap;
import java.util.Map;

import config.AppConfigHolder;
import cookie.CookieSyncHelper;
import app.core.StoreInfoManager;
import app.core.StoreBusinessManager;
import ssl.SslErrorHelper;
import app.UserSessionManager;
import app.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback2.ActivityResultCallback;
import app.callback2.StoreBusinessCallback;
import app.callback2.UserLoginCallback;

public class HomeBusinessActivityView extends HomeBusinessBaseView  implements UserLoginCallback {

    public EmptyView emptyView;

    public PullToRefreshLottieView refreshView;

    public HomeBusinessWebView webView;

    /**
     * Web客户端
     */
    public HomeBusinessWebViewClient webViewClient;
    /**
     * Web Chrome 客户端
     */
    public BaseWebChromeClient webChromeClient;

    //赋值为base url
    public String currentUrl;
    /**
     * Entry URL from the last setData. reloadPage copies it back into currentUrl, so every reload
     * returns to the entry page.
     */
    public String baseUrl;
    /**
     * A pull-to-refresh sets this flag and the first type-4 StoreBusinessEvent clears it, so one
     * pull leads to at most one reload through that event.
     */
    public boolean needReload;

    public ActivityResultCallback activityResultCallback;

    /**
     * Only the first setData puts the EmptyView into its loading state. Later calls rely on the
     * refresh header animation alone.
     */
    public boolean firstLoad = true;

    /**
     * Once set, every later onPageFinished until the next load shows the failure state again.
     * loadWebUrl, the retry button's non-cache branch and setLoadFailed reset it.
     */
    public boolean loadFailed = false;//页面加载是否失败

    public HomeBusinessActivityBaseBinding binding;
    // 待加载完成的web页面数量
    public int pendingLoadCount = 0;
    /**
     * Only the (Context, HomePage) constructor sets this. initWebClients passes it to the
     * navigation bridge and the web client, and loadWebUrl passes it to the bridge.
     */
    public HomePage homePage;

    /**
     * Shows a dialog only when the navigator's top page is a HomePage. The retry button calls it
     * and pairs it with dismissTopPageLoading in both fetch callbacks.
     */
    private void showTopPageLoading() {
        Page topPage = (Page) GANavigator.getInstance().getTopPage();
        if (topPage instanceof HomePage) {
            ((HomePage) topPage).showLoadingDialog(false);
        }
    }

    /**
     * Web client bound to this view instance. It reads and writes the outer pendingLoadCount, so
     * link routing and error handling both depend on whether a load is still in flight.
     */
    public class HomeBusinessWebViewClient extends BaseWebViewClient {

        public HomeBusinessWebViewClient(BasePage basePage, Context context, GANavigator ganavigator, WebView webView) {
            super(basePage, context, ganavigator, webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            HomeBusinessActivityView.getLogTag();
            new StringBuilder().append("onPageStarted, url=").append(url);
            onPageStartedInternal(view, url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            HomeBusinessActivityView.getLogTag();
            new StringBuilder().append("onPageFinished, url=").append(url);
            super.onPageFinished(view, url);
            // The state is updated before the count drops. A finish after an error therefore keeps
            // the failure screen, because loadFailed is still set.
            onPageFinishedInternal(view, url);
            pendingLoadCount--;
            //页面渲染结束后，如果图片不启用，则启用
            if (!HomeBusinessActivityView.getWebView(HomeBusinessActivityView.this).getSettings().getLoadsImagesAutomatically()) {
                HomeBusinessActivityView.getWebView(HomeBusinessActivityView.this).getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // SslErrorHelper decides whether the handler proceeds or cancels; this client adds no
            // policy of its own.
            SslErrorHelper.handleSslError(webView.getContext(), sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            HomeBusinessActivityView.getLogTag();
            new StringBuilder().append("shouldOverrideUrlLoading, url=").append(url);

            // The base client gets the first chance at every URL; if it handles the URL, none of
            // the routing below runs.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }


            // Example: with one load pending (count 1), an http redirect returns false and loads
            // in this WebView. After onPageFinished brings the count to 0, a tapped http link is
            // forwarded through mNavigator as a new page, and this WebView stays where it is.
            if (url.startsWith("http") || url.startsWith("https")) {
                if (pendingLoadCount <= 0) {
                    mNavigator.forward(url);
                    return true;
                }
                return false;
            }
            // Any other scheme that the base client did not take is consumed: returning true stops
            // the WebView from loading it.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            HomeBusinessActivityView.getLogTag();
            new StringBuilder().append("onReceivedError>> errorCode is ").append(errorCode).append(" ;  failingUrl is ")
                    .append(failingUrl).append(" ; description is ").append(description);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
            HomeBusinessActivityView.getLogTag();
            // Only main-frame failures show the error screen. A failing image or script request
            // inside the page leaves the state alone.
            if (request.isForMainFrame()) {
                handleRequestError(request);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            HomeBusinessActivityView.getLogTag();
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error responses use the same main-frame rule and the same handler as network
            // errors.
            if (request.isForMainFrame()) {
                if (errorResponse.getStatusCode() < 800) {
                    handleRequestError(request);
                }
            }
        }

        /**
         * Requests that are null, have no URL, or target about:blank are ignored, so a blank
         * placeholder load never shows the failure state. Otherwise the count is decremented here
         * as well. If onPageFinished also fires for the same load, the count drops twice and can
         * fall below zero, which loadWebUrl clamps.
         */
        private void handleRequestError(WebResourceRequest request) {
            if (request == null || request.getUrl() == null || request.getUrl().toString() == null || request.getUrl()
                    .toString().equals("about:blank")) {
                return;
            }
            showLoadFailed();
            pendingLoadCount--;
        }
    }

    /**
     * Every loadUrl call sends the configured request header under the "Priberix" key.
     */
    private Map<String, String> getWebVewHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Priberix", AppConfigHolder.getInstance().getCartPageView().getRequestHeader());
        return map;
    }

    public static final String TAG2 = "HomeBusinessActivityView";

    public HomeBusinessActivityView(Context context,HomePage page) {
        super(context);
        // homePage must be assigned before initView, because initWebClients hands it to the bridge
        // and to the web client constructor.
        homePage = page;
        initView(context);
    }

    public HomeBusinessActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The EmptyView is made visible first. LOADING therefore overlays the page without changing
     * the WebView's visibility. LOAD_SUCCESS hides the overlay again and shows the WebView.
     * LOAD_FAILED hides the WebView and fills in the error image, title and retry button. Any
     * other status leaves the EmptyView visible with its previous content.
     */
    private void setEmptyViewState(EmptyStatus status) {
        new StringBuilder().append("setEmptyViewState Status:").append(status).append("-->WebViewVisibility:").append(webView.getVisibility());
        emptyView.setVisibility(VISIBLE);
        switch (status) {
            case LOADING:
                emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                webView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                break;
            case LOAD_FAILED:
                webView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                emptyView.showEmptyContent();
                emptyView.setImage(R.drawable.icon_empty_network_error);
                View subContentView = emptyView.getSubContentView();
                // The failure state shows only image, title and button; the sub-content area is
                // hidden.
                subContentView.setVisibility(GONE);
                emptyView.setTitle(getResources().getString(R.string.network_error_retry));
                emptyView.setButtonVisible(View.VISIBLE);
                emptyView.setButtonText(getResources().getString(R.string.net_work_try));
        }
    }

    @Override
    public void setData(BusinessInfo locationInfo) {
        // The view flags are flipped before anything loads, so a later setData never returns the
        // EmptyView to its spinner.
        if (firstLoad) {
            firstLoad = false;
            setEmptyViewState(EmptyStatus.LOADING);
        }
        showLoadingAnimation();
        webView.setData(refreshView);


        String lat = StoreInfoManager.getInstance().getLatitude();;
        String lng = StoreInfoManager.getInstance().getLongitude();;
        // The web client receives the current coordinates before the URL is set and loaded.
        webViewClient.updateLocation(homePage,lat, lng);

        baseUrl = locationInfo.url;
        currentUrl = baseUrl;
        // The bridge script is injected for the new URL before loadWebUrl starts the request.
        CookieSyncHelper.getInstance().getNavigationBridge().injectScript(webView, currentUrl);
        loadWebUrl();
    }



    @Override
    public void loadData() {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            refreshView.finishRefresh();
        }
        super.loadData();
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onShow() {
        // Re-posts the last recorded scroll offset, so listeners pick up this tab's position when
        // it becomes visible again.
        super.onShow();
        EventBus.getDefault().post(new HomeScrollDyEvent(scrollY));
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Horizontal scrollability is taken from the WebView, so a parent can let the page handle
        // horizontal swipes.
        return webView.canScrollHorizontally(direction);
    }

    @Override
    public void scrollToTop() {
        webView.scrollTo(0, 0);
    }

    /**
     * Login and logout both reload the entry page. Exceptions are printed rather than thrown back
     * to the session callback's caller.
     */
    @Override
    public void onUserLogin(UserInfoPo userInfoPo) {
        try {
            reloadPage(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUserLogout() {
        try {
            reloadPage(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUserLoginFailed(int errorCode, String errorMsg) {
    }

    @Override
    public void onUserLoginInProgress() {

    }

    /**
     * Switches the refresh header to the orange Lottie assets. setData calls this, and so does a
     * pull that falls back below the threshold.
     */
    public final void showLoadingAnimation() {
        refreshView.setLottieAnimationView("lottie/loading/line_orange.zip", "lottie/loading/orange.zip");

    }

    public void setOnActivityResultCallback(ActivityResultCallback callback) {
        this.activityResultCallback = callback;
    }

    /**
     * Receives every BaseEvent on the main thread; only two subtypes are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof StoreBusinessEvent) {
            StoreBusinessEvent msg = (StoreBusinessEvent) event;
            // The flag is cleared before loading, so repeated type-4 events after one pull do not
            // trigger repeated reloads.
            if (msg.type == 4 && needReload) {
                needReload = false;
                loadWebUrl();
            }
        }else if (event instanceof TokenOutEvent) {
            onUserLogout();
        }
    }

    public final void stopRefresh() {
        refreshView.finishRefresh(null);
    }

    /**
     * Stops the spinner and marks the load as failed before showing the error, so the
     * onPageFinished that may follow keeps the failure screen instead of revealing the page.
     */
    public final void showLoadFailed() {
        stopRefresh();
        loadFailed = true;
        setEmptyViewState(EmptyStatus.LOAD_FAILED);
    }

    public final void reloadPage(boolean isForce) {
        // Any URL the page moved to is discarded; the load always starts again from the last
        // setData URL.
        currentUrl = baseUrl;;
        loadWebUrl();
    }

    /**
     * These static accessors let code that holds an instance reach fields and methods; each one
     * only reads, writes or forwards.
     */
    public static HomeBusinessWebView getWebView(HomeBusinessActivityView homeBusinessActivityView) {
        return homeBusinessActivityView.webView;
    }

    public final void onPageStartedInternal(WebView view, String url) {
    }

    /**
     * Only a successful finish reveals the WebView and posts HomeEnterActionEvent(1). A finish
     * after a recorded error re-applies the failure state.
     */
    public final void onPageFinishedInternal(WebView view, String url) {
        stopRefresh();
        if (loadFailed) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
        } else {
            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
            EventBus.getDefault().post(new HomeEnterActionEvent(1));
        }
    }

    /**
     * The bridge configures the WebView before the clients are attached. The chrome client is
     * given the web client, and it later receives activity results through dispatchActivityResult.
     */
    public void initWebClients() {
        CookieSyncHelper.getInstance().getNavigationBridge().configureWebView(webView,homePage, 1);
        webViewClient = new HomeBusinessWebViewClient(homePage,homePage.getContext(), GANavigator.getInstance(), webView);
        webView.setWebViewClient(webViewClient);
        webChromeClient = new BaseWebChromeClient(getContext(), webView, webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    public final void loadWebUrl() {
        // Does nothing until setData has supplied a URL.
        if (currentUrl == null) {
            return;
        }
        // When offline, the load is refused and the failure state is shown, unless
        // WebViewClientImp reports that the URL can be served locally.
        if (!DensityUtils.isNetworkAvailable(getContext()) && !WebViewClientImp.needInterceptToLocal(currentUrl)) {
            stopRefresh();
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        new StringBuilder().append("loadWebUrl:").append(currentUrl);
        String lng = StoreInfoManager.getInstance().getLongitude();
        String lat = StoreInfoManager.getInstance().getLatitude();;
        String loadUrl = currentUrl;
        String configCookies = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(homePage, null);
        // The bridge receives the address JSON and the current coordinates before the WebView
        // request starts.
        CookieSyncHelper.getInstance().getNavigationBridge().openPage(homePage,loadUrl,configCookies,lat, lng);
        // Clamps a count that went negative after double decrements. Example: -1 becomes 0, and
        // then 1 after the increment, so link routing treats this load as pending.
        if (pendingLoadCount < 0) {
            pendingLoadCount = 0;
        }
        pendingLoadCount++;
        loadFailed = false;
        webView.loadUrl(loadUrl, getWebVewHeaders());

    }


    /**
     * Every result goes first to the chrome client and then to the optional callback; neither one
     * consumes it.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (webChromeClient != null) {
            webChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Inflates and attaches the layout, registers for EventBus events and login callbacks, then
     * wires the pull, scroll and retry listeners. The web clients exist before any setData can
     * load.
     */
    public final void initView(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_business_activity_view, this, true);
        refreshView = binding.refreshLayout;
        webView = binding.businessWebView;
        emptyView = binding.emptyView;

        EventBus.getDefault().register(this);
        UserSessionManager.getInstance().getUser().addLoginCallback(this);
        refreshView.setPullToRefreshViewListener(new PullToRefreshLottieView.PullListener() {
            @Override
            public void onPullThresholdReached() {
            }

            @Override
            public void onPullThresholdLost() {
                showLoadingAnimation();
            }

            // A pull arms needReload for the next type-4 StoreBusinessEvent, requests fresh store
            // data, broadcasts RefreshEvent, and opens the configured refresh link if there is
            // one.
            @Override
            public void onRefresh() {
                needReload = true;
                loadData();
                EventBus.getDefault().post(new RefreshEvent(true));
                openLink();
            }
        });
        initWebClients();
        webView.setOnScrollChangedCallback(new HomeBusinessWebView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged2(int left, int top, int dx, int dy) {
                // Offsets are posted only while the view is visible and below scrollThreshold, and
                // unchanged offsets are skipped. Example with threshold 200: tops 50, 50, 150, 250
                // post 50 and 150, and scrollY stays 150.
                if (isVisible) {
                    if (top < scrollThreshold) {
                        if (scrollY == top) {
                            return;
                        }
                        scrollY = top;
                        EventBus.getDefault().post(new HomeScrollDyEvent(scrollY));
                    }
                }
            }
        });


        emptyView.setRefreshButtonClickLinstener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the business data came from the local cache, retry forces online fetches of
                // store info and business data behind a top-page loading dialog, which either
                // callback dismisses. The web page itself is not reloaded on this path.
                if (StoreBusinessManager.getInstance().fromLocalCache) {
                    showTopPageLoading();
                    StoreInfoManager.getInstance().forceNetwork = true;
                    StoreBusinessManager.getInstance().useOnlineMode = true;
                    StoreBusinessManager.getInstance()
                            .fetchBusinessAtLocation(false, new BusinessLocation(), new StoreBusinessCallback() {
                                @Override
                                public void onStoreBusinessLoaded(StoreBusinessResp storeBusinessResp) {
                                    handleDismissLoading(HomeBusinessActivityView.this);
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {
                                    handleDismissLoading(HomeBusinessActivityView.this);
                                }
                            });
                } else {
                    loadFailed = false;
                    // 刷新页面
                    reloadPage(false);
                }
            }
        });
    }

    private void dismissTopPageLoading() {
        Page topPage = (Page) GANavigator.getInstance().getTopPage();
        if (topPage instanceof HomePage) {
            ((HomePage) topPage).dismissLoadingDialog();
        }
    }
    public static String getLogTag() {
        return TAG2;
    }

    public static int getPendingLoadCount(HomeBusinessActivityView homeBusinessActivityView) {
        return homeBusinessActivityView.pendingLoadCount;
    }

    public static void setLoadFailed(HomeBusinessActivityView homeBusinessActivityView, boolean loadFailed) {
        homeBusinessActivityView.loadFailed = loadFailed;
    }

    public static void setNeedReload(HomeBusinessActivityView homeBusinessActivityView, boolean needReload) {
        homeBusinessActivityView.needReload = needReload;
    }

    /**
     * A negative value set here is clamped to 0 by the next loadWebUrl.
     */
    public static void setPendingLoadCount(HomeBusinessActivityView homeBusinessActivityView, int count) {
        homeBusinessActivityView.pendingLoadCount = count;
    }

    public static void handleDismissLoading(HomeBusinessActivityView homeBusinessActivityView) {
        homeBusinessActivityView.dismissTopPageLoading();
    }

    public static void handlePageFinished(HomeBusinessActivityView homeBusinessActivityView, WebView webView, String url) {
        homeBusinessActivityView.onPageFinishedInternal(webView, url);
    }

    public static void handlePageStarted(HomeBusinessActivityView homeBusinessActivityView, WebView webView, String url) {
        homeBusinessActivityView.onPageStartedInternal(webView, url);
    }

    public static void handleLoadError(HomeBusinessActivityView homeBusinessActivityView) {
        homeBusinessActivityView.showLoadFailed();
    }

    public static void handleReloadPage(HomeBusinessActivityView homeBusinessActivityView, boolean isForce) {
        homeBusinessActivityView.reloadPage(isForce);
    }

    public static void handleRefreshStart(HomeBusinessActivityView homeBusinessActivityView) {
        homeBusinessActivityView.showLoadingAnimation();
    }

    public static void handleShowLoading(HomeBusinessActivityView homeBusinessActivityView) {
        homeBusinessActivityView.showTopPageLoading();
    }

}
