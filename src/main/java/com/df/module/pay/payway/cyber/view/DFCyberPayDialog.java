/*
 * Runs a card payment in a full-window dialog. When the view is created it posts the cashier pay
 * request, and the trade number it gets back is used to request authorization. The returned pay
 * URL is then loaded in a WebView. The WebView client checks each finished page URL for fixed path
 * fragments: cancel and fail close the dialog, while success and timeout start a trade-record
 * query whose status picks the toast and closes the dialog. The network callbacks fill tradeNo and
 * payUrl, which later steps read, so authorization, result queries and retry all depend on the
 * earlier requests having succeeded.
 */
package com.df.module.pay.payway.cyber.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import analytics.Analytics;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.req.PayTradeRecordParam;
import com.df.module.pay.bean.resp.CashierPayResultInfo;
import com.df.module.pay.bean.resp.DF3dsPayResult;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

import cart.CartManager;
import app.dialog3.CommonDialog;
import app.media.LottieAssetLoader;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import trade.TradeRecordResult;
import app.util.ResourceTint;

import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * Listens for clicks on the cancel and retry buttons found in onCreateView.
 */
public class DFCyberPayDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "DFCyberPayDialog";
    /**
     * Argument key for the serialized pay request that initPayParam reads back.
     */
    public static final String PAY_PARAM_KEY = "pay_param";
    public static final String CARD_SUFFIX_KEY = "cardSuffix";
    public static final String ICON_KEY = "icon";
    /**
     * URL fragments that the WebView client finds with contains(), so they match anywhere in a
     * page URL, query string included.
     */
    public static final String PAY_SUCCESS_PATH = "cyberSource/custom/paySuccess";
    public static final String CANCEL_PAY_PATH = "cyberSource/custom/cancelPay";
    public static final String PAY_FAIL_PATH = "cyberSource/custom/payfail";
    public static final String PAY_TIMEOUT_PATH = "cyberSource/custom/paytimeout";
    public static final String NOTIFY_WEB_PATH = "cyberSource/notifyWeb";

    public View rootView;
    public CashierPayParam payParam;
    public PayResultListener listener;
    public WebView webView;
    public View webViewLayout;
    public DMLottieAnimationView progressView;
    public String tradeNo;
    /**
     * Kept after authorization so the retry button can reload the same page after a main-frame
     * load error.
     */
    public String payUrl;
    public TextView doingTipView;
    public View netErrorView;
    /**
     * Becomes true only in onPaySuccess; dismiss reads it to decide whether to post the unpaid
     * result event.
     */
    public boolean paid;//默认未完成支付

    /**
     * Returns the height of the part of the activity window that is visible on screen, so the
     * dialog can be sized to it; setupWindow treats 0 as unknown.
     */
    private int getVisibleDisplayHeight(Activity context) {
        Rect rect = new Rect();
        Window window = context.getWindow();
        View decor = window.getDecorView();
        decor.getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    /**
     * getArguments() is only filled when the dialog is built through newInstance; any other
     * construction makes this line throw.
     */
    private void initPayParam() {
        payParam = (CashierPayParam) getArguments().getSerializable(PAY_PARAM_KEY);
    }

    /**
     * Runs from onCreateView before inflation, because requestWindowFeature must happen before the
     * dialog's content is set.
     */
    private void setupWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // Clearing the decor padding lets the content reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //matches the available width
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        int height = getVisibleDisplayHeight(getActivity());
        // A visible height of 2000 px gives a 2000 px window, while 0 falls back to MATCH_PARENT.
        layoutParams.height = (height == 0) ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        window.setAttributes(layoutParams);
        // A null background removes the default dialog frame behind the layout.
        window.setBackgroundDrawable(null);
    }

    /**
     * The null check covers calls made before onCreateView has found the tip view.
     */
    private void hideDoingTip() {
        if (null != doingTipView && doingTipView.getVisibility() == View.VISIBLE) {
            doingTipView.setVisibility(View.GONE);
        }
    }

    private void showDoingTip() {
        if (null != doingTipView && doingTipView.getVisibility() != View.VISIBLE) {
            doingTipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the dialog with its arguments in a Bundle, so they survive the fragment being
     * recreated.
     */
    public static DFCyberPayDialog newInstance(CashierPayParam payParam, String cardSuffix, String cardIcon) {
        DFCyberPayDialog fragment = new DFCyberPayDialog();
        Bundle args = new Bundle();
        args.putSerializable(PAY_PARAM_KEY, payParam);
        args.putString(CARD_SUFFIX_KEY, cardSuffix);
        args.putString(ICON_KEY, cardIcon);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the state-loss variant, so it does not throw when a network or WebView callback closes
     * the dialog after the host state is saved. When the top page is the cart and paid is still
     * false, it posts result code 1002. Calling dismiss after onPaySuccess therefore posts nothing
     * more.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
        if (CartManager.getInstance().getCart().isCartPage((Page) GANavigator.getInstance().getTopPage()) && !paid) {
            EventBus.getDefault().post(new OrderPayResultEvent(1002));
        }
    }

    /**
     * A single shared client, attached on every loadPayPage call, which turns page events into
     * loading, error and result handling.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Every finished page hides the spinner, but a notify page shows it again because the
            // result is still pending there.
            hideLoading();
            if (url.contains(NOTIFY_WEB_PATH)) {
                showLoading();
            }
            // Cancel closes the dialog. handleResultUrl still runs next, but a cancel URL matches
            // none of its fragments.
            if (url.contains(CANCEL_PAY_PATH)) {
                DFCyberPayDialog.this.dismiss();
            }
            handleResultUrl(url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            new StringBuilder().append("DFCyberPayDialog onPageStarted url: ").append(url);
            showLoading();
            super.onPageStarted(view, url, favicon);
            // Restores a WebView that a main-frame error or the timeout path made INVISIBLE, so a
            // retried load shows again.
            if (webView.getVisibility() != View.VISIBLE) {
                webView.setVisibility(View.VISIBLE);
            }
        }

        // Legacy error callback that only stops the spinner. On newer platforms the default of the
        // request-based overload passes main-frame errors on to it.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            hideLoading();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            new StringBuilder().append("DFCyberPayDialog shouldOverrideUrlLoading url: ").append(url);
            // Returning the default (false) lets the WebView itself follow redirects inside the
            // payment flow.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            new StringBuilder().append("DFCyberPayDialog onReceivedError >M url =").append(view.getUrl());
            hideLoading();
            // Only failures of the page itself switch to the error view; failed subresources such
            // as images leave the page visible.
            if (request.isForMainFrame()) {
                webView.setVisibility(View.INVISIBLE);
                netErrorView.setVisibility(View.VISIBLE);
            }
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * Order matters here: arguments and window come first, then the view lookups, and only then
     * the pay request, because its onLoading callback uses progressView and the tip view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initPayParam();
        setupWindow();

        rootView = inflater.inflate(R.layout.fragment_input_pay_cyber, container, false);
        webView = rootView.findViewById(R.id.web_view);
        webViewLayout = rootView.findViewById(R.id.web_view_layout);
        progressView = rootView.findViewById(R.id.pay_lottie_progress);
        View cancelView = rootView.findViewById(R.id.cvv_cancel);
        cancelView.setOnClickListener(this);
        netErrorView = rootView.findViewById(R.id.net_error_view);
        View retryView = rootView.findViewById(R.id.retry_button);
        retryView.setOnClickListener(this);
        doingTipView = rootView.findViewById(R.id.doing_tip);

        sendPayRequest(payParam);
        return rootView;
    }

    /**
     * Does nothing until authorization has produced a pay URL. The page reloads one second after
     * the error view is hidden, on a Handler tied to the calling main thread.
     */
    private void onRetry() {
        if (!TextUtils.isEmpty(payUrl)) {
            showLoading();
            netErrorView.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadPayPage(payUrl);
                }
            }, 1000);
        }

    }

    /**
     * Checks success first, then fail, then timeout. A fail URL such as …/payfail?message=Declined
     * shows "Declined", and one without a message shows the generic failure text.
     */
    public final void handleResultUrl(String url) {
        if (url.contains(PAY_SUCCESS_PATH)) {
            onRetryQuery();
        } else if (url.contains(PAY_FAIL_PATH)) {
            hideLoading();
            String message = ResourceTint.Companion.getQueryParam(url, "message", true);
            CommonToast.showAlert(getContext(), TextUtils.isEmpty(message) ? getString(R.string.result_pay_failure) : message, Toast.LENGTH_SHORT);
            dismiss();
        } else if (url.contains(PAY_TIMEOUT_PATH)) { // 超时没回跳
            // Hides both the page and the error view, so only the spinner stays while the trade
            // record is queried.
            webView.setVisibility(View.INVISIBLE);
            netErrorView.setVisibility(View.INVISIBLE);
            onRetryQuery();
        }
    }

    /**
     * Needs tradeNo from a successful cashier pay request. On success it stores the pay URL for
     * retry and loads it. On error it shows a toast and logs the event, but leaves the dialog open
     * with no page loaded.
     */
    public final void authorizePay() {
        DF3dsPayParams auto3ds = new DF3dsPayParams(tradeNo);
        // Builds the request map from the context, the endpoint name and the body object.
        Map<String, String> param = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/authorizePay", auto3ds);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Method.POST, param, DF3dsPayResult.class, new ApiCallback<DF3dsPayResult>() {
            @Override
            public void onSuccess(DF3dsPayResult result) {
                hideLoading();
                payUrl = result.payUrl;
                loadPayPage(result.payUrl);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                hideLoading();
                CommonToast.showAlert(getContext(), errorMessage, Toast.LENGTH_SHORT);
                Analytics.logTaggedEvent("purchase_intent", errorCode, errorMessage);
            }

            @Override
            public void onLoading() {
                showLoading();
            }
        });
    }

    /**
     * Sets paid before the caller dismisses, so dismiss does not also post 1002. It then stores
     * the trade number in the shared config and posts result code 1000.
     */
    public final void onPaySuccess() {
        paid = true;
        FrameworkConfig.getInstance().accessKey = tradeNo;
        EventBus.getDefault().post(new OrderPayResultEvent(1000));
    }

    /**
     * Shows a tip that cannot be cancelled by back or an outside touch; confirming closes both the
     * tip and the pay dialog.
     */
    public final void showMasterCardBackTips(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle(context.getString(R.string.dialog_title_tip));
        commonDialog.setMessage(context.getString(R.string.master_card_secure_auth_back_tips));
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.setNegativeButton(context.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.setButtonColor(context.getResources().getColor(R.color.color_app_main));
        commonDialog.setPositiveButton(context.getString(R.string.common_confirm2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                DFCyberPayDialog.this.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Applies the settings and the client before loadUrl so this load already fires the callbacks.
     * JavaScript and DOM storage are switched on for the hosted payment page.
     */
    public void loadPayPage(String url) {
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    /**
     * The GONE check makes repeated calls cheap and also hides the "doing" tip, which was shown
     * together with the spinner.
     */
    public void hideLoading() {
        if (progressView.getVisibility() == View.GONE) {
            return;
        }
        progressView.stopAnimation();
        progressView.setVisibility(View.GONE);
        hideDoingTip();
    }

    /**
     * Skips work once the fragment is detached, which can happen when a network callback arrives
     * after dismissal.
     */
    public void showLoading() {
        if (getContext() == null) {
            return;
        }
        // Loads and starts the animation only when the spinner becomes visible, so repeated calls
        // do not restart it. If the asset fails to load, the view is shown without animation.
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            LottieResult<LottieComposition> lottieTask = LottieAssetLoader.fromAssetsZip(getContext(), "lottie/loading/white.zip");
            if (null != lottieTask && null != lottieTask.getValue()) {
                progressView.setComposition(lottieTask.getValue());
                progressView.setRepeatCount(LottieDrawable.INFINITE);
                progressView.playAnimation();
            }
            showDoingTip();
        }
    }

    /**
     * Status "10" is treated as paid, "20" as failed with the server message, and any other value
     * as a timeout. All three close the dialog. A null result changes nothing, and an error only
     * shows a toast, leaving the dialog open. A reply after the dialog was dismissed takes its texts
     * from the root view's context, since the fragment has none then, and shows no toast.
     */
    public final void onRetryQuery() {
        // Depends on tradeNo set by sendPayRequest; before that the query carries a null trade
        // number.
        PayTradeRecordParam queryParam = new PayTradeRecordParam(tradeNo);
        Map<String, String> param = ApiClientRequestParams.getClientRequestParam(getContext(),
                "trade/queryTradeRecord", queryParam);

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Method.POST, param,
                TradeRecordResult.class, new ApiCallback<TradeRecordResult>() {

                    @Override
                    public void onSuccess(TradeRecordResult successData) {
                        if (successData == null) {
                            return;
                        }
                        // The status is compared with "10".equals, so a null status falls to the
                        // last branch and is handled as a timeout.
                        if ("10".equals(successData.status)) {
                            hideLoading();
                            onPaySuccess();
                            dismiss();
                        } else if ("20".equals(successData.status)) {
                            hideLoading();
                            CommonToast.showAlert(getContext(), TextUtils.isEmpty(successData.message) ? rootView.getContext().getString(R.string.result_pay_failure) : successData.message, Toast.LENGTH_SHORT);
                            dismiss();
                        } else {
                            hideLoading();
                            CommonToast.showAlert(getContext(), rootView.getContext().getString(R.string.cyber_pay_timeout), Toast.LENGTH_SHORT);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        hideLoading();
                        CommonToast.showAlert(getContext(), rootView.getContext().getString(R.string.result_pay_failure), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoading();
                    }
                });
    }

    /**
     * On success it stores the trade number and goes straight to authorization, so the spinner
     * stays up across both requests. Error code 1053 opens the amount warning with the same param
     * so it can be sent again; any other code shows the server message as a toast.
     */
    public void sendPayRequest(final CashierPayParam param) {
        Map<String, String> requestParams = ApiClientRequestParams.getClientRequestParam(getContext(), "cashier/pay", param);

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Method.POST, requestParams, CashierPayResultInfo.class, new ApiCallback<CashierPayResultInfo>() {
            @Override
            public void onSuccess(CashierPayResultInfo successData) {
                String proceedStatus = successData.proceedStatus;
                new StringBuilder().append(" sendPayReq proceedStatus: ").append(proceedStatus);
                tradeNo = successData.tradeNo;
                // 调用授权接口
                authorizePay();
            }

            @Override
            public void onError(String code, String message) {
                // The parsed code is compared with 1053: a code of "1053" opens the warning, and
                // every other value shows a toast.
                int errorCode = StringHelper.parseIntOrNegative(code);
                hideLoading();
                if (errorCode == 1053) {
                    showInconsistentAmountsWarning(message, param);
                } else {
                    CommonToast.showAlert(getContext(), message, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onLoading() {
                showLoading();
            }
        });
    }


    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type for a 3DS pay result.
     */
    public interface PayResultListener {
        void onPayResult(DF3dsPayResult payResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches by view id: cancel asks for confirmation, and retry reloads the stored pay URL.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cvv_cancel) {
            showBackConfirm();
        } else if (viewId == R.id.retry_button) {
            onRetry();
        }
    }

    /**
     * Confirming closes the pay dialog through dismiss, which posts 1002 when the cart page is on
     * top and paid is false.
     */
    public final void showBackConfirm() {
        CommonDialog backConfirm = new CommonDialog(getContext());
        backConfirm.setMessage(getContext().getString(R.string.pay_cybersource_back_confirm_tips));
        backConfirm.setNegativeButton(getContext().getString(R.string.btn_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backConfirm.dismiss();
            }
        });
        backConfirm.setPositiveButton(getContext().getString(R.string.btn_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backConfirm.dismiss();
                DFCyberPayDialog.this.dismiss();
            }
        });
        backConfirm.show();
    }

    /**
     * Cannot be dismissed by back or an outside touch, so the user must choose continue or cancel.
     * Showing it also logs an analytics event.
     */
    public void showInconsistentAmountsWarning(String message, final CashierPayParam param) {
        CommonDialog confirmDialog = new CommonDialog(getContext());
        confirmDialog.setMessage(message);
        confirmDialog.setCancelable(false);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setMessageBold(true);
        confirmDialog.setTitleColor(getContext().getResources().getColor(R.color.color_title_important));
        confirmDialog.setButtonColor(getContext().getResources().getColor(R.color.color_app_main));

        confirmDialog.setNegativeButton(getContext().getString(R.string.cancel), v -> {
            onCancelInconsistent(confirmDialog, v);
        });

        confirmDialog.setPositiveButton(getContext().getString(R.string.common_continue), v -> {
            onContinueInconsistent(confirmDialog, param, v);
        });
        confirmDialog.show();

        Analytics.logTaggedEventShown("", "Inconsistent_amounts_warning", "Inconsistent_amounts_warning");
    }

    /**
     * Sets payFeeInCashier to 0 on the same param object the caller passed in, then sends the pay
     * request again. A second 1053 would show this warning once more.
     */
    public final void onContinueInconsistent(CommonDialog confirmDialog, final CashierPayParam param, View v) {
        confirmDialog.dismiss();
        param.payFeeInCashier = 0;
        sendPayRequest(param);
        Analytics.logTaggedEvent("", "Inconsistent_amounts_warning_continue", "Inconsistent_amounts_warning_continue");
    }

    /**
     * Sets paid back to false before dismissing, so on the cart page the unpaid 1002 event is
     * posted.
     */
    public final void onCancelInconsistent(CommonDialog confirmDialog, View v) {
        confirmDialog.dismiss();
        paid = false;
        dismiss();

        Analytics.logTaggedEvent("", "Inconsistent_amounts_warning_cancel", "Inconsistent_amounts_warning_cancel");
    }
}
