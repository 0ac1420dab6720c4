/*
 * Hosts a WebView page that either binds a new card or binds a card and pays an order in one step,
 * chosen by bindAndPay. onPageInit checks the network and calls the bind or bind-and-pay endpoint.
 * The returned trade number then feeds an authorize request whose payUrl is loaded into the
 * WebView. CyberWebViewClient watches each finished URL for fixed path markers and sends success,
 * failure, timeout or cancel to the result handlers for the active mode. Those handlers post
 * EventBus events, query the trade record or card list, and then leave through backward() or the
 * checkout jump URL. mTradeNo is the state shared by the whole flow: it is set by the first
 * request and read by authorize, polling and the success event.
 */
package com.df.module.pay.payway.cyber.page;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.df.framework.FrameworkConfig;
import com.df.framework.FrameworkUtils;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.mine.resp.DFCardListResponse;
import com.df.framework.module.bean.pay.req.DFBindInfo;
import com.df.framework.module.bean.pay.req.DFPayWayParams;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.req.DFBindCardParams;
import com.df.module.pay.bean.req.PayTradeRecordParam;
import com.df.module.pay.bean.resp.DF3dsPayResult;
import com.df.module.pay.bean.resp.DFBindCardResult;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import app.util.ResourceTint;
import app.util.DensityUtils;
import app.ui.toast.CommonToast;
import analytics.Analytics;
import app.analytics3.PageEventTracker;
import events.PayResultNotifyEvent;
import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

import cookie.CookieSyncHelper;
import trade.TradeRecordResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as its own action bar back listener, so the toolbar back arrow and the system back
 * key both end in the same confirmation dialog.
 */
public class DFCyberPayBindPage extends BaseCommonWebViewPage implements CustomActionBar.BackListener {

    /**
     * Substring of request URLs for the hosted checkout form; once a request to it is seen, the
     * loading dialog is dismissed shortly afterwards.
     */
    private static final String WEB_LOCATION = "secureacceptance.cybersource.com/checkout";
    /**
     * Marker of an interim notify page; when it finishes loading, the loading dialog is shown
     * instead of a result being handled.
     */
    private static final String WEB_NOTIFY = "cyberSource/notifyWeb";
    /**
     * The four markers below are matched with contains() on every finished http(s) URL, so any URL
     * holding the substring anywhere, including in its query, triggers the branch.
     */
    private static final String SUCCESS_VALUE = "cyberSource/custom/paySuccess";
    private static final String FAIL_VALUE = "cyberSource/custom/payfail";
    private static final String CANCEL_VALUE = "cyberSource/custom/cancelPay";
    private static final String TIMEOUT_VALUE = "cyberSource/custom/paytimeout";

    private WebView mWebView;
    private CustomActionBar mCustomActionBar;
    private EmptyView mEmptyView;

    /**
     * Both values come from the bind response; mTradeNo is what the authorize, trade-record and
     * success-event calls read later.
     */
    private String mSignNum;
    private String mTradeNo;

    /**
     * Order context copied into DFBindInfo by startBindAndPay; checkoutJumpUrl is where
     * gotoOrderPayPage sends the user back to.
     */
    public String orderNo;
    public String storeId;
    public String userId;
    public String vendorId;
    public String checkoutJumpUrl;
    public int orderType;
    public int saleType;
    public int payChannelId;
    public int payWay;

    /**
     * Number of cards before binding; loadCardData counts a bind as successful only if the
     * refreshed list is longer than this.
     */
    private int preCardCount = 0;

    /**
     * Selects the mode for the title, the start request, the analytics name and the result
     * handler, so it must be set before onPageInit runs.
     */
    private boolean bindAndPay = false;

    private HashMap<String, String> urlToTitleHash = new HashMap<>();

    private List<String> urls = new ArrayList<>();
    private String tempLoadUrl = "";

    public DFCyberPayBindPage(Context context) {
        super(context);
    }

    /**
     * 安全聚合收款添加卡并绑定页
     */
    @Override
    public void onPageInit() {

        super.onPageInit();

        mCustomActionBar.setBackListener(this);
        // The title is fixed at init from the mode; setActionBarTitle can replace it later.
        mCustomActionBar.setTitle(bindAndPay ? R.string.bind_and_pay : R.string.master_new_card);

        initWebSettings(mWebView);
        final WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on for the javascript: viewport injection in onPageStarted to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // All result detection goes through this client, so replacing it would stop every success,
        // failure and cancel redirect from being handled.
        mWebView.setWebViewClient(new CyberWebViewClient());


        // The retry button on the network-error view reloads the last recorded URL through
        // reloadWebView.
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadWebView();
            }
        });
        // With no network, no request is sent and the error view with its retry button is shown at
        // once.
        if (DensityUtils.isNetworkConnected(getContext())) {
            if (bindAndPay) {
                startBindAndPay();
            } else {
                startBindCard();
            }
        } else {
            webViewOnReceivedError();
        }

    }

    /**
     * Result handling for bind-and-pay; a URL that matches none of the three markers is ignored
     * and the page stays as it is.
     */
    private void bindPayResult(String url) {
        // Success hides both the WebView and the empty view before the success event is posted, so
        // the finished checkout page is not left on screen.
        if (url.contains(SUCCESS_VALUE)) {
            mWebView.setVisibility(View.INVISIBLE);
            mEmptyView.setVisibility(View.INVISIBLE);
            dismissLoadingDialog();
            jumpSuccessPage();
        } else if (url.contains(FAIL_VALUE)) {
            EventBus.getDefault().post(new PayResultNotifyEvent());
            showLoadingDialog(false);
            mWebView.setVisibility(View.INVISIBLE);
            final String failReason = ResourceTint.Companion.getQueryParam(url, "message", true);
            dismissLoadingDialog();
            CommonToast.showAlert(getContext(), TextUtils.isEmpty(failReason) ? getString(R.string.result_pay_failure) : failReason, 0);
            gotoOrderPayPage();
        } else if (url.contains(TIMEOUT_VALUE)) {
            EventBus.getDefault().post(new PayResultNotifyEvent());
            showLoadingDialog(false);
            mWebView.setVisibility(View.INVISIBLE);
            pollPayResult();
        }
    }

    /**
     * Result handling for bind-only; each case posts PayResultNotifyEvent and ends in
     * onCardDataLoadFinish, which closes the page.
     */
    private void onlyBindResult(String url) {
        if (url.contains(SUCCESS_VALUE)) {
            EventBus.getDefault().post(new PayResultNotifyEvent());
            mWebView.setVisibility(View.INVISIBLE);
            onCardDataLoadFinish(true, null);
        } else if (url.contains(FAIL_VALUE)) {
            EventBus.getDefault().post(new PayResultNotifyEvent());
            mWebView.setVisibility(View.INVISIBLE);
            final String failReason = ResourceTint.Companion.getQueryParam(url, "message", true);
            onCardDataLoadFinish(false, failReason);
        } else if (url.contains(TIMEOUT_VALUE)) {
            EventBus.getDefault().post(new PayResultNotifyEvent());
            mWebView.setVisibility(View.INVISIBLE);
            loadCardData();
        }
    }

    @Override
    public boolean onEnableBackPressed() {
        showBackConfirmDialog();
        return false;
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void back() {
        onEnableBackPressed();
    }

    @Override
    public void setActionBarTitle(String title) {
        mCustomActionBar.setTitle(title);
    }

    @Override
    public void showBackView(boolean isShow) {

    }

    @Override
    public void showCartView(boolean isShow) {

    }

    @Override
    public void showShareView(boolean isShow) {

    }

    @Override
    public void dealFirebasePoint() {
        if (!FrameworkUtils.isAnalyticsDisabled()) {
            Analytics.logPairEvent(!bindAndPay ? "addCard" : "addCardnPayInfo", getClass().getSimpleName());
        }
    }

    /**
     * Used by retry; it syncs the address cookie through the navigation bridge before loading mUrl
     * with the page's extra headers.
     */
    private void loadWebUrl() {
        String cookieValue = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo);
        CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, mUrl, cookieValue);

        new StringBuilder().append("load url=").append(mUrl);
        mWebView.loadUrl(mUrl, getWebVewHeaders());
    }

    public class CyberWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                if (url.contains(WEB_NOTIFY)) {
                    showLoadingDialog(false);
                } else if (url.contains(CANCEL_VALUE)) {
                    dismissLoadingDialog();
                    gotoOrderPayPage();
                } else if (bindAndPay) {
                    bindPayResult(url);
                } else {
                    onlyBindResult(url);
                }
            }
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (url.startsWith("https://merchantacsstag.cardinalcommerce.com")) {
                view.loadUrl("javascript:" +
                        "var meta = document.createElement('meta');\n" +
                        "meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0,minimum-scale=1.0, user-scalable=0';\n" +
                        "meta.name = 'viewport';\n" +
                        "document.getElementsByTagName('head')[0].appendChild(meta);");
            }
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null && !TextUtils.isEmpty(request.getUrl().toString())) {
                if (request.getUrl().toString().contains(DFCyberPayBindPage.WEB_LOCATION)) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    }, 300);
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            new StringBuilder().append("DMDfBindCardPage shouldOverrideUrlLoading url:").append(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void webViewShouldOverrideUrlLoading() {

    }

    @Override
    public void webViewOnPageStarted(WebView view, String url) {

    }

    @Override
    public void webViewOnReceivedError() {
        setEmptyViewState(EmptyStatus.LOAD_FAILED);
    }

    @Override
    public void webViewOnPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        new PageEventTracker(getContext()).trackPageView("addCardnPayInfo");
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        new PageEventTracker(getContext()).trackPageEnter("addCardnPayInfo");
    }

    @Override
    public void onPageDidBackwardToMe() {
        super.onPageDidBackwardToMe();
        mWebView.reload();
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
    }

    /**
     * The empty view is made visible first. LOADING hides the WebView behind a spinner,
     * LOAD_SUCCESS swaps back to the WebView, and LOAD_FAILED shows the error image, title and
     * retry button. Any other status leaves the empty view shown and the WebView as it was.
     */
    private void setEmptyViewState(EmptyStatus status) {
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
                new StringBuilder().append("webview visible is ").append(mWebView.getVisibility() == View.VISIBLE ? 1 : 0);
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

    /**
     * Empty URLs are dropped, so an empty payUrl from the authorize call loads nothing. Otherwise
     * the address cookie is synced first, and the URL is loaded without the extra headers that
     * loadWebUrl sends.
     */
    private void loadBindCardUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        new StringBuilder().append("loadBindCardUrl url: ").append(url);
        if (!TextUtils.isEmpty(url)) {
            String cookieValue = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo);
            CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, url, cookieValue);
        }
        mWebView.loadUrl(url);
    }

    private void startBindCard() {
        // Step one of bind-only: the server returns a trade number and sign number, and on success
        // the flow goes on to getCyberBindUrl. A null result only dismisses the dialog.
        DFBindCardParams params = new DFBindCardParams(901);

        Map<String, String> rawParams = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/bindCard", params);//客户端公共公参

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.BASE_URL, rawParams,
                DFBindCardResult.class, new ApiCallback<DFBindCardResult>() {
                    @Override
                    public void onSuccess(DFBindCardResult dfBindCardResult) {
                        if (dfBindCardResult != null) {
                            mTradeNo = dfBindCardResult.tradeNo;
                            mSignNum = dfBindCardResult.signNum;
                            getCyberBindUrl();
                        } else {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), errorMsg, 0);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Step one of bind-and-pay: the order context in the public fields is sent together with the
     * bind request, and the response is handled just as in startBindCard.
     */
    private void startBindAndPay() {
        DFBindInfo info = new DFBindInfo();
        info.payWay = payWay;
        info.orderNo = orderNo;
        info.userId = userId;
        info.vendorId = vendorId;
        info.storeId = storeId;
        info.payChannelId = payChannelId;
        info.orderType = orderType;
        info.saleType = saleType;

        Map<String, String> rawParams = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/bindCardAndPay", info);//客户端公共公参

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.BASE_URL, rawParams,
                DFBindCardResult.class, new ApiCallback<DFBindCardResult>() {
                    @Override
                    public void onSuccess(DFBindCardResult dfBindCardResult) {
                        if (dfBindCardResult != null) {
                            mTradeNo = dfBindCardResult.tradeNo;
                            mSignNum = dfBindCardResult.signNum;
                            getCyberBindUrl();
                        } else {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), errorMsg, 0);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Queries the trade record once with mTradeNo and does not retry. Status "10" leads to the
     * success event, and "20" to a failure toast using the server message or the default, then
     * back to checkout. Any other status, for example "30", shows the timeout text and also
     * returns to checkout.
     */
    private void pollPayResult() {
        PayTradeRecordParam param = new PayTradeRecordParam(mTradeNo);

        Map<String, String> rawParams = ApiClientRequestParams.getClientRequestParam(getContext(), "trade/queryTradeRecord", param);//客户端公共公参

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.BASE_URL, rawParams,
                TradeRecordResult.class, new ApiCallback<TradeRecordResult>() {
                    @Override
                    public void onSuccess(TradeRecordResult payResult) {
                        if (payResult == null) return;
                        if ("10".equals(payResult.status)) {
                            dismissLoadingDialog();
                            jumpSuccessPage();
                        } else if ("20".equals(payResult.status)) {
                            dismissLoadingDialog();
                            CommonToast.showAlert(getContext(), TextUtils.isEmpty(payResult.message) ? getString(R.string.result_pay_failure) : payResult.message, 0);
                            gotoOrderPayPage();
                        } else {
                            dismissLoadingDialog();
                            CommonToast.showAlert(getContext(), getString(R.string.cyber_pay_timeout), 0);
                            gotoOrderPayPage();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // On request failure the loading dialog is closed and a failure toast is
                        // shown, but the page stays open.
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), getString(R.string.result_pay_failure), 0);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Does not navigate; it stores the trade number in FrameworkConfig and posts
     * OrderPayResultEvent with the order number, code 1000 and the trade number, and subscribers
     * of that event act on it.
     */
    private void jumpSuccessPage() {
        FrameworkConfig.getInstance().accessKey = mTradeNo;
        EventBus.getDefault().post(new OrderPayResultEvent(orderNo, 1000, mTradeNo));
    }

    private void gotoOrderPayPage() {
        if (!TextUtils.isEmpty(checkoutJumpUrl)) {
            String jumpUrl = checkoutJumpUrl.contains("?") ? checkoutJumpUrl + "&@popflow=true" : checkoutJumpUrl + "?@popflow=true";
            GANavigator.getInstance().forward(jumpUrl);
        } else {
            new StringBuilder().append("checkoutJumpUrl =").append(checkoutJumpUrl);
            backward();
        }
    }

    /**
     * Step two: authorizes the stored trade and loads the returned payUrl into the WebView. Errors
     * are shown as a toast and also logged as a "purchase_intent" tagged event.
     */
    private void getCyberBindUrl() {
        DF3dsPayParams params = new DF3dsPayParams(mTradeNo);

        Map<String, String> rawParams = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/authorizePay", params);//客户端公共公参

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.BASE_URL, rawParams,
                DF3dsPayResult.class, new ApiCallback<DF3dsPayResult>() {
                    @Override
                    public void onSuccess(DF3dsPayResult response) {
                        loadBindCardUrl(response.payUrl);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), errorMsg, 0);
                        Analytics.logTaggedEvent("purchase_intent", errorCode, errorMsg);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Bind-only fallback after a timeout. For example, with preCardCount 2, a list of 3 cards
     * counts as success, while a list of 2, a null list, an error or no network all count as
     * failure.
     */
    private void loadCardData() {
        if (DensityUtils.isNetworkConnected(getContext())) {
            DFPayWayParams params = new DFPayWayParams(900);

            Map<String, String> rawParams = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/cardList", params);//客户端公共公参

            HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.BASE_URL, rawParams,
                    DFCardListResponse.class, new ApiCallback<DFCardListResponse>() {
                        @Override
                        public void onSuccess(DFCardListResponse response) {
                            boolean success = response != null && response.data != null && preCardCount < response.data.size();
                            onCardDataLoadFinish(success, null);
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            onCardDataLoadFinish(false, null);
                        }

                        @Override
                        public void onLoading() {

                        }
                    });
        } else {
            onCardDataLoadFinish(false, null);
        }
    }

    /**
     * Retries with the last entry of urls when that list has any, and otherwise with the current
     * mUrl.
     */
    private void reloadWebView() {
        if (urls.size() > 0) {
            mUrl = urls.get(urls.size() - 1);
        }
        loadWebUrl();
    }

    private void showBackConfirmDialog() {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(getContext().getString(R.string.pay_cybersource_back_confirm_tips));
        dialog.setNegativeButton(getContext().getString(R.string.btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(getContext().getString(R.string.btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                gotoOrderPayPage();
            }
        });
        dialog.show();
    }

    /**
     * Opens the page in bind-only mode. The current card count goes into the preCardCount query
     * parameter, and the field of that name is what loadCardData compares against.
     */
    public static void actionPageOnlyBind(int count) {
        String url = "app://DFCyberPayBindPage?@pushflow=true&preCardCount=" + count;
        GANavigator.getInstance().forward(url);
    }

    /**
     * Parses a JSON object of string values into a map and encodes it as query parameters after
     * bindAndPay=true, which opens the page in bind-and-pay mode with that order context.
     */
    public static void actionPageBindPay(String params) {
        Map<String, String> dataMap = new Gson().fromJson(params, new TypeToken<HashMap<String, String>>() {
        }.getType());

        String url = "app://DFCyberPayBindPage?bindAndPay=true&"
                + UrlEncoder.encodeParams(dataMap);

        GANavigator.getInstance().forward(url);
    }


    /**
     * Closes the page after a toast: the master_card_bind_success text right away on success, or
     * after 2000 ms on failure with the given message. With a null or empty message it uses the
     * timeout text, so a failed bind with no message shows that text two seconds later.
     */
    private void onCardDataLoadFinish(final boolean bindSuccess, final String message) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = TextUtils.isEmpty(message) ? getString(R.string.cyber_pay_timeout) : message;
                CommonToast.showSuccess(getContext(), bindSuccess ? getString(R.string.master_card_bind_success) : text, 0);
                dismissLoadingDialog();
                backward();
            }
        }, bindSuccess ? 0 : 2 * 1000);
    }


}
