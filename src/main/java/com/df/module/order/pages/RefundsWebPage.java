/*
 * Shows a refund and after-sale web page in a WebView and connects it to native code.
 * onPageWillForwardToMe installs the settings, view and chrome clients and the JavaScript
 * interfaces, sets mUrl, and starts the first load, which is delayed and syncs cookies. onPageInit
 * wires the keyboard listener, pull-to-refresh and the retry button to the same loader. Pages
 * reach native code through prompt messages handled by galleonJs and through the JsBack and
 * GalleonAnchor interfaces; back presses probe the page for an anchor handler before leaving. The
 * urls list and urlToTitleHash are shared between the chrome client and the JsBack interface, so
 * both lock on urls; mLoadPagerError changes how loading, titles and back behave.
 */
package com.df.module.order.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CategoryRefreshHeader;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.framework.web.BaseWebViewClient;
import com.df.framework.web.BaseWebChromeClient;
import com.df.framework.web.KeyboardRelativeLayout;
import com.df.module.order.R;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import analytics.Analytics;

import app.UserSessionManager;

import assist.AssistInputHelper;

import app.callback2.ActivityResultCallback;
import app.callback2.CallbackRegistrar;
import app.callback2.ResumeCallback;
import app.callback2.UserLoginCallback;

import config.AppConfigHolder;

import cookie.CookieSyncHelper;

import checkout.FreeGoCheckoutHelper;

import store.StoreManager;

import address2.AppStorage;

import app.text.JsonUtils;
import app.text.StringHelper;

import track.PageTracker;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款webView页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class RefundsWebPage extends BaseCommonWebViewPage implements UserLoginCallback, CallbackRegistrar {
    /**
     * JSON for an address; when non-empty it is parsed into mAddressInfo on forward, which
     * updateCookies later passes to the cookie bridge.
     */
    public String addressStr;
    /**
     * Copied into mInType on forward; 0 counts as unset and becomes 5.
     */
    public int webType;
    public boolean mAssistInputView = false;
    /**
     * Set from the page through JsBack.forwardPage; backProcessForOldVersion then chooses between
     * the page's appBackClick and leaving this page.
     */
    public boolean _isSecondPage = false;
    /**
     * onPageWillForwardToMe reinstalls the clients on every forward, and this flag limits the
     * automatic URL load to the first one.
     */
    public boolean isFirstLoad = true;
    public String mTitle;//webView标题
    protected WebView mWebView;
    private FullEmptyView mEmptyView;
    private CommonSmartRefreshLayout mRefreshLayout;
    private BaseWebChromeClient mWebChromeClient;
    private BaseWebViewClient mWebClient;
    /**
     * Set by webViewOnReceivedError and cleared only by the empty view's button. While it is set,
     * finished loads show the failed state, back skips the JavaScript probe, and onPageFinish
     * tracks the store name as the title.
     */
    private boolean mLoadPagerError = false;
    /**
     * When non-empty, onPageFinish uses it in place of the page title unless a load error is
     * pending.
     */
    private String dmTitle;
    /**
     * Decides whether the LOADING state shows the empty view's spinner or hides the empty view.
     */
    private boolean dmNeedShowLoading = true;

    ActivityResultCallback mOnActivityResultCallback;
    ResumeCallback mOnResumeCallBack;
    /**
     * Set to true on login and on logout.
     */
    private boolean isLoginStateChanged = false;
    /**
     * Title saved for each fragment-free URL the first time onReceivedTitle sees that URL.
     */
    private HashMap<String, String> urlToTitleHash = new HashMap<>();
    /**
     * Fragment-free URLs whose title has been saved. The chrome client and JsBack.popUrl both
     * change it, and both lock on this list.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * The last URL reported by onReceivedTitle, with everything from the first '#' removed.
     */
    private String tempLoadUrl = "";

    public RefundsWebPage(Context context) {
        super(context);
    }

    /**
     * Adds mTitle and webType to the URL as parameters, then forwards. webType is sent as a
     * string, so 3 is sent as "3".
     */
    @Deprecated
    public static void actionPageIn(GANavigator navigator, String url, String title, int webType) {
        Map<String, Object> data = new HashMap<>();
        data.put("mTitle", title);
        data.put("webType", String.valueOf(webType));
        navigator.forward(StringHelper.appendUrlParams(url, data));
    }

    /**
     * Returns null, so no native action bar is supplied; the back, share and cart toggles below do
     * nothing.
     */
    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void showBackView(boolean show) {

    }

    @Override
    public void showShareView(boolean show) {

    }

    @Override
    public void showCartView(boolean show) {

    }

    @Override
    public void setSubViewPage() {
        super.setSubViewPage();
    }

    ///////////////////////////////////////////////webview拦截///////////////////////////////////////////////////////////
    private BaseWebChromeClient getWebChromeClient() {
        // Passes mWebClient in, so getWebViewClient has to run first; onPageWillForwardToMe keeps
        // that order.
        return new BaseWebChromeClient(getContext(), mWebView, mWebClient) {

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The prompt is answered before the message is checked, so the page's prompt()
                // call returns whether or not the bridge accepts the message.
                result.confirm();
                // Only the app's own pages (its server's web origin) may use the bridge.
                return String.valueOf(url).startsWith(ApiUrls.getWebUrl() + "/") && galleonJs(message);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                tempLoadUrl = webView.getUrl();
                tempLoadUrl = tempLoadUrl.split("#")[0];
                // Works as a toggle: the first title seen for a base URL is saved; the next time
                // that base appears, the saved title is shown and the entry is dropped, so a later
                // visit saves a fresh title.
                synchronized (urls) {
                    if (urls.contains(tempLoadUrl)) {
                        title = urlToTitleHash.get(tempLoadUrl);
                        urls.remove(tempLoadUrl);
                    } else {
                        urls.add(tempLoadUrl);
                        urlToTitleHash.put(tempLoadUrl, title);
                    }
                }
                // Has no effect once webPageTitle has been set (see setActionBarTitle).
                setActionBarTitle(title);
            }
        };
    }

    /**
     * Matched with contains, so either marker may appear anywhere in the message's url field.
     */
    private final String mGalleonUrl = "hybrid.shop.example/bridge/";
    private final String mGalleonRTAUrl = "hybrid.retail.example/bridge/";

    /**
     * Reads the optional url and callBackName fields from the prompt message. Returns true only
     * when url contains a bridge marker and names one of the three actions; an unknown action, a
     * url with no marker, or malformed JSON returns false.
     */
    private boolean galleonJs(String message) {
        boolean result = false;
        try {
            JSONObject jsonObject = new JSONObject(message);
            String url = "";
            String callBackName = "";

            if (jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }

            if (jsonObject.has("callBackName")) {
                callBackName = jsonObject.getString("callBackName");
            }
            if (!TextUtils.isEmpty(url) && (url.contains(mGalleonUrl) || url.contains(mGalleonRTAUrl))) {
                if (url.contains("bridge/yuuId")) {//自由购订单，绑定yuuId
                    // On other tenants nothing is called, but the message still counts as handled.
                    if (AppConfig.isHkTenant() || AppConfig.isSgTenant()) {
                        Analytics.trackEvent("", "freego_orderConfirm_yuuid", "自由购结算页绑定yuuid按钮点击");
                        final String jsCallBackName = callBackName;
                        UserSessionManager.getInstance().getUser().fetchYuuId(getContext(), yuuId -> {
                            // Cookies are synced before the callback runs, so the page sees them
                            // when it gets the id. With callBackName "cb" and yuuId "123" the page
                            // runs javascript:cb('123').
                            updateCookies();
                            String javascript = "javascript:" + jsCallBackName + "('" + yuuId + "')";
                            mWebView.loadUrl(javascript);
                        });
                    }
                } else if (url.contains("bridge/submitOrder")) {//自由购订单，提交订单
                    FreeGoCheckoutHelper.getInstance().getCurrent().submitOrder();
                    Analytics.trackEvent("", "freego_orderConfirm_submit", "自由购结算页点击提交订单");
                } else if (url.contains("bridge/getFireBaseEvent")) {
                    // The message field holds a JSON string that is parsed a second time. If that
                    // inner string is malformed, the JSONException is caught below and the result
                    // stays false.
                    if (jsonObject.has("message")) {
                        String messageStr = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(messageStr)) {
                            JSONObject subJsonObject = new JSONObject(messageStr);
                            String eventName = "";
                            String parametersName = "";
                            if (subJsonObject.has("EventName")) {
                                eventName = subJsonObject.getString("EventName");
                            }
                            new StringBuilder().append("eventName=").append(eventName);

                            if (subJsonObject.has("ParametersName")) {
                                parametersName = subJsonObject.getString("ParametersName");
                            }
                            new StringBuilder().append("parametersName=").append(parametersName);

                        }
                    }
                } else {
                    // A url with a marker but no known action returns false before result is set
                    // to true.
                    return result;
                }
                result = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private BaseWebViewClient getWebViewClient() {
        // Gets this page as its host, plus the navigator, so page loads and errors are reported
        // back through the webViewOn* methods below.
        return new CommonWebViewClient(this, getContext(), navigator, mWebView);
    }

    public class JsBackInterface {
        public static final String INTERFACE_NAME = "JsBack";

        @JavascriptInterface
        public void forwardPage(boolean isSecondPage) {
            _isSecondPage = isSecondPage;
        }

        /**
         * Removes currentUrl when it is given and the last entry when it is blank; an empty list
         * is left as it is. Entries are stored without their fragment, so currentUrl has to be in
         * that form for anything to be removed.
         */
        @JavascriptInterface
        public void popUrl(String currentUrl) {
            synchronized (urls) {
                if (urls != null && urls.size() > 0) {
                    if (!TextUtils.isEmpty(currentUrl)) {
                        urls.remove(currentUrl);
                    } else {
                        urls.remove(urls.size() - 1);
                    }
                }
            }
        }
    }

    /**
     * Checks in this order: an open cart popup is closed first; otherwise, if a page is loaded
     * without an error, the page is asked whether it can go back itself; otherwise this page is
     * left.
     */
    public void back() {
        new StringBuilder().append("js check back-->url=").append(mWebView.getUrl());
        if (FrameworkConfig.getInstance().isShown) {
            FrameworkConfig.getInstance().isShown = false;
            AppConfigHolder.getInstance().getCartPageView().dismissShownView();
        } else if (!TextUtils.isEmpty(mWebView.getUrl()) && !mLoadPagerError) {
            // The script reports through GalleonAnchor, which is this object, whether the page
            // defines galleon.anchor.back. The answer arrives in checkGalleonAnchorBack.
            String js = "javascript:(function(){ if (window.galleon && window.galleon.anchor && window.galleon.anchor.back){ console.log('anchor back true');GalleonAnchor.checkGalleonAnchorBack(true);} else { console.log('anchor back false'); GalleonAnchor.checkGalleonAnchorBack(false); }})();";
            mWebView.loadUrl(js);
        } else {
            backward();
        }
    }

    /**
     * Called from the JavaScript thread, so the work is posted to the UI thread, where WebView
     * calls have to run.
     */
    @JavascriptInterface
    public void checkGalleonAnchorBack(boolean isSupportAnchor) {
        new StringBuilder().append("js check back 返回：").append(isSupportAnchor);
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new StringBuilder().append("run checkGalleonAnchorBack：").append(isSupportAnchor);
                if (isSupportAnchor) {
                    // setTimeout with 0 runs the page's back handler after the current JavaScript
                    // task has finished.
                    mWebView.loadUrl("javascript:setTimeout(function(){ galleon.anchor.back && galleon.anchor.back()" + "},0);");
                } else {
                    backProcessForOldVersion();
                }
            }
        });
    }

    /**
     * When the page supports anchors, pushes the current and previous page URLs and positions into
     * galleon.Navigator, then asks the page to reload itself. When it does not, nothing happens.
     */
    @JavascriptInterface
    public void checkGalleonAnchorReload(boolean isSupportAnchor) {
        new StringBuilder().append("js check reload 返回：").append(isSupportAnchor);
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new StringBuilder().append("run js check reload 返回：").append(isSupportAnchor);
                if (isSupportAnchor) {
                    String currentUrl = pageUrl;
                    String prevUrl = prePageUrl;
                    int currentPos = pagePos;
                    int prepos = RefundsWebPage.this.prepos;
                    mWebView.loadUrl("javascript:"
                            + "galleon.Navigator.currentUrl='" + currentUrl + "';"
                            + "galleon.Navigator.prevUrl='" + prevUrl + "';"
                            + "galleon.Navigator.currentPos=" + currentPos + ";"
                            + "galleon.Navigator.prevPos=" + prepos + ";"
                            + "setTimeout(function(){ galleon.anchor.reload && galleon.anchor.reload()" + "},0);");
                }
            }
        });
    }

    /**
     * For pages without an anchor handler: on a second-level page the page's own appBackClick
     * handles back, otherwise this page is left.
     */
    private void backProcessForOldVersion() {
        if (_isSecondPage) {
            mWebView.loadUrl("javascript:appBackClick()");
        } else {
            backward();
        }
    }


    //////////////////////////////////////////////////////////生命周期///////////////////////////////////////////////////////////
    @Override
    public void onPause() {
        super.onPause();
        // Paired with mWebView.onResume in onResume and onPageWillBeShown, so the page's timers
        // and media follow the page's lifecycle.
        mWebView.onPause();
    }

    @Override
    public void dealFirebasePoint() {
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // The callback is set by the bridge through setOnResumeCallback and runs after the WebView
        // has resumed.
        if (mOnResumeCallBack != null) {
            mOnResumeCallBack.onResume();
        }
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        if (addressStr != null && addressStr.length() > 0) {
            mAddressInfo = JsonUtils.fromJson(addressStr, AddrBean.class);
        }
        // Example: webType 0 gives mInType 5, and webType 2 gives 2.
        mInType = webType;
        if (mInType == 0) {
            mInType = 5;
        }
        // Order matters: the chrome client needs mWebClient, both interfaces must be registered
        // before a page loads to be visible to it, and initWebData must set mUrl before loadWebUrl
        // reads it.
        initWebSettings(mWebView);
        mWebClient = getWebViewClient();
        mWebView.setWebViewClient(mWebClient);
        mWebChromeClient = getWebChromeClient();
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.addJavascriptInterface(new JsBackInterface(), JsBackInterface.INTERFACE_NAME);

        // Only the @JavascriptInterface methods, checkGalleonAnchorBack and
        // checkGalleonAnchorReload, can be reached by pages under this name.
        mWebView.addJavascriptInterface(this, "GalleonAnchor");
        initWebData();
        if (isFirstLoad) {
            loadWebUrl(true);
            isFirstLoad = false;
        }
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Attached here and detached in onPageDestroy under the same flag.
        if (mAssistInputView) {
            AssistInputHelper.getInstance().attach(baseActivity);
        }
        new StringBuilder().append("dmTitle:").append(dmTitle);
        setStatusBarDarkFont(false);
        // Removed again in onPageDestroy, so login events reach this page only while it exists.
        UserSessionManager.getInstance().getUser().addLoginCallback(this);
        final KeyboardRelativeLayout rootLayout = (KeyboardRelativeLayout) findViewById(R.id.rootLayout);
        rootLayout.setSoftKeyboardListener(new KeyboardRelativeLayout.SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardChanged() {
                //键盘高度超过屏幕高度的三分之一时视为键盘已弹出
                int threshold = DensityUtils.getScreenHeight(getContext()) / 3;
                // Example: with a screen 2400 px high the threshold is 800, so a 900 px gap counts
                // as a keyboard and a 100 px gap does not.
                int keyboardHeight = RefundsWebPage.this.getKeyboardHeight(rootLayout);
                boolean isShowKeyboard = false;
                if (keyboardHeight > threshold) {
                    isShowKeyboard = true;
                }
                float density = DensityUtils.getDisplayMetrics(getContext()).density;
                new StringBuilder().append("keybordHeight=").append(keyboardHeight).append(",threshold=").append(threshold);
                // The page is told only when the state flips. The height is sent in dp: 900 px at
                // density 3 gives 300.
                if (isShowKeyboard != isKeyboardShown) {
                    mWebView.loadUrl("javascript:appKeyboardShow(" + isShowKeyboard + "," + DensityUtils.px2dip(getContext(), keyboardHeight) + "," + density + ")");
                    new StringBuilder().append("keyboard show -->").append(isShowKeyboard).append(", height=").append(DensityUtils.px2dip(getContext(), keyboardHeight)).append(",density=").append(density);
                }
                isKeyboardShown = isShowKeyboard;
            }
        });
        mRefreshLayout.setRefreshHeader(new CategoryRefreshHeader(getContext()));
        mRefreshLayout.setEnableLoadMore(false);
        // The pull indicator is closed at once and loadWebUrl is used rather than a WebView
        // reload, so the list timestamp and the cookie sync are applied again.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            loadWebUrl(true);
        });
        mEmptyView.setButtonClickListener(v -> {
            // The error flag is cleared first; otherwise webViewOnPageFinished would show the
            // failed state again even after a good load.
            mLoadPagerError = false;
            loadWebUrl(true);
        });

    }

    /**
     * Turning loading off also switches the empty view straight to its content state.
     */
    public void setNeedShowLoading(boolean dmNeedShowLoading) {
        if (!dmNeedShowLoading) {
            mEmptyView.showEmptyContent();
        }
        this.dmNeedShowLoading = dmNeedShowLoading;
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        // Keeps the WebView's pause state in step with whether this page is visible; see
        // onPageWillBeHidden.
        mWebView.onResume();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        mWebView.onPause();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        if (mAssistInputView) {
            AssistInputHelper.getInstance().detach();
        }
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        // Hides any keyboard still open for this page's window as the page is destroyed.
        InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public boolean onEnableBackPressed() {
        // A cart intercept returns false without going back; a cart that handles the URL returns
        // true; otherwise back() runs and false is returned.
        if (AppConfigHolder.getInstance().getCartPageView().interceptBackPressed()) {
            return false;
        }
        if (AppConfigHolder.getInstance().getCartPageView().handleBackPressed(getPageUrl())) {
            return true;
        }
        back();
        return false;
    }

    @Override
    public void onPageFinish(String title) {
        // After an error the tracked title is the store name, or empty when error titles are
        // turned off, and an empty title is not tracked.
        if (mLoadPagerError) {
            title = StoreManager.getInstance().getStoreName();
            if (!AppConfigHolder.getInstance().getCartPageView().isErrorTitleEnabled()) {
                title = "";
            }
        } else if (!TextUtils.isEmpty(dmTitle)) {
            title = dmTitle;
        }
        if (!TextUtils.isEmpty(title) && (!title.endsWith(".html") || !title.startsWith("http"))) {
            PageTracker.trackPage(title, getClass().getSimpleName());
        }
    }


    /**
     * webview标题设置
     */
    @Override
    public void setActionBarTitle(String title) {
        // The first non-empty title wins. Once webPageTitle is set, later titles are ignored; a
        // null or empty title only stores "".
        if (TextUtils.isEmpty(webPageTitle)) {
            if (TextUtils.isEmpty(title)) {
                webPageTitle = "";
            } else {
                webPageTitle = title;
            }
        }
    }


    private void loadWebUrl(boolean isLoading) {
        // With no network the failed state is shown and no load is attempted.
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        // Runs 50 ms later on the WebView's UI queue, so a load started from the refresh or retry
        // listeners happens after the current UI work.
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String urlToLoad = mUrl;
                if (!TextUtils.isEmpty(mUrl)) {
                    new StringBuilder().append("load url 1 =").append(mUrl);
                    // Only a first-class load of the after-sale list route gets a cache-busting
                    // parameter. For example ...?a=1#hybridDf/view/afterSale/aftersalelist becomes
                    // ...?a=1&timestamp= followed by the current time in milliseconds, then the
                    // route. Because it uses '&', it assumes the URL already has a query string.
                    if (isLoading && mUrl.endsWith("#hybridDf/view/afterSale/aftersalelist")) {
                        urlToLoad = mUrl.replace("#hybridDf/view/afterSale/aftersalelist", "&timestamp=" + System.currentTimeMillis() + "#hybridDf/view/afterSale/aftersalelist");
                    }
                    // Cookies are synced only when mUrl is set; an empty mUrl is still passed to
                    // loadUrl.
                    updateCookies();
                }
                new StringBuilder().append("load url 2 =").append(urlToLoad);
                mWebView.loadUrl(urlToLoad, getWebVewHeaders());
            }
        }, 50);
    }

    /**
     * LOADING and LOAD_FAILED hide the WebView; only LOAD_SUCCESS shows it again.
     */
    private void setEmptyViewState(EmptyStatus status) {
        switch (status) {
            case LOADING:
                mWebView.setVisibility(View.GONE);
                if (dmNeedShowLoading) {
                    mEmptyView.showLoading();
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
                break;
            case LOAD_FAILED:
                mWebView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                boolean hasNetWork = mWebView.getVisibility() == View.VISIBLE;
                new StringBuilder().append("webview visible is ").append(hasNetWork);
                mEmptyView.showEmptyContent();
                mEmptyView.setNewWorkError();
                setActionBarTitle("");
                break;
            case LOAD_SUCCESS:
                mWebView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the root view's bottom in the window minus the visible frame's bottom. A root ending
     * at 2400 with the visible frame ending at 1500 gives 900.
     */
    private int getKeyboardHeight(View mRootView) {
        int[] location = new int[2];
        mRootView.getLocationInWindow(location);
        int top = location[1] + mRootView.getHeight();
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        return top - rect.bottom;
    }

    @Override
    public void webViewOnPageStarted(WebView view, String url) {
        // Every page start, including in-page navigation reported by the client, hides the WebView
        // until the page finishes.
        setEmptyViewState(EmptyStatus.LOADING);
    }

    @Override
    public void webViewOnPageFinished(WebView view, String url) {
        if (mLoadPagerError) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
        } else {
            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
        }
        // The finished URL is kept for sharing. Each meta-tag read runs as a separate script, so a
        // missing tag makes only its own call throw and the others still reach window.HTMLOUT.
        mSharePageUrl = url;
        new StringBuilder().append("mpageUrl:").append(mSharePageUrl);
        mWebView.loadUrl("javascript:window.HTMLOUT.processTitle(document.getElementsByName('share_title')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processDesc(document.getElementsByName('share_description')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processImageUri(document.getElementsByName('share_image')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processUrL(document.getElementsByName('share_url')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processId(document.getElementsByName('share_id')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processType(document.getElementsByName('share_type')[0].content);");

        mWebView.loadUrl("javascript:window.HTMLOUT.processMpId(document.getElementsByName('mp_id')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processMpPath(document.getElementsByName('mp_path')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processOnlyMp(document.getElementsByName('only_mp')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processMpImgUrl(document.getElementsByName('mp_hd_image')[0].content);");
        mWebView.loadUrl("javascript:window.HTMLOUT.processPlatform(document.getElementsByName('platform')[0].content);");

        // 200 ms after the load finishes, the page's onPageLoadFinished is called with the
        // finished URL.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                String jsFuntion = "javascript:onPageLoadFinished('" + url + "');";
                new StringBuilder().append("call js ->").append(jsFuntion);
                mWebView.loadUrl(jsFuntion);
            }
        }, 200L);
    }

    @Override
    public void webViewShouldOverrideUrlLoading() {
    }

    @Override
    public void webViewOnReceivedError() {
        // Setting the flag makes the coming page-finished callback keep the failed state instead
        // of showing the WebView.
        mLoadPagerError = true;
        setEmptyViewState(EmptyStatus.LOAD_FAILED);
    }

    @Override
    public void pageReload() {
        super.pageReload();
    }

    @Override
    public String getRealPrePageUrl() {
        // Returns mTitle when it is set and the class name RefundsWebPage otherwise.
        String simpleName = RefundsWebPage.class.getSimpleName();
        return TextUtils.isEmpty(mTitle) ? simpleName : mTitle;
    }

    public void initWebData() {
        String url = getPageUrl();
        // Only a page URL starting with http replaces mUrl; any other value leaves the previous
        // mUrl in place.
        if (url != null && url.startsWith("http")) {
            mUrl = url;
        }
        new StringBuilder().append("url:").append(mUrl);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Steps back through the WebView's own history first and leaves this page only when there is
     * no history left.
     */
    @Override
    public void anchorBack() {
        super.anchorBack();
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    backward();
                }
            }
        });
    }


    @Override
    public void onUserLogin(UserInfoPo userInfoPo) {
        isLoginStateChanged = true;
        // Cookies are resynced on login only for cookie-sync tenants, and only after a URL has
        // been set.
        if (AppConfig.isCookieSyncTenant() && !TextUtils.isEmpty(mUrl)) {
            updateCookies();
        }
    }

    /**
     * 同步Cookies到WebView
     */
    private void updateCookies() {
        // Reads storeId from mUrl's parameters. The stored clickVenderId is used as the store code
        // only when storeId is present; otherwise both are null. The bridge builds the cookies
        // from these and the address, then opens mUrl with them.
        UrlInfo info = UrlDecoder.decodeUrl(mUrl);
        String venderId = null;
        if (info != null && info.params != null && info.params.size() > 0) {
            venderId = info.params.get("storeId");
        }
        String storeCode = TextUtils.isEmpty(venderId) ? null : AppStorage.getStringValue("clickVenderId");
        String imCookies = CookieSyncHelper.getInstance().getNavigationBridge().getAddressResult(this, mAddressInfo, venderId, storeCode);
        CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, mUrl, imCookies);
    }


    @Override
    public void onUserLoginInProgress() {
    }

    @Override
    public void onUserLoginFailed(int errorCode, String message) {
    }

    @Override
    public void onUserLogout() {
        isLoginStateChanged = true;
    }

    /** Hands a result to the callback the web bridge set (the picture selectAndUploadPicture asked for). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mOnActivityResultCallback != null) {
            mOnActivityResultCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setOnActivityResultCallback(ActivityResultCallback callback) {
        this.mOnActivityResultCallback = callback;
    }

    @Override
    public void setOnResumeCallback(ResumeCallback callback) {
        this.mOnResumeCallBack = callback;
    }

    @Override
    public void setPageUrl(String url) {
        this.pageUrl = url;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Scrolls the page by 1 px now and by 1 px again 100 ms later, 2 px in all.
        mWebView.scrollBy(0, 1);
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.scrollBy(0, 1);
            }
        }, 100);
    }

    /**
     * The keyboard state last sent to the page. It starts false, so the first time a keyboard is
     * detected the page is told.
     */
    private boolean isKeyboardShown = false;
}
