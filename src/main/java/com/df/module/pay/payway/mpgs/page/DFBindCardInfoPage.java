/*
 * Hosts a card-binding web form inside a WebView and routes its result to card verification or
 * back to checkout. On init the page queries merchant info, then builds the bind-card URL from the
 * merchant number, `refer` and the MPGS API version, and loads it. A chrome client keeps a stack
 * of visited URLs with their titles, which drives the action-bar title and the retry reload. The
 * inner web client turns a type-13 push from the page into a `DFBindInfo` JSON and forwards it to
 * `DFBindCardVerifyPage`. Back presses forward to `checkoutJumpUrl` with a pop flag, or go
 * backward when it is empty.
 */
package com.df.module.pay.payway.mpgs.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.app.PushBean;
import com.df.framework.module.bean.pay.req.DFBindInfo;
import com.df.framework.module.bean.pay.req.DFPayWayParams;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.module.pay.R;
import com.df.module.pay.bean.resp.DFMerchantInfoResult;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.Analytics;
import app.api.ApiEndpoints;
import cookie.CookieSyncHelper;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.analytics3.PageEventTracker;
import app.util.DensityUtils;

/**
 * 添加新卡
 */

public class DFBindCardInfoPage extends BaseCommonWebViewPage implements CustomActionBar.BackListener {

    private WebView mWebView;
    private CustomActionBar mCustomActionBar;

    private EmptyView mEmptyView;
    /**
     * Title recorded for each URL the first time its title arrives, keyed without the fragment;
     * entries are never removed, so a revisited URL gets its first title back.
     */
    private HashMap<String, String> urlToTitleHash = new HashMap<>();
    /**
     * Stack of fragment-free URLs in title order; it never holds duplicates because a URL is added
     * only when absent, and its last entry is the reload target for retry.
     */
    private List<String> urls = new ArrayList<>();

    public int payWay;
    public int payChannelId;
    public String orderNo;
    public String userId;
    public String vendorId;
    public String cardNumber;
    public String sessionId;
    public String cardScheme;
    public int isSaveCardNo;
    public int refer;//0 单独绑卡（我的账户），1 为支付绑卡
    /**
     * Most recent URL reported to `onReceivedTitle`, with everything from the first '#' removed.
     */
    private String tempLoadUrl = "";

    /**
     * Stays empty until the merchant query succeeds; the retry button uses this to choose between
     * re-querying and reloading.
     */
    private String mchId;
    private String mpgsApi;
    public int orderType;
    public int saleType;

    public String checkoutJumpUrl;
    public String storeId;

    public DFBindCardInfoPage(Context context) {
        super(context);
        // Starts as standalone binding; a nonzero value selects the payment flow in analytics, the
        // bind URL and the push handler.
        refer = 0;
    }

    /**
     * @param paramsStr payWay=  orderNo=  userId=
     */
    public static void actionPageBindPay(String paramsStr) {
        // `paramsStr` must be a JSON object of string values; Gson throws on malformed JSON, and
        // each entry becomes a query parameter of the page route.
        Map<String, String> map = new Gson().fromJson(paramsStr, new TypeToken<HashMap<String, String>>() {
        }.getType());
        String url = "app://DFBindCardInfoPage?" + UrlEncoder.encodeParams(map);
        GANavigator.getInstance().forward(url);
    }

    /**
     * 我的账户—前往绑卡
     */
    public static void actionPageOnlyBind() {
        // No parameters are passed, so `refer` keeps its default of 0 and the flow is standalone
        // binding.
        GANavigator.getInstance().forward("app://DFBindCardInfoPage?@pushflow=true");
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setBackListener(this);
        mCustomActionBar.setTitle(R.string.master_new_card);
        initWebSettings(mWebView);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                DFBindCardInfoPage.this.tempLoadUrl = view.getUrl();
                // Dropping the fragment makes "page#a" and "page#b" count as the same entry.
                tempLoadUrl = tempLoadUrl.split("#")[0];
                // 已访问过的地址：恢复其标题并出栈；否则入栈并记录标题
                if (urls.contains(tempLoadUrl)) {
                    title = urlToTitleHash.get(tempLoadUrl);
                    // Example: visiting A then B gives [A, B]; a later title for A restores A's
                    // stored title and leaves [B].
                    urls.remove(tempLoadUrl);
                } else {
                    urls.add(tempLoadUrl);
                    urlToTitleHash.put(tempLoadUrl, title);
                }
                setActionBarTitle(title);
            }
        };

        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(new BindCardWebViewClient(this, getContext(), GANavigator.getInstance(), mWebView));
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the WebView again before retrying, so a retry that fails switches it back
                // to the error state.
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                // An empty merchant number means the query never succeeded, so the flow restarts
                // there instead of reloading a URL.
                if (TextUtils.isEmpty(mchId)) {
                    queryMerchantInfo();
                } else {
                    reloadWebView();
                }
            }
        });
        // When offline at start, the error state is shown without any request; the retry button
        // then triggers the merchant query.
        if (DensityUtils.isNetworkAvailable(getContext())) {
            queryMerchantInfo();
        } else {
            webViewOnReceivedError();
        }
    }

    private void reloadWebView() {
        if (urls.size() > 0) {
            // Reloads the most recently titled URL; with an empty stack, `mUrl` keeps whatever
            // value it already has.
            mUrl = urls.get(urls.size() - 1);
        }
        loadWebUrl();
    }

    @Override
    public void back() {
        // The toolbar back button and the system back press both end in `gotoOrderPayPage`.
        onEnableBackPressed();
    }
    @Override
    public boolean onEnableBackPressed() {
        gotoOrderPayPage();
        return false;
    }

    /**
     * 前往订单支付页
     */
    private void gotoOrderPayPage() {
        if (!TextUtils.isEmpty(checkoutJumpUrl)) {
            String jumpUrl = checkoutJumpUrl.contains("?") ? checkoutJumpUrl + "&@popflow=true" : checkoutJumpUrl + "?@popflow=true";
            GANavigator.getInstance().forward(jumpUrl);
        } else {
            //兜底措施，返回上一页
            backward();
        }
    }


    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
    }


    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        // Enter and view events use the same name whether `refer` is 0 or 1.
        new PageEventTracker(getContext()).trackPageEnter("addCardnPayInfo");
    }

    @Override
    public void dealFirebasePoint() {
        if (!AppConfig.isAnfieldTenant()) {
            // Skipped for the Anfield tenant; otherwise the event is "addCard" for `refer` 0 and
            // "addCardnPayInfo" for any other value.
            Analytics.logPairEvent(refer == 0 ? "addCard" : "addCardnPayInfo", getClass().getSimpleName());
        }
    }

    @Override
    public void onPageDidBackwardToMe() {
        super.onPageDidBackwardToMe();
        // Reloads the current page on return, for example after coming back from the verification
        // page.
        mWebView.reload();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        new PageEventTracker(getContext()).trackPageView("addCardnPayInfo");
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();

    }

    /**
     * Back, cart and share hooks are left empty, so these calls change nothing on this page.
     */
    @Override
    public void showBackView(boolean show) {

    }

    @Override
    public void showCartView(boolean show) {

    }

    @Override
    public void showShareView(boolean show) {

    }

    @Override
    public void setActionBarTitle(String title) {
        mCustomActionBar.setTitle(title);
    }

    @Override
    public void webViewShouldOverrideUrlLoading() {

    }

    @Override
    public void webViewOnPageStarted(WebView wv, String url) {


    }

    @Override
    public void webViewOnPageFinished(WebView wv, String url) {
    }

    @Override
    public void webViewOnReceivedError() {
        // Reached both from WebView load errors and from starting offline; it shows the
        // network-error view with its retry button.
        setEmptyViewState(EmptyStatus.LOAD_FAILED);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    /**
     * 获得商户信息
     */
    private void queryMerchantInfo() {
        // The payment-way code passed to the query is chosen by the SG-tenant check, 901 or 801.
        DFPayWayParams payWayParams = new DFPayWayParams(AppConfig.isSgTenant() ? 901 : 801);
        Map<String, String> header = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/queryMerchantInfo", payWayParams);
        String url = ApiUrls.PayUrls.merchantInfoUrl;
        // `onLoading` shows the dialog and both outcomes dismiss it; a null response is treated
        // like an error, minus the toast.
        HttpRequestManager.getInstance().postWithDefaults(url, header, DFMerchantInfoResult.class, new ApiCallback<DFMerchantInfoResult>() {
            @Override
            public void onSuccess(DFMerchantInfoResult response) {
                dismissLoadingDialog();
                if (response != null) {
                    //商户id
                    mchId = response.merchantNo;
                    // Both values must be set before `loadBindCardUrl`, which formats them into
                    // the URL.
                    mpgsApi = response.mpgsApiVersion;
                    loadBindCardUrl();
                } else {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                dismissLoadingDialog();
                CommonToast.showAlert(getContext(), errorMessage, 0);
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });

    }

    private void setEmptyViewState(EmptyStatus status) {
        // The empty view is made visible first, so every state starts from it; LOAD_SUCCESS hides
        // it again.
        mEmptyView.setVisibility(View.VISIBLE);
        switch (status) {
            case LOADING:
                mWebView.setVisibility(View.GONE);
                mEmptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                mWebView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mWebView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            default:
                break;
        }
    }

    //加载绑定卡页面
    private void loadBindCardUrl() {
        // Format arguments go in order: merchant number, `refer` boxed as Integer, API version; a
        // null `mpgsApi` becomes the text "null".
        String bindCardUrl = String.format(ApiEndpoints.BindCardUrls.bindCardUrl, mchId, Integer.valueOf(refer), mpgsApi);
        if (!TextUtils.isEmpty(bindCardUrl)) {
            //单独绑卡（我的账户）、支付绑卡
            String cookies = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo);
            CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, bindCardUrl, cookies);
        }
        // Unlike `loadWebUrl`, this load passes no extra headers from `getWebVewHeaders`.
        mWebView.loadUrl(bindCardUrl);
    }


    private void loadWebUrl() {
        String cookies = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo);
        CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, mUrl, cookies);
        mWebView.loadUrl(mUrl, getWebVewHeaders());
    }

    /**
     * An inner (non-static) class, so the handler reads the page's current `refer` and order
     * fields when a push arrives.
     */
    public class BindCardWebViewClient extends BaseCommonWebViewPage.CommonWebViewClient {

        public BindCardWebViewClient(BasePage basePage, Context context, GANavigator navigator, WebView webView) {
            super(basePage, context, navigator, webView);
        }

        @Override
        public boolean handlePush(PushBean push) {
            // Only type-13 pushes are consumed (returns true); any other push, or a null one,
            // returns false.
            if (push != null && push.type == 13) {
                String act = refer == 0 ? "MyAccount" : "Cashier";
                // Result is tracked as "MyAccount" for `refer` 0 and "Cashier" otherwise, with the
                // push's success flag and message.
                new PageEventTracker(DFBindCardInfoPage.this.getContext()).trackCreditInfoClick(act, push.success, push.message);
                if (push.success == 1) {
                    DFBindInfo bindInfo = new DFBindInfo();
                    bindInfo.refer = refer;
                    bindInfo.cardNumber = push.params.get("cardNumber");
                    bindInfo.sessionId = push.params.get("sessionId");
                    bindInfo.cardScheme = push.params.get("cardScheme");
                    // Only the payment flow carries order context; standalone binding sends just
                    // `refer` and the card fields.
                    if (refer == 1) {
                        bindInfo.isSaveCardNo = Integer.valueOf(push.params.get("isSaveCardNo"));
                        // Requires `isSaveCardNo` to be numeric text and `cardNumber` to have at
                        // least six digits; e.g. "123456789012" gives `cardNo` 123456.
                        bindInfo.cardNo = Integer.valueOf(bindInfo.cardNumber.substring(0, 6));
                        bindInfo.payWay = payWay;
                        bindInfo.payChannelId = payChannelId;
                        bindInfo.orderNo = orderNo;
                        bindInfo.userId = userId;
                        bindInfo.vendorId = vendorId;
                        bindInfo.storeId = storeId;
                        bindInfo.orderType = orderType;
                        bindInfo.saleType = saleType;
                        bindInfo.checkoutJumpUrl = checkoutJumpUrl;
                    }
                    String paramsStr = bindInfo.toJsonString();
                    DFBindCardVerifyPage.actionPageIn(paramsStr);
                } else {
                    // On failure the page stays open on the form and only shows the push message.
                    CommonToast.showAlert(DFBindCardInfoPage.this.getContext(), push.message, 0);
                }
                return true;
            }
            return false;
        }
    }
}
