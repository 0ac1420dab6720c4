/*
 * Hosts an H5 page in a WebView and wires it to the app: string flags set before init decide the
 * title bar, status bar, cart and share buttons, and the page URL is built, given cookies and
 * headers, then loaded. The page calls back into native code through the JsBack and GalleonAnchor
 * JavaScript interfaces and through a prompt bridge that only answers the app's web origin. Back
 * and reload first inject a script that asks whether the page defines galleon.anchor handlers, and
 * the answer returns through checkGalleonAnchorBack or checkGalleonAnchorReload. EventBus events
 * for cart, share, login, brand follow and free-shipping progress are turned into JavaScript calls
 * or view changes. The urls list with urlToTitleHash restores titles on back, and loadUrls drives
 * page-view reporting.
 */
package com.df.module.web.pages;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.app.TokenOutEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.BrandFollowEvent;
import com.df.framework.module.event.category.FreeShippingProgressUpdateEvent;
import com.df.framework.module.event.category.ReturnH5UpdateEvent;
import com.df.framework.module.event.web.H5ScrollEvent;
import com.df.framework.module.event.web.ShareResultEvent;
import com.df.framework.module.event.web.UpdateFreeShipFlagEvent;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.DMPageConfig;
import com.df.framework.views.CustomActionBarV2;
import com.df.framework.views.EmptyView;
import com.df.framework.views.FreeShippingProgress;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.framework.web.KeyboardRelativeLayout;
import com.df.module.web.R;
import com.priberix.gabridge.web.WebViewClientImp;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppStorage;

import app.UserSessionManager;
import track.PageTracker;
import analytics.Analytics;
import assist.AssistInputHelper;
import app.callback2.ActivityResultCallback;
import app.callback2.CallbackRegistrar;
import app.callback2.ResumeCallback;
import app.callback2.UserLoginCallback;
import cart.CartManager;
import app.checkin.CheckInConfig;
import checkout.FreeGoCheckoutHelper;
import config.AppConfigHolder;
import app.dialog3.CommonDialog;
import org.greenrobot.eventbus.EventBus;
import app.network.ApiCallback;
import store.StoreManager;
import app.text.JsonUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.NotificationUtil;
import util.ScreenUtils;
import app.web.WebCacheConfig;
import app.web.WebCookies;
import webview.WebViewPool;

import report.FirebaseEventReporter;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint check on enabling JavaScript, which this page needs for its bridges and
 * injected scripts.
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonWebViewPage extends BaseCommonWebViewPage implements CustomActionBarV2.MenuClickListener, UserLoginCallback, CallbackRegistrar {

    /**
     * galleonJs treats a prompt message as a bridge call only if its url contains this substring
     * or the one below; either one is enough.
     */
    private  final String mGalleonUrl =  "galleon.store.example/bridge/";
    private  final String mGalleonRTAUrl =  "galleon.platform.example/bridge/";

    // 底部包邮进度条
    private FreeShippingProgress mFreeShippingProgress;

    /**
     * Set only through updateFreeShippingProgress from an UpdateFreeShipFlagEvent; while false,
     * FreeShippingProgressUpdateEvent is ignored.
     */
    boolean isShowFreeShipProgress;

    //	页面标题
    public String mTitle;

    /**
     * JSON parsed into mAddressInfo in onPageWillForwardToMe when non-empty; the address then
     * feeds the URL parameters for in-types 9 and 18 and the cookies built in updateCookies.
     */
    public String addressStr;
    //	网页类型
    public int webType;
    /**
     * webType 0 is mapped to in-type 5 in onPageWillForwardToMe; any other value is copied into
     * mInType, which picks how initWebData builds the URL.
     */
    public String poiId;

    public boolean isLoyalty = false; //是否是loyalty类型的H5

    /**
     * Only the exact string "1" sets isPreSaleWeb, which makes reloadWebView reload the last
     * title-tracked URL rather than mPreProcessUrl.
     */
    public String isPreUrl; //是否是 预售

    /**
     * These three values are appended as they are, without URL encoding, for in-types 9 and 18; a
     * null field appends the text null.
     */
    public String wareTotalNum;
    public String tradeConfId;
    public String checkGiftStock;

    //登录状态变化后需要重新加载
    private boolean isLoginStateChanged = false;

    /**
     * Name of a page JavaScript function, stored by startNotificationSetting and called with the
     * check-in result once the settings screen returns request 10011.
     */
    private String mChechInCallback;
    /**
     * Compared with 1 in onActivityResult to pick which check-in result code is passed to
     * mChechInCallback.
     */
    private int mCheckInServer;
    /**
     * Set through CallbackRegistrar; called on every onActivityResult before the chrome client
     * sees the result.
     */
    ActivityResultCallback mOnActivityResultCallback;
    ResumeCallback mOnResumeCallBack;

    //	H5页面常用控件
    private EmptyView mEmptyView;
    protected WebView mWebView;
    private com.df.framework.web.BaseWebViewClient mWebClient;
    private com.df.framework.web.BaseWebChromeClient mWebChromeClient;

    private CustomActionBarV2 mCustomActionBar;
    //	加载页面错误标记
    private boolean mLoadPagerError = false;

    private DMPageConfig config;

    //component
    private View mActionBarView;
    private View statusBarBg;
    private FrameLayout webviewContainer;

    @Deprecated
    private boolean dmShowBack;
    /**
     * Still read in onPageInit: either this or a false needTitleBar hides the title bar when
     * dmShowTitleBar is not "false".
     */
    @Deprecated
    private boolean hideCustomNavigationBar = false;
    @Deprecated
    private boolean needTitleBar = true;

    //H5是否显示标题
    private String dmShowTitleBar;
    private String dmTitle;
    /**
     * Any non-empty value other than "false" adds a share menu item; any non-empty value also
     * makes showShareView ignore later calls.
     */
    private String dmShowShare;
    //H5是否全屏（背景色是透明，即背景图穿透titlebar；如果是系统状态栏为黑色）
    private String dmTransTitleBar;
    //H5是否全屏（背景色是透明，即背景图穿透titlebar；如果是系统状态栏为黑色）
    private String dmTransStatusBar;
    //H5是否需要打开购物车
    private String dmShowCart;
    /**
     * When false, the LOADING state hides the empty view instead of showing a spinner.
     */
    private boolean dmNeedShowLoading = true;
    @Deprecated
    private String priberixShowCartAction;


    public boolean mAssistInputView = false; //是否启用键盘辅助工具栏

    public boolean statusBarDarkFont = true; //状态栏字体颜色
    /**
     * urls and urlToTitleHash work as a title stack keyed by fragment-stripped URL:
     * onReceivedTitle pushes or pops entries, webViewGoBack and JsBack.popUrl pop them.
     */
    private HashMap<String, String> urlToTitleHash = new HashMap<String, String>();   //本地的地址列表
    private List<String> urls = new ArrayList<String>();   //本地的地址列表
    /**
     * Fragment-stripped URLs in the order their loads finished, each kept once; used to report
     * page views and to decide in webViewGoBack whether there is a page to go back to.
     */
    private List<String> loadUrls = new ArrayList<String>();   //请求的地址列表
    private String tempLoadUrl = ""; //webview url,从webClient获取
    /**
     * Set from JavaScript through JsBack.forwardPage; while true, the fallback back path calls the
     * page's appBackClick instead of using WebView history.
     */
    public boolean _isSecondPage = false;

    public boolean showShopCart = true;

    private TextView tvUnaction;

    /**
     * Last keyboard state sent to the page, so appKeyboardShow is only called when the state
     * flips.
     */
    private boolean isKeyboardShown = false;

    /**
     * A/B value read in setConfig; 1 means a share item is put first in the right menu.
     */
    private long shareClickStatus = 0L;

    public CommonWebViewPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // The assist toolbar is attached only when mAssistInputView is already true at init;
        // onPageDestroy detaches it under the same test.
        if (mAssistInputView) {
            //进入页面,使用键盘辅助工具栏
            AssistInputHelper.getInstance().attach(baseActivity);
        }
        //系统状态栏初始化
        initConfig();

        // The menu listener, login callback and EventBus registration made here are undone in
        // onPageDestroy.
        mCustomActionBar.setMenuListener(this);
        UserSessionManager.getInstance().getUser().addLoginCallback(this);
        //注册监听，页面接收事件通知
        EventBus.getDefault().register(this);

        // A title passed in as dmTitle overrides the title text in the config; setActionBarTitle
        // and onPageFinish keep favouring it.
        if (!TextUtils.isEmpty(dmTitle)) {
            config.titleBar.title.text = dmTitle;
        }

        //2.是否分享
        if (!TextUtils.isEmpty(dmShowShare) && !"false".equals(dmShowShare)) {
            config.titleBar.rightMenu.add(new DMPageConfig.ConfigItem("share"));
        }

        // Either dmShowCart "false" or any priberixShowCartAction turns the cart off; otherwise
        // showShopCart keeps its current value.
        if ("false".equals(dmShowCart)) {
            showShopCart = false;
        } else if (!TextUtils.isEmpty(priberixShowCartAction)) {
            showShopCart = false;
        }

        //根据H5传参是否显示购物车
        if (showShopCart && !isLoyalty) {
            DMPageConfig.ConfigItem item = new DMPageConfig.ConfigItem("shopcart");
            item.num = CartManager.getInstance().getCart().getCount();
            showCartView(true);
        } else {
            showCartView(false);
        }

        // With dmTransTitleBar "true" the title bar gets a fully transparent colour, draws over
        // the content and loses its bottom line, so page backgrounds show through it.
        if (!TextUtils.isEmpty(dmTransTitleBar) && "true".equals(dmTransTitleBar)) {
            //titlebar无底色
            config.titleBar.style.bgColor = "#00000000";
            config.titleBar.overlayContent = true;
            //titlebar无分割线
            config.titleBar.hasBottomLine = false;
        }

        // Priority: dmShowTitleBar "false" hides; otherwise either deprecated flag hides;
        // otherwise the bar is shown.
        if (!TextUtils.isEmpty(dmShowTitleBar) && "false".equals(dmShowTitleBar)) {
            config.titleBar.show = false;
        } else if (hideCustomNavigationBar || !needTitleBar) {
            config.titleBar.show = false;
        } else {
            config.titleBar.show = true;
        }

        //系统状态栏背景
        config.statusBar.overlayContent = false;
        // The status bar overlays content only when dmTransStatusBar is "true" and the title bar
        // is hidden or transparent; e.g. bar shown, dmTransTitleBar "true", dmTransStatusBar
        // "true" gives overlay, while bar shown and dmTransTitleBar empty keeps it off.
        if ((!config.titleBar.show || (!TextUtils.isEmpty(dmTransTitleBar) && "true".equals(dmTransTitleBar))) && !TextUtils.isEmpty(dmTransStatusBar) && "true".equals(dmTransStatusBar)) {
            config.statusBar.overlayContent = true;
        }

        final KeyboardRelativeLayout keyboardLayout = (KeyboardRelativeLayout) findViewById(R.id.rootLayout);
        // Runs on each layout change of the root layout and tells the page about keyboard show or
        // hide.
        keyboardLayout.setSoftKeyboardListener(new KeyboardRelativeLayout.SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardChanged() {
                // 阈值设置为屏幕高度的1/3
                int threshold = ScreenUtils.getScreenHeight(getContext()) / 3;
                // 计算出键盘的高度
                int keybordHeight = getKeyboardHeight(keyboardLayout);
                // Example: screen height 1920 px gives a threshold of 640; a covered height of 800
                // counts as shown, while 150 (such as a navigation bar) does not.
                final boolean isShown = keybordHeight > threshold ? true : false;
                float density = ScreenUtils.getDisplayMetrics(getContext()).density;
                if (isShown != isKeyboardShown) {
                    // The page receives the shown flag, the keyboard height converted to dp, and
                    // the screen density, e.g. appKeyboardShow(true,300,2.0) for 600 px at density
                    // 2.
                    mWebView.loadUrl("javascript:appKeyboardShow(" + isShown +","+ScreenUtils.pxToDp(getContext(), keybordHeight)+","+density+")");
                }
                isKeyboardShown = isShown;
            }
        });

        // The title bar and status bar are redrawn only after every flag above has been applied to
        // config.
        mCustomActionBar.refreshView();
        refreshStatusBar();
    }

    /*
    获取键盘高度
     */
    private int getKeyboardHeight(View rootView) {
        // r will be populated with the coordinates of your view
        // that area still visible.
        int[] locations = new int[2];
        // Covered height is the bottom of the layout in window coordinates minus the bottom of the
        // visible frame; e.g. top 0, height 2000 and visible bottom 1200 give 800 px under the
        // keyboard.
        rootView.getLocationInWindow(locations);
        int contentBottom = locations[1] + rootView.getHeight();
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        return contentBottom - r.bottom;
    }

    private void initConfig() {
        // Builds a fresh config whose title bar starts from the action bar's own config; the
        // status bar font colour comes from statusBarDarkFont as set before init.
        config = new DMPageConfig();
        config.titleBar = mCustomActionBar.getConfig();
        config.statusBar = new DMPageConfig.StatusBarItem(this);
        config.statusBar.darkFont = statusBarDarkFont;
    }

    //初始化包邮进度条
    private void initFreeShipping() {
        FreeShippingData freeShippingData = AppConfigHolder.getInstance().getCartPageView().getFreeShippingData();
        // Called only for animation type 0; it fills and shows the bar when the cart config
        // enables it and never hides it.
        if (freeShippingData.isEnableShowFreeMailProgress) {
            int progress = freeShippingData.progress;
            CharSequence tip = freeShippingData.tip;
            mFreeShippingProgress.setProgress(progress, freeShippingData.icon);
            mFreeShippingProgress.setTip(tip);
            mFreeShippingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinish(String title) {
        // After a load error the title becomes the store name, or empty when not logged in;
        // otherwise dmTitle, when given, replaces the page title.
        if(mLoadPagerError) {
            title = StoreManager.getInstance().getStoreName();
            if(!AppConfigHolder.getInstance().getCartPageView().isLoggedIn()) {
                title = "";
            }
        } else {
            if (!TextUtils.isEmpty(dmTitle)) { //加载H5页面时指定了H5页面标题
                title = dmTitle;
            }
        }
        if (!TextUtils.isEmpty(title)) {
            // The page is tracked unless the title both starts with http and ends with .html, i.e.
            // the title is a raw page URL.
            if (!title.endsWith(".html") || !title.startsWith("http")) {
                // 页面打点检测
                PageTracker.trackPage(title, this.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void setPageUrl(String url) {
        this.pageUrl = url;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // A user who is not logged in always gets a back button when the title bar is shown.
        if (!AppConfigHolder.getInstance().getCartPageView().isLoggedIn()) {
            if(config != null && config.titleBar != null && config.titleBar.show) {
                mCustomActionBar.setBackVisible(true);
            }
        }
        // Scrolls the WebView by one pixel now and again after 100 ms, two pixels in all, each
        // time the page is shown.
        mWebView.scrollBy(0, 1);
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWebView.scrollBy(0, 1);
            }
        }, 100);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        if (mAssistInputView) {
            AssistInputHelper.getInstance().detach();
        }
        // Tells other listeners the H5 page is gone before this page stops receiving events.
        EventBus.getDefault().post(new ReturnH5UpdateEvent(false));
        UserSessionManager.getInstance().getUser().removeLoginCallback(this);
        EventBus.getDefault().unregister(this);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        WebViewPool.getInstance().release();
    }

    @Override
    public boolean onEnableBackPressed() {
        //页面点击2次返回键提示时，禁用返回键事件
        if ((AppConfigHolder.getInstance().getCartPageView().isBlockingBackPress())) {
            return false;
        }
        //首页直接推出app
        if (AppConfigHolder.getInstance().getCartPageView().isMainPage(getPageUrl())) {
            return true;
        }
        back();
        return false;
    }

    /**
     * 点击导航栏Menu事件
     */
    @Override
    public void onMenuClicked(DMPageConfig.ConfigItem item) {

        if (item == null || TextUtils.isEmpty(item.type)) {
            return;
        }

        // A menu item with its own action or onClick is handled there and skips the built-in types
        // below.
        if (processMenuClickedEvent(item)) {
            return;
        }

        if ("back".equals(item.type)) {
            back();
        } else if ("shopcart".equals(item.type)) {
            navigator.forward("app://DMShopcartPage");

        } else if ("share".equals(item.type)) {
            shareByOS();

        } else if ("close".equals(item.type)) {
            backward();
        }

    }

    private boolean processMenuClickedEvent(DMPageConfig.ConfigItem item) {
        // Returns false only when both action and onClick are empty; if both are set, the app
        // first navigates to action and then loads onClick in the WebView, which is how a
        // javascript: handler reaches the page.
        if ((TextUtils.isEmpty(item.action)) && (TextUtils.isEmpty(item.onClick))) {
            return false;
        }

        if (!TextUtils.isEmpty(item.action)) {
            navigator.forward(item.action);
        }

        if (!TextUtils.isEmpty(item.onClick)) {
            mWebView.loadUrl(item.onClick);
        }

        return true;
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        if (addressStr != null && addressStr.length() > 0) {
            // Parsed here, before initWebData runs below, so the address can be added to the URL
            // and cookies.
            mAddressInfo = JsonUtils.parseObject(addressStr, AddrBean.class);
        }

        //	获取从其他页面传到web页面的信息
        if (webType == 0) {
            mInType = 5;
        } else {
            mInType = webType;
        }

        //	初始化webview
        initWebSettings(mWebView);
        // The WebView and chrome clients must be set before loadWebUrl at the end of this method.
        BaseCommonWebViewPage.CommonWebViewClient webViewClient = new BaseCommonWebViewPage.CommonWebViewClient(CommonWebViewPage.this, getContext(), navigator, mWebView);
        mWebClient = webViewClient;
        mWebView.setWebViewClient(webViewClient);
        mWebChromeClient = new com.df.framework.web.BaseWebChromeClient(getContext(), mWebView, mWebClient) {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                      JsPromptResult result) {
                // The prompt is always confirmed so the page's prompt() call returns; the returned
                // flag then tells the WebView whether the message was a handled bridge call.
                result.confirm();
                // Only the app's own pages (its server's web origin) may use the bridge.
                return String.valueOf(url).startsWith(ApiUrls.getWebUrl() + "/") && galleonJs(message);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tempLoadUrl = view.getUrl();
                tempLoadUrl = tempLoadUrl.split("#")[0];

                boolean titleIsUrl = false;
                if (!TextUtils.isEmpty(title)) {
                    Uri titleUri = Uri.parse(title);
                    // A title that parses as an http or https URI is treated as no title.
                    if (titleUri != null && titleUri.getScheme() != null && ("http".equals(titleUri.getScheme()) || "https".equals(titleUri.getScheme()))) {
                        titleIsUrl = true;
                    }
                }

                boolean needClearTitle = false;
                //标题中包含域名时，需要清空标题
                if (!TextUtils.isEmpty(tempLoadUrl)) {
                    Uri uri = Uri.parse(tempLoadUrl);
                    if (uri != null && uri.getHost() != null) {

                        // A title containing the page's host, e.g. "h.example - Shop" on
                        // h.example, is also cleared.
                        if (!TextUtils.isEmpty(title) && title.contains(uri.getHost())) {
                            needClearTitle = true;
                        }
                    }
                }

                if ((!TextUtils.isEmpty(title) && !TextUtils.isEmpty(tempLoadUrl) && title.equals(tempLoadUrl)) || titleIsUrl || needClearTitle) {
                    title = "";
                }

                // The first title for a URL is stored; when the same URL reports a title again, as
                // after going back, the stored title is used and the URL is popped from the stack.
                if (urls.contains(tempLoadUrl)) {
                    title = urlToTitleHash.get(tempLoadUrl);
                    urls.remove(tempLoadUrl);
                } else {
                    urls.add(tempLoadUrl);
                    urlToTitleHash.put(tempLoadUrl, title);
                }
                setActionBarTitle(title);
            }

        };
        mWebView.setWebChromeClient(mWebChromeClient);

        //暴露javascript接口给H5 调用
        mWebView.addJavascriptInterface(new JsBackInterface(), JsBackInterface.NAME);
        mWebView.addJavascriptInterface(this, "GalleonAnchor");
        //点击失败时去刷新
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error flag is cleared first so the next finished load shows the content
                // rather than the failure view.
                mLoadPagerError = false;
                reloadWebView(false);
            }
        });
        initWebData();
        // isMainPage stays true only if it was already true and the URL is a main page; both
        // branches refresh the navigation the same way.
        if (AppConfigHolder.getInstance().getCartPageView().isMainPage(getPageUrl()) && isMainPage) {
            isMainPage = true;
            showBackView(false);
            AppConfigHolder.getInstance().getCartPageView().refreshNavigation(true, true);
        } else {
            isMainPage = false;
            showBackView(true);
            AppConfigHolder.getInstance().getCartPageView().refreshNavigation(true, true);
        }

        loadWebUrl();
    }

    private void loadWebUrl() {
        //隐藏/显示系统导航控件
        if (config != null && config.titleBar != null) {
            // The action bar is only redrawn when its visibility disagrees with
            // config.titleBar.show.
            if (config.titleBar.show != (mCustomActionBar.getVisibility() == View.VISIBLE)) {
                mCustomActionBar.refreshView();
            }
        }

        // Offline, the failure view is shown unless the URL can be served from local content, in
        // which case loading goes ahead.
        if (!ScreenUtils.isNetworkConnected(getContext()) && !WebViewClientImp.needInterceptToLocal(mUrl)) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
        } else {
            // Cookies are synced before loadUrl so the first request carries them; an empty URL
            // skips this.
            if(!TextUtils.isEmpty(mUrl)) {
                updateCookies();
            }
            //加载网页
            mWebView.loadUrl(mUrl, getHeaders());
        }
    }

    private Map<String, String> getHeaders() {
        // Starts from the base WebView headers and then overlays pageParams, so a page parameter
        // replaces a header with the same key.
        Map<String, String> headers = new HashMap<String, String>(getWebVewHeaders());
        headers.putAll(pageParams);
        return headers;
    }

    private void refreshStatusBar() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) statusBarBg.getLayoutParams();
        // The status bar spacer gets the real status bar height only when the device needs padding
        // and the status bar does not overlay content; otherwise it collapses to 0.
        if (ScreenUtils.needsStatusBarPadding() && (config.statusBar != null && !config.statusBar.overlayContent)) {
            layoutParams.height = ScreenUtils.getStatusBarHeight(this.getContext());
        } else {
            layoutParams.height = 0;
        }
        statusBarBg.setLayoutParams(layoutParams);

        if (config.statusBar != null && config.statusBar.darkFont) {
            setStatusBarDarkFont(true);
        } else {
            setStatusBarDarkFont(false);
        }

        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) webviewContainer.getLayoutParams();
        // When the title bar overlays content or is hidden, the WebView container sits right under
        // the status bar spacer; otherwise it sits under the action bar.
        if (config.titleBar != null && (config.titleBar.overlayContent || !config.titleBar.show)) {
            containerParams.addRule(RelativeLayout.BELOW, R.id.statusBarBg);
        } else {
            containerParams.addRule(RelativeLayout.BELOW, R.id.mActionBarView);
        }
        webviewContainer.setLayoutParams(containerParams);
    }

    private void reloadWebView(boolean reload) {
        // Normal pages reload from mPreProcessUrl, which initWebData sets for in-types 5 and 6;
        // pre-sale pages reload the last URL on the title stack and keep mUrl if the stack is
        // empty.
        if (!isPreSaleWeb) {
            mUrl = mPreProcessUrl;
        } else {
            if (urls.size() > 0) {
                mUrl = urls.get(urls.size() - 1);
            }
        }
        loadWebUrl();
        // With reload true, loadUrl is followed by a full WebView reload.
        if(reload) {
            mWebView.reload();
        }
    }

    @Override
    public void pageReload() {
        super.pageReload();
        // After a login, logout or token expiry the whole page is reloaded once and the flag is
        // cleared.
        if (isLoginStateChanged) {
            isLoginStateChanged = false;
            reloadWebView(true);
        } else {
            // Otherwise the page is asked whether it defines galleon.anchor.reload; the answer
            // comes back through GalleonAnchor.checkGalleonAnchorReload.
            mWebView.loadUrl("javascript:(function(){ if (window.galleon && window.galleon.anchor && window.galleon.anchor.reload) { console.log('anchor reload true');GalleonAnchor.checkGalleonAnchorReload(true);} else {console.log('anchor reload false'); GalleonAnchor.checkGalleonAnchorReload(false); }})();");
        }
    }

    @Override
    public void dealFirebasePoint() {

    }

    @Override
    public View getActionBarView() {
        return this.mCustomActionBar;
    }

    //	设置Emptyv状态
    private void setEmptyViewState(EmptyStatus state){
        switch(state){
            case LOAD_FAILED:
            {
                // A failed load swaps the WebView for a network-error view with a retry button and
                // clears the title.
                mWebView.setVisibility(View.GONE);
                mEmptyView.setVisibility(VISIBLE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.getSubContentView().setVisibility(GONE);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                setActionBarTitle("");
                //加载页面失败，不显示标题栏时，需要显示标题栏
                if (config != null && config.titleBar != null && !config.titleBar.show && mCustomActionBar.getVisibility() != View.VISIBLE) {
                    mCustomActionBar.setVisibility(VISIBLE);
                }
            }
            break;
            case LOAD_SUCCESS:
            {
                mWebView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(GONE);
            }
            break;
            case LOADING:
            {
                // The WebView stays hidden while loading; when dmNeedShowLoading is false the
                // empty view is hidden too, so nothing is shown until the load ends.
                mWebView.setVisibility(GONE);
                if(dmNeedShowLoading){
                    mEmptyView.showLoading();
                    mEmptyView.setVisibility(VISIBLE);
                } else {
                    mEmptyView.setVisibility(GONE);
                }
            }
            break;
            default :
                break;
        }
    }

    //初始化H5相关数据
    public void initWebData() {
        String url = getPageUrl();
        // Only a page URL starting with http replaces mUrl; any other value leaves mUrl as it was.
        if (null != url && url.startsWith("http")) {
            mUrl = url;
        }

        // Only the exact string "1" turns on pre-sale mode; nothing here turns it off.
        if (isPreUrl != null && isPreUrl.equals("1")) {
            isPreSaleWeb = true;
        }

        // In-types 5 and 6 use the URL as given and keep a copy in mPreProcessUrl; 9 and 18 append
        // checkout parameters; other types leave the URL unchanged.
        switch (mInType) {
            case 5:
            case 6:
                mPreProcessUrl = mUrl;
                break;
            case 9:
            case 18:
                StringBuilder builder = new StringBuilder(mUrl);
                if (mUrl.contains("#")) {
                    if (mUrl.contains(":")){
                        builder.append("&");
                    }else{
                        builder.append(":");
                    }
                } else if (mUrl.contains("?")) {
                    builder.append("&");
                } else {
                    builder.append("?");
                }
                //拼接参数
                builder.append("venderId=");
                builder.append(pageVenderId);
                builder.append("&storeId=");
                builder.append(pageStoreId);
                builder.append("&checkGiftStock=");
                builder.append(checkGiftStock);
                builder.append("&wareTotalNum=");
                builder.append(wareTotalNum);
                builder.append("&tradeConfId=");
                builder.append(tradeConfId);
                builder.append("&from=");
                builder.append("android");
                builder.append("&dmfrom=");
                builder.append("android");



                // Phone, address and name are added only when present, each encoded with the
                // single-argument URLEncoder.encode, which uses the platform default charset.
                if (mAddressInfo != null) {
                    if (!TextUtils.isEmpty(mAddressInfo.phone)) {
                        builder.append("&mobilPhone=");
                        builder.append(URLEncoder.encode(mAddressInfo.phone));
                    }
                    if (!TextUtils.isEmpty(mAddressInfo.address)) {
                        builder.append("&addressDetail=");
                        builder.append(URLEncoder.encode(mAddressInfo.address));
                    }
                    if (!TextUtils.isEmpty(mAddressInfo.name)) {
                        builder.append("&consignee=");
                        builder.append(URLEncoder.encode(mAddressInfo.name));
                    }
                }
                mUrl = builder.toString();
        }
        // The cache mode is chosen from the final URL, after any parameters were appended.
        WebCacheConfig.updateCacheMode(mWebView, mUrl);
    }

    /**
     * Calls from page JavaScript arrive on a WebView background thread, so the methods that touch
     * views or the title stack post their work to the UI thread.
     */
    public class JsBackInterface {

        public static final String NAME = "JsBack";

        @JavascriptInterface
        public void forwardPage(boolean secondPage) {
            _isSecondPage = secondPage;
        }

        /**
         * 删除传过来的要删除的url
         * @param shouldRemoveUrl
         */
        @JavascriptInterface
        public void popUrl(final String shouldRemoveUrl) {
            ThreadUtils.postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // An empty stack is left as is; a non-empty URL removes its first match, and
                    // an empty one pops the last entry.
                    if(urls != null && urls.size() > 0) {
                        if(!TextUtils.isEmpty(shouldRemoveUrl)) {
                            urls.remove(shouldRemoveUrl);
                        } else {
                            urls.remove(urls.size() - 1);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void setWebViewTitle(final String title){
            ThreadUtils.postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // The title is set straight on the action bar, bypassing the dmTitle and error
                    // rules in setActionBarTitle.
                    if (mCustomActionBar != null) {
                        mCustomActionBar.setTextTitle(title);
                    }
                }
            });
        }
    }

    private void backProcessForOldVersion() {
        // Fallback when the page has no galleon.anchor.back: the page's own appBackClick while it
        // reports a second page, then WebView history, then leaving this page.
        if (_isSecondPage) {
            mWebView.loadUrl("javascript:appBackClick()");
        } else if (mWebView.canGoBack()) {
            webViewGoBack();
        } else {
            backward();
        }
    }

    @Override
    public void anchorBack() {
        super.anchorBack();
        // Runs on the UI thread because WebView history must be used from there; with no history
        // the page is closed.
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

    @JavascriptInterface
    public void checkGalleonAnchorBack(final boolean canBack) {

        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (canBack) {
                    // The page's back handler is started through setTimeout 0 so it runs after
                    // this injected script returns.
                    mWebView.loadUrl("javascript:setTimeout(function(){ galleon.anchor.back && galleon.anchor.back()},0);");
                } else {
                    backProcessForOldVersion();
                }
            }
        });
    }

    @JavascriptInterface
    public void checkGalleonAnchorReload(final boolean canReload) {

        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the page has no reload handler nothing is done.
                if (canReload) {

                    String currentUrl = pageUrl;
                    String prevUrl = prePageUrl;
                    int currentPos = pagePos;
                    int prevPos =prepos;

                    // Before reloading, the page receives current and previous URLs and positions
                    // as galleon.Navigator fields; the URLs are placed inside single quotes
                    // without escaping.
                    String js = "javascript:galleon.Navigator.currentUrl='"+currentUrl+"';galleon.Navigator.prevUrl='"+prevUrl+"';galleon.Navigator.currentPos="+currentPos+";galleon.Navigator.prevPos="+prevPos+";setTimeout(function(){ galleon.anchor.reload && galleon.anchor.reload()},0);";
                    mWebView.loadUrl(js);
                }
            }
        });
    }

    public void back() {
        // If the app's isShown flag is set, the back press only clears it and resets the
        // navigation selection.
        if (FrameworkConfig.getInstance().isShown) {
            FrameworkConfig.getInstance().isShown = false;
            AppConfigHolder.getInstance().getCartPageView().resetNavSelection();
            return;
        }
        // With a loaded URL and no load error the page is asked for its own back handler, answered
        // in checkGalleonAnchorBack; otherwise this page closes at once.
        if (!TextUtils.isEmpty(mWebView.getUrl()) && !mLoadPagerError) {
            mWebView.loadUrl("javascript:(function(){ if (window.galleon && window.galleon.anchor && window.galleon.anchor.back){ console.log('anchor back true');GalleonAnchor.checkGalleonAnchorBack(true);} else { console.log('anchor back false'); GalleonAnchor.checkGalleonAnchorBack(false); }})();");
        } else {
            backward();
        }
    }

    @Override
    public String getRealPrePageUrl() {
        // Returns the title bar's title text, not a URL, and falls back to the class name when no
        // title is configured.
        String title = CommonWebViewPage.class.getSimpleName();
        DMPageConfig pageConfig = getConfig();
        if (pageConfig != null && pageConfig.titleBar != null && pageConfig.titleBar.title != null) {
            title = pageConfig.titleBar.title.text;
        }
        return title;
    }

    @Override
    public void setSubViewPage() {
        super.setSubViewPage();
        // As a sub-view the page drops both its own action bar and status bar spacer.
        if (mActionBarView != null) {
            mActionBarView.setVisibility(View.GONE);
        }

        if (statusBarBg != null) {
            statusBarBg.setVisibility(GONE);
        }
    }


    @Override
    public void showBackView(boolean show) {
        mCustomActionBar.setBackVisible(show);
    }

    @Override
    public void showCartView(boolean show) {
        mCustomActionBar.setShopcartVisible(show);
        // A hidden cart has its badge set to 0; a shown cart gets the current count from
        // CartManager.
        if (show) {
            updateCartCount();
        } else {
            mCustomActionBar.setCartCount(0);
        }
    }

    @Override
    public void showShareView(boolean show) {
        // Once H5 supplied dmShowShare, its choice wins and later calls have no effect.
        if (TextUtils.isEmpty(dmShowShare)) {
            mCustomActionBar.setShareVisible(show);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed with both the activity and the page's own visibility.
        mWebView.onPause();

    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        mWebView.onResume();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // The registered resume callback runs after the WebView resumes.
        if (mOnResumeCallBack != null) {
            mOnResumeCallBack.onResume();
        }
    }

    public void updateCartCount() {
        mCustomActionBar.setCartCount(CartManager.getInstance().getCart().getCount());
    }

    //设置页面标题
    @Override
    public void setActionBarTitle(String webPageTitle) {
        // After a load error the store name is shown, or an empty title when not logged in; a null
        // store name leaves the title unchanged.
        if(mLoadPagerError) {
            String storeName = StoreManager.getInstance().getStoreName();
            if(!AppConfigHolder.getInstance().getCartPageView().isLoggedIn()) {
                storeName = "";
            }
            if (storeName != null) {
                mCustomActionBar.setTextTitle(storeName);
            }
        } else {
            // Without a dmTitle the page title is shown; with one, dmTitle always wins.
            if (TextUtils.isEmpty(dmTitle)) {
                mCustomActionBar.setTextTitle(webPageTitle);
            } else {
                mCustomActionBar.setTextTitle(dmTitle);
            }
        }

        // The field keeps the first non-empty title it receives; until then it stays an empty
        // string.
        if (TextUtils.isEmpty(this.webPageTitle)) {
            if (!TextUtils.isEmpty(webPageTitle)) {
                this.webPageTitle = webPageTitle;
            } else {
                this.webPageTitle = "";
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(mOnActivityResultCallback != null) {
            mOnActivityResultCallback.onActivityResult(requestCode, resultCode, data);
        }

        if (mWebChromeClient != null) {
            mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
        // 10011 is the request code used by startNotificationSetting; the check-in runs only when
        // a callback name was stored.
        if (requestCode == 10011 && !StringHelper.isBlank(mChechInCallback)) {
            CheckInConfig.submitCheckIn(mCheckInServer, new ApiCallback<BasePo>() {
                @Override
                public void onLoading() {

                }
                @Override
                public void onSuccess(BasePo result) {
                    boolean isEnabled = NotificationUtil.isNotificationEnabled(getContext());
                    //1：已开启推送；2：没有开启推送；
                    final String checkInResult = mCheckInServer == 1 ? (isEnabled ? "1" : "2") : "0";
                    // The JavaScript call is queued on the WebView so it runs on its UI thread.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            String js = "javascript:" + mChechInCallback + "(" + checkInResult + ")";
                            mWebView.loadUrl(js);
                        }
                    });
                }

                @Override
                public void onError(String errorCode, String msg) {
                    boolean isEnabled = NotificationUtil.isNotificationEnabled(getContext());
                    // On error the mapping differs: server value 1 gives "0", while any other
                    // value gives "1" or "2" from the notification setting.
                    final String checkInResult = mCheckInServer != 1 ? (isEnabled ? "1" : "2") : "0";
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            String js = "javascript:" + mChechInCallback + "(" + checkInResult + ")";
                            mWebView.loadUrl(js);
                        }
                    });

                }
            });
        }
    }

    //设置配置对象
    public void setConfig(DMPageConfig config) {
        // A null config is ignored and the current one is kept.
        if (config == null) {
            return;
        }
        this.config = config;
        // The refresh is posted to the UI thread because the status bar, title bar and cart badge
        // are views.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (CommonWebViewPage.this.config != null) {
                    refreshStatusBar();

                    //AB Testing
                    //AB状态1表示分享按钮显示
                    shareClickStatus = ABTestingManager.Companion.getTestValue("dshop_share_click");
                    // With A/B value 1, a visible share item is inserted at the front of the right
                    // menu on each call before the title bar is rebuilt.
                    if (shareClickStatus == 1) {
                        DMPageConfig.ConfigItem shareBtn = new DMPageConfig.ConfigItem("share");
                        shareBtn.show = true;
                        CommonWebViewPage.this.config.titleBar.rightMenu.add(0, shareBtn);
                    }

                    mCustomActionBar.setConfig(CommonWebViewPage.this.config.titleBar);
                    updateCartCount();
                }
            }
        });
    }

    public DMPageConfig getConfig() {
        return config;
    }

    public void setNeedShowLoading(boolean show){
        // Switching loading off also replaces any spinner already shown with the empty content
        // view.
        if(!show){
            mEmptyView.showEmptyContent();
        }
        dmNeedShowLoading = show;
    }

    @Override
    public void setOnActivityResultCallback(ActivityResultCallback callback) {
        this.mOnActivityResultCallback = callback;
    }

    @Override
    public void setOnResumeCallback(ResumeCallback callback) {
        this.mOnResumeCallBack = callback;
    }

    /**
     * EventBus delivers these on the main thread, so views and the WebView can be used directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof CartUpdateEvent) {
            dismissDialog();
            CartUpdateEvent cartUpdateEvent = (CartUpdateEvent) event;
            // The "added to cart" toast is shown only when this page is on top; the badge is
            // updated either way.
            if (GANavigator.getInstance().getTopPage() == this) {
                if (cartUpdateEvent.type == CartUpdateEvent.TYPE_ADD) {
                    CommonToast.showSuccess(getContext(), getString(R.string.common_add_car_sucess), Toast.LENGTH_SHORT);
                }
            }
            updateCartCount();
        } else if (event instanceof CartErrorEvent) {
            dismissDialog();
        } else if (event instanceof ShareResultEvent) {
            ShareResultEvent sEvent = (ShareResultEvent)event;
            if (mWebView != null) {
                // Both forms are sent, a three-argument onShared and a six-argument one with title
                // and info escaped by escapeJsArg.
                String methodOld = "onShared(" + sEvent.shareResultCode + ",'"
                        + sEvent.shareParams.sharePlatform + "','"
                        + sEvent.shareParams.url + "')";

                String methodNew = "onShared(" + sEvent.shareResultCode + ",'"
                        + sEvent.shareParams.sharePlatform + "','"
                        + sEvent.shareParams.url + "','"
                        + escapeJsArg(sEvent.shareParams.title) + "','"
                        + escapeJsArg(sEvent.shareParams.info) + "','"
                        + sEvent.shareParams.imgUrl + "')";
                mWebView.loadUrl("javascript:" + methodOld);
                mWebView.loadUrl("javascript:" + methodNew);
            }
        } else if (event instanceof TokenOutEvent) {
            // A token expiry only marks the page; the reload happens in pageReload.
            isLoginStateChanged = true;
        } else if(event instanceof BrandFollowEvent) {
            BrandFollowEvent brandFollowEvent = (BrandFollowEvent)event;
            if(brandFollowEvent.isSuccess) {
                // Only a successful follow reaches the page, with follow sent as '1' or '0'
                // together with the brand house id.
                String js = "javascript:followBrandCallback('"+(brandFollowEvent.follow? 1 : 0)+"','"+brandFollowEvent.brandHouseId+"')";
                mWebView.loadUrl(js);
            }
        } else if (event instanceof H5ScrollEvent) {
            // Scroll animations run only for https URLs containing a.platform.example.
            if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("https") && mUrl.contains("a.platform.example")) {
                H5ScrollEvent mEvent = (H5ScrollEvent) event;
                excuteFooterRootAnimation(mEvent.scrollType);
            }
        } else if (event instanceof FreeShippingProgressUpdateEvent) {
            // Progress is bound only on those same URLs, and only after the show flag was turned
            // on by an UpdateFreeShipFlagEvent.
            if (!TextUtils.isEmpty(mUrl) && mUrl.startsWith("https") && mUrl.contains("a.platform.example") && isShowFreeShipProgress) {
                FreeShippingProgressUpdateEvent mEvent = (FreeShippingProgressUpdateEvent) event;
                RespCartDeliveryExpense mExpenseDescInfo = mEvent.expenseDescInfo;
                AppConfigHolder.getInstance().getCartPageView().bindProgress(mFreeShippingProgress, mExpenseDescInfo);
            }
        } else if (event instanceof UpdateFreeShipFlagEvent) {
            UpdateFreeShipFlagEvent mEvent = (UpdateFreeShipFlagEvent) event;
            updateFreeShippingProgress(mEvent.isShow);
        }
    }


    private static String escapeJsArg(String value) {
        // Backslashes are doubled before quotes are escaped so the added escapes are not doubled
        // again; e.g. It's\ becomes It\'s\\; null stays null.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // 更新包邮进度条展示flag
    public void updateFreeShippingProgress(boolean flagShow) {
        isShowFreeShipProgress = flagShow;
    }

    /**
     * There are three types of animation:
     * 0: initialization
     * 1: hide animation
     * 2: show animation
     * */
    public void excuteFooterRootAnimation(int animationType) {
        // The bar slides 48 dp in 300 ms: type 1 moves it down out of view, type 2 moves it back,
        // type 0 fills it, and any other value does nothing.
        int tempHeight = ScreenUtils.dpToPx(getContext(), 48);
        if (animationType == 0) {
            initFreeShipping();
        } else if (animationType == 1) {
            ObjectAnimator.ofFloat(mFreeShippingProgress, "translationY", 0.0f, tempHeight).setDuration(300).start();
        } else if (animationType == 2) {
            ObjectAnimator.ofFloat(mFreeShippingProgress, "translationY", tempHeight, 0.0f).setDuration(300).start();
        }
    }


    private boolean galleonJs(String message) {
        try {
            // The message is JSON with url, optional callBackName and, for event reports, a nested
            // message string; a parse error is caught and reported as not handled.
            JSONObject jsonObject = new JSONObject(message);
            String url = "";
            if(jsonObject.has("url")) {
                url = jsonObject.getString("url");
            }
            final String callBackName = jsonObject.has("callBackName") ? jsonObject.getString("callBackName") : "";
            if(!TextUtils.isEmpty(url) && (url.contains(mGalleonUrl) || url.contains(mGalleonRTAUrl))) {
                // The yuuId call binds an id only for tenants where isHkTenant or isSgTenant is
                // true, then refreshes cookies and passes the id to callBackName; the message is
                // reported as handled for every tenant.
                if(url.contains("bridge/yuuId")) {
                    if (AppConfig.isHkTenant() || AppConfig.isSgTenant()) {
                        Analytics.trackClick("", "freego_orderConfirm_yuuid", "自由购结算页绑定yuuid按钮点击");

                        UserSessionManager.getInstance().getUser().bindYuuId(getContext(), uid -> {
                            updateCookies();
                            mWebView.loadUrl("javascript:" + callBackName + "('" + uid + "')");
                        });
                    }
                } else if(url.contains("bridge/submitOrder")) {
                    //提交订单
                    FreeGoCheckoutHelper.getInstance().getCurrent().submitOrder();
                    Analytics.trackClick("", "freego_orderConfirm_submit", "自由购结算页点击提交订单");
                } else if(url.contains("bridge/getFireBaseEvent")) {
                    //处理数据上报
                    String eventName = "";
                    String parametersName = "";
                    if(jsonObject.has("message")) {
                        // The inner message is itself a JSON string; EventName and ParametersName
                        // default to empty strings, and nothing is reported when the inner message
                        // is empty.
                        String eventMessage = jsonObject.getString("message");
                        if(!TextUtils.isEmpty(eventMessage)) {
                            JSONObject eventJson = new JSONObject(eventMessage);
                            if(eventJson.has("EventName")) {
                                eventName = eventJson.getString("EventName");
                            }
                            if(eventJson.has("ParametersName")) {
                                parametersName = eventJson.getString("ParametersName");
                            }
                            FirebaseEventReporter.reportEvent(eventName, parametersName);
                        }
                    }
                } else {
                    // Bridge URLs with an unknown action are left unhandled.
                    return false;
                }
                return true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void updateCookies() {
        UrlInfo urlInfo = UrlDecoder.decodeUrl(mUrl);
        String venderId = null;
        String storeId = null;
        if(urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0) {
            // storeId comes from the query parameters of mUrl; venderId is read from storage only
            // when a storeId is present.
            storeId = urlInfo.params.get("storeId");
        }
        if(!TextUtils.isEmpty(storeId)) {
            venderId = AppStorage.getStringValue("clickVenderId");
        }
        String cookie = WebCookies.buildPreSellCookie(this, mAddressInfo, storeId, venderId);
        // The cookie built from the address, store and vender is written for the current mUrl.
        WebCookies.syncCookies(this, mUrl, cookie);
    }

    private void webViewGoBack() {
        // With one or no finished URL there is no earlier H5 page, so this page closes.
        if (loadUrls.size() <=1) {
            backward();
            return;
        }
        mWebView.goBack();
        int index = loadUrls.size();
        if(index >= 2) {
            backToMe = true;
            // The page being left (the last loaded URL) is reported as a page view and set as
            // referer, then dropped from loadUrls.
            pageUrl = loadUrls.get(index-1);
            onReportPagePV(false);
            pageReferer = loadUrls.get(index-1);
            loadUrls.remove(index-1);
        }
        String title = null;
        //防治有重复Url更新H5顶部titile
        if (urls.size() > 0) {
            // Pops the last URL for its title; if it is the current page and more remain, the
            // previous entry's title is used and that entry is also popped when more than one is
            // left. E.g. [A,B] at B pops B and shows A's title, keeping A.
            String url = urls.remove(urls.size() - 1);
            title = urlToTitleHash.get(url);
            if (url.equals(tempLoadUrl) && urls.size() > 0) {
                url = urls.get(urls.size()-1);
                title = urlToTitleHash.get(url);
                if(urls.size()>1) {
                    urls.remove(urls.size() - 1);
                    urlToTitleHash.remove(url);
                }
            }
            // An empty or missing title leaves the current title in place.
            if(title!=null && !title.equals("")){
                setActionBarTitle(title);
            }
        }
    }

    public static boolean  accept(String url){
        // Accepts URLs starting with http or file, which also covers https.
        return url.startsWith("http")||url.startsWith("file");
    }

    @Override
    public void webViewShouldOverrideUrlLoading() {

    }

    @Override
    public void webViewOnPageStarted(WebView view, String url) {
        // Every page start hides the WebView behind the loading state until the load finishes.
        setEmptyViewState(EmptyStatus.LOADING);
    }

    @Override
    public void webViewOnPageFinished(WebView view, final String url) {
        // An error reported during the load keeps the failure view up even after the load
        // finishes.
        if (mLoadPagerError) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
        } else {
            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
        }
        mSharePageUrl = url;
        //读取页面中的分享信息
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
        // Each new fragment-stripped URL is recorded once; from the second page on, the previous
        // URL is reported as a page view and used as referer. E.g. with [A], finishing B reports
        // A.
        String loadUrl = url.split("#")[0];
        if (!loadUrls.contains(loadUrl)) {
            loadUrls.add(loadUrl);
            int index = loadUrls.size();
            if (index >= 2) {
                backToMe = false;
                pageUrl = loadUrls.get(index - 2);
                onReportPagePV(false);
                pageReferer = loadUrls.get(index - 2);
            }
        }
        if (config != null && config.titleBar != null && config.titleBar.show) {
            // The close button appears when there is WebView history and the page is not a loyalty
            // page.
            if (mWebView.canGoBack() && !isLoyalty) {
                mCustomActionBar.setCloseVisible(true);
            } else {
                mCustomActionBar.setCloseVisible(false);
            }
        }
        // After 200 ms the page's onPageLoadFinished receives the finished URL inside single
        // quotes.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                String js = "javascript:onPageLoadFinished('" + url + "');";
                mWebView.loadUrl(js);
            }
        }, 200);
        try {
            String path = new URL(url).getPath();
            //pdf页面加载完成后关闭当前页面
            if (!TextUtils.isEmpty(path) && path.endsWith(".pdf") && !AppConfig.isPrimaryTenant()) {
                ThreadUtils.postOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        backward("@animate=null");
                    }
                }, 1000);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserLogin(UserInfoPo user) {
        // The reload itself is done later in pageReload; only the primary tenant refreshes cookies
        // at once, and only for a non-empty URL.
        isLoginStateChanged = true;
        if(AppConfig.isPrimaryTenant()) {
            if(!TextUtils.isEmpty(mUrl)) {
                updateCookies();
            }
        }
    }

    @Override
    public void onUserLoginInProgress() {

    }

    @Override
    public void onUserLoginFailed(int errorno, String error) {

    }

    @Override
    public void onUserLogout() {
        isLoginStateChanged = true;
    }

    @Override
    public void webViewOnReceivedError() {
        // The flag stays set until the refresh button clears it, so later finishes still show the
        // failure view.
        mLoadPagerError = true;
        setEmptyViewState(EmptyStatus.LOAD_FAILED);
    }

    public void startNotificationSetting(final int serverTime, final String callback) {
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The server value and callback name are stored on the UI thread before the dialog
                // appears, so onActivityResult can read them when settings return.
                mCheckInServer = serverTime;
                mChechInCallback = callback;

                final CommonDialog dialog = new CommonDialog(getContext());
                dialog.setTitleText(getContext().getString(R.string.dialog_title_allow_notify));
                dialog.setMessage(getContext().getString(R.string.dialog_content_allow_notify));
                dialog.setMessageGravity(Gravity.LEFT);
                // The dialog cannot be dismissed by back or by touching outside; the settings
                // button opens notification settings with request 10011.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setConfirmTextColor(CommonWebViewPage.this.getResources().getColor(R.color.color_app_main));
                dialog.setPositiveButton(getContext().getString(R.string.common_settings), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationUtil.openSettingsForResult(getContext(), 10011);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setAutoDismiss(true);
                dialog.show();
            }
        });
    }

    @Deprecated
    public static void actionPageIn(GANavigator gaPage, String path, String title, int webType){

        Map<String,Object> params=new HashMap<>();
        // The keys match the fields mTitle and webType, and webType is passed as a string.
        params.put("mTitle", title);

        params.put("webType", String.valueOf(webType));
        gaPage.forward(StringHelper.appendUrlParams(path,params));
    }

    public static  void actionToHomePageAct(GANavigator gaPage, String path, int webType, String pageStoreId, String pageVenderId){

        Map<String,Object> params=new HashMap<>();
        // Store and vender ids are passed as the page's pageStoreId and pageVenderId parameters.
        params.put("webType", String.valueOf(webType));
        params.put("pageStoreId", pageStoreId);
        params.put("pageVenderId", pageVenderId);
        gaPage.forward(StringHelper.appendUrlParams(path, params));
    }

    public static  void actionToPreMiaoShaSellPayAct(GANavigator gaPage, String storeId, String venderId, String storeID, String pageVenderId){
        // The pay URL comes from a format filled with storeId and venderId; webType 16 matches no
        // case in initWebData, so the URL is used as built, and isPreUrl "1" turns on pre-sale
        // reload.
        String url = String.format(ApiUrls.getPreSellPayUrl(), storeId, venderId);
        Map<String, Object> params = new HashMap<>();
        params.put("mTitle", "结算");
        params.put("webType", String.valueOf(16));
        params.put("isPreUrl","1");
        params.put("pageStoreId", storeID);
        params.put("pageVenderId", pageVenderId);
        // A new flow is pushed before forwarding to the pay page.
        gaPage.pushFlow();
        gaPage.forward(
                StringHelper.appendUrlParams(url, params));
    }


}
