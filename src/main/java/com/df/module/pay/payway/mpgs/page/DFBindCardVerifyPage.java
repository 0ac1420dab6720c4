/*
 * Shows the confirmation step for a newly entered card and then either only binds it or binds it
 * and pays, with a 3-D Secure check in a WebView between the bind call and the payment
 * authorization. onPageInit decodes the URL-encoded JSON in params into bindInfo, and the confirm
 * action calls the bind endpoint, which returns the trade number that check3DS and doPay send. The
 * response to check3DS either loads returned content into the WebView (VERIFY_3DS), authorizes at
 * once, or shows the server message. The gateway WebView client calls back through ThreeDsCallback
 * to move to the payer step, to pay or to fail. mBindStatus is the shared state: updateStatusUI
 * redraws from it, and error paths reset it through backPreviousState.
 */
package com.df.module.pay.payway.mpgs.page;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.req.DFBindInfo;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.req.DFBindCardParams;
import com.df.module.pay.bean.req.DFCheck3DsParams;
import com.df.module.pay.bean.resp.DF3dsPayResult;
import com.df.module.pay.bean.resp.DFBindCardResult;
import com.df.module.pay.bean.resp.DFCheck3DsResult;
import com.df.module.pay.bean.resp.DFQueryPromotionResult;
import com.df.framework.module.bean.pay.CashierPayPromitonSlogan;
import com.df.module.pay.pages.DMPaymentResultPage;
import com.df.module.pay.view.DoubleLRTextViewItem;
import com.df.module.pay.view.CashierPayHeaderView;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import analytics.Analytics;
import app.analytics3.PageEventTracker;
import app.analytics3.ThreeDsEventTracker;
import app.dialog3.CommonDialog;
import org.greenrobot.eventbus.EventBus;
import app.model2.CheckoutCache;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.JsonUtils;
import app.ui.toast.CommonToast;
import app.util3.BindSuccessEvent;
import threeds.ThreeDsCallback;
import threeds.GatewayWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A page that is also the back listener for its action bar and the 3-D Secure callback target for
 * the gateway WebView client it creates.
 */
public class DFBindCardVerifyPage extends BasePage implements CustomActionBar.BackListener, ThreeDsCallback {

    /**
     * Also the route name that actionPageIn builds its app URL from.
     */
    public static final String TAG = "DFBindCardVerifyPage";
    /**
     * The two UI states kept in mBindStatus: card/order check first, then the 3-D Secure WebView.
     */
    private static final int BIND_CHECK = 0;
    private static final int VERIFY_3DS = 1;

    /**
     * The step last passed to check3DS, or the value set from its response. While it is 1001, the
     * VERIFY_3DS layout stays INVISIBLE.
     */
    private int m3dsPayStatus = 1001;
    private CustomActionBar mActionBar;
    private View mNetErrorView;
    private CountDownTimer mCountDownTimer;
    private CommonDialog mExitDialog;

    /**
     * URL-encoded JSON that onPageInit decodes into bindInfo; when it is empty, bindInfo stays
     * null and every bindInfo-dependent call is skipped.
     */
    private String params;
    private DFBindInfo bindInfo;
    private String sessionId;
    private int isSaveCardNo;
    /**
     * The checkout route that gotoOrderPayPage goes back to; when empty, the page just goes
     * backward.
     */
    public String checkoutJumpUrl;

    private int mBindStatus = BIND_CHECK;
    /**
     * True when bindInfo.refer is 1; it picks the bind-and-pay endpoint, layout, title and the
     * result handling in doPay.
     */
    private boolean mBindAndPay = false;

    /**
     * Set from each bind response and sent by both check3DS and doPay, so a bind must succeed
     * before either runs.
     */
    private String mTradeNo;

    private TextView    mDoingTip;

    private WebView mWebView;
    private View mWebViewLayout;
    /**
     * Holds the url field of the 3DS check response, which load passes to loadDataWithBaseURL as
     * HTML content; onRetry reloads it.
     */
    private String m3dsHtml;
    /**
     * True only in VERIFY_3DS; onReceivedError and onRetry act only when it is set.
     */
    private boolean mLoad3dsHtml;
    private GatewayWebViewClient webViewClient;

    // ==========绑卡使用================//
    private View mInfoCheckLayout;// 绑卡验证信息View
    private CashierPayHeaderView mPayInfoHeader;
    private LinearLayout mPromotionInfoList;
    private TextView mConfirmBtn;
    private TextView mCardName;
    private ImageView mCardIcon;
    private TextView mNumTail;
    private View mCheckAndPayLayout;
    private boolean mCanNext = false;

    public DFBindCardVerifyPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mActionBar.setBackListener(this);
        // Without params, bindInfo stays null and mBindAndPay stays false, so the page shows the
        // plain bind layout.
        if (!TextUtils.isEmpty(params)) {
            try {
                bindInfo =
                    JsonUtils.fromJson(URLDecoder.decode(params, "UTF-8"), DFBindInfo.class);
                mBindAndPay = bindInfo.refer == 1;
                sessionId = bindInfo.sessionId;
                isSaveCardNo = bindInfo.isSaveCardNo;
                checkoutJumpUrl = bindInfo.checkoutJumpUrl;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Runs with BIND_CHECK, so it shows the check layout and, in bind-and-pay mode, starts the
        // promotion query right away.
        updateStatusUI();
        // Must exist before load installs it. No 3DS content is loaded until a network response
        // arrives, so creating it after the first redraw is enough.
        webViewClient = new GatewayWebViewClient(this);
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    @Override
    public void back() {
        onEnableBackPressed();
    }

    @Override
    public boolean onEnableBackPressed() {
        // During 3DS the user must confirm leaving; otherwise leaving is tracked and navigation
        // goes to the checkout route or backward.
        if (mBindStatus == VERIFY_3DS) {
            showExit3DsDialog(baseActivity);
        } else {
            payAuthLeave();
            gotoOrderPayPage();
        }
        return false;
    }

    //页面单独埋点
    @Override
    public void dealFirebasePoint() {
        if(!AppConfig.isAnalyticsDisabled()){
            Analytics.logPairEvent("addCardnPayAuth",  this.getClass().getSimpleName());
        }
    }

    private void payAuthEnter(){
        new PageEventTracker(getContext()).trackPageEnter("addCardnPayAuth");
    }
    private void payAuthLeave(){
        new PageEventTracker(getContext()).trackPageView("addCardnPayAuth");
    }

    /**
     * Reconfigures the WebView on each load, including the retry path. The gateway client
     * installed here is what raises the ThreeDsCallback events handled below.
     */
    public void load(String url) {
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setVisibility(View.VISIBLE);

        loadHtml(url);
    }

    @Override
    public void continue3DS() {
        // After 1.5 s, asks the server for the payer step (1002) and stops the current WebView
        // load. check3DS also calls this itself after an init-step response.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                check3DS(1002);
                mWebView.stopLoading();
            }
        },1500);
    }

    @Override
    public void verify3dsFail(final Uri error, final String errorMsg) {
        // Callbacks may arrive off the UI thread, so UI work is posted. Failure returns to
        // BIND_CHECK, and the error URI is tracked as "" when null.
        post(new Runnable() {

            @Override
            public void run() {
                CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                payAuthLeave();
                mBindStatus = BIND_CHECK;
                updateStatusUI();
                new ThreeDsEventTracker(getContext()).trackPageView(error != null ? error.toString() : "", true);
            }
        });
    }

    @Override
    public void onReceivedError() {
        // The network-error view with its retry is shown only while the 3DS content is being used;
        // in the check state only the loading indicators are cleared.
        post(new Runnable() {

            @Override
            public void run() {
                dismissLoadingDialog();
                loadingTipHide();
                if(mLoad3dsHtml) {
                    mWebView.setVisibility(View.INVISIBLE);
                    mNetErrorView.setVisibility(View.VISIBLE);
                    new ThreeDsEventTracker(getContext()).trackRetryImpression();
                }
            }
        });
    }

    @Override
    public void onShowLoading() {
        post(new Runnable() {

            @Override
            public void run() {
                showLoadingDialog();
                loadingTipShow();
            }
        });
    }

    @Override
    public void onUserConfirmShow() {
        //延迟0.2s再显示WebView根布局
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(null != mWebViewLayout) {
                    mWebViewLayout.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
                loadingTipHide();
            }
        },200);
    }

    @Override
    public void toPay() {
        // Runs the authorization call and stops the WebView, tracking the loaded 3DS content as
        // the page view.
        post(new Runnable() {

            @Override
            public void run() {
                doPay();
                mWebView.stopLoading();
                new ThreeDsEventTracker(getContext()).trackPageView(m3dsHtml, true);
            }
        });
    }

    private void checkViewShow(boolean isShow) {
        // Any running payment countdown is cancelled first, so the promotion query below can start
        // a new timer without two running at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (isShow) {
            if (mBindAndPay && bindInfo != null) {
                startQueryPromotion();
                mCheckAndPayLayout.setVisibility(View.VISIBLE);
                mPayInfoHeader.hideTipLayout();
                // Scheme matching ignores case; a scheme other than MASTERCARD or VISA leaves the
                // card name and icon as they were.
                if ("MASTERCARD".equalsIgnoreCase(bindInfo.cardScheme)) {
                    mCardName.setText("MASTERCARD (" + getCardSuffix(bindInfo.cardNumber) + ")");
                    mCardIcon.setImageResource(R.drawable.df_card_icon_mastercard);
                } else if ("VISA".equalsIgnoreCase(bindInfo.cardScheme)) {
                    mCardName.setText("VISA (" + getCardSuffix(bindInfo.cardNumber) + ")");
                    mCardIcon.setImageResource(R.drawable.df_card_icon_visa);
                }
            } else {
                mInfoCheckLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mInfoCheckLayout.setVisibility(View.GONE);
            mCheckAndPayLayout.setVisibility(View.GONE);
        }
    }

    private void updateStatusUI() {

        dismissLoadingDialog();
        loadingTipHide();
        switch (mBindStatus) {
            case BIND_CHECK:
                // In bind-and-pay mode, each return to BIND_CHECK, such as after a 3DS error,
                // re-runs the promotion query through checkViewShow.
                payAuthEnter();
                checkViewShow(true);
                mWebViewLayout.setVisibility(View.GONE);
                mActionBar.setTitle(mBindAndPay ? R.string.bind_and_pay : R.string.master_card_order_check);
                mNumTail.setText(bindInfo != null ? getNumTail(bindInfo.cardNumber) : "");
                mLoad3dsHtml = false;
                break;
            case VERIFY_3DS:
                payAuthLeave();
                checkViewShow(false);
                // Example: a version 1 response sets 1000, so the layout is VISIBLE at once; a
                // version 2 init-script URL sets 1001, so it stays INVISIBLE until
                // onUserConfirmShow reveals it.
                mWebViewLayout.setVisibility(m3dsPayStatus == 1001 ? View.INVISIBLE : View.VISIBLE);
                mNetErrorView.setVisibility(View.GONE);
                mActionBar.setTitle(R.string.master_card_secure_auth);
                mLoad3dsHtml = true;
                break;
            default:
                break;
        }
    }

    private String getCardSuffix(String cardNumber) {
        // Last four characters, e.g. "5123456789012346" gives "2346"; null or empty gives "".
        // Expects at least four characters.
        return !TextUtils.isEmpty(cardNumber) ? cardNumber.substring(cardNumber.length() - 4) : "";
    }

    private String getNumTail(String cardNo) {
        // Spaces are removed before taking the tail, so "5123 4567 8901 2346" gives "2346", which
        // is formatted into the card-end string resource. Needs a non-null number of at least four
        // digits.
        cardNo = cardNo.replace(" ","");
        String numTail = cardNo.substring(cardNo.length() - 4);
        return String.format(getString(R.string.master_card_no_end), numTail);
    }

    private void backPreviousState() {
        // Acts only from VERIFY_3DS, so errors raised while already in the check state do not
        // redraw it or re-run the promotion query.
        if (mBindStatus == 1) {
            mBindStatus = 0;
            updateStatusUI();
        }
    }

    private void gotoOrderPayPage() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (!TextUtils.isEmpty(checkoutJumpUrl)) {
            String jumpUrl = checkoutJumpUrl + (checkoutJumpUrl.contains("?") ? "&@popflow=true" : "?@popflow=true");
            GANavigator.getInstance().forward(jumpUrl);
        } else {
            new StringBuilder().append("checkoutJumpUrl =").append(checkoutJumpUrl);
            backward();
        }
    }

    private void onConfirmClick() {
        bindSessionId();
    }

    private void bindSessionId() {
        if (mBindAndPay) {
            startBindAndPay();
        } else {
            startBindCard();
        }
    }

    private void check3DS(int step) {
        // The step is stored before the request, so m3dsPayStatus already holds it if the response
        // sets no other value.
        m3dsPayStatus = step;
        String api = "dfpay/";
        // 1001 calls the init endpoint; any other step calls the payer endpoint.
        if (step == 1001) {
            api += "threeDs2AuthInit";
        } else {
            api += "threeDs2AuthPayer";
        }
        final String payApi = api;
        DFCheck3DsParams check3DsParams = new DFCheck3DsParams(mTradeNo);
        Map<String, String> params =
            ApiClientRequestParams.getClientRequestParam(getContext(), payApi, check3DsParams);
        HttpRequestManager.getInstance().postWithDefaultStore(ApiUrls.Service.URL, params,
            DFCheck3DsResult.class, 15, new ApiCallback<DFCheck3DsResult>() {
                @Override
                public void onSuccess(DFCheck3DsResult result) {
                    // Status 1 or 12 opens the WebView, 2 authorizes at once without 3DS, and
                    // anything else shows the server message and stays on the current view.
                    switch (result.proceedStatus) {
                        case 1:
                        case 12: {
                            //进3ds  webview
                            if (result.versionFor3ds == 1) {
                                m3dsPayStatus = 1000;
                            } else if (result.versionFor3ds == 2){
                                // For version 2 the URL content picks the step; if it matches
                                // neither script name, the step requested keeps its value.
                                if(result.url.contains("initiate-authentication-script")) {
                                    m3dsPayStatus = 1001;
                                }
                                if(result.url.contains("authenticate-payer-script")) {
                                    m3dsPayStatus = 1002;
                                }
                            }
                            mBindStatus = VERIFY_3DS;
                            m3dsHtml = result.url;
                            // The state is redrawn before loading, so the WebView layout
                            // visibility and mLoad3dsHtml are set before any load callback can
                            // fire.
                            updateStatusUI();
                            load(m3dsHtml);
                            // After the init script loads, the payer step is requested
                            // automatically through continue3DS.
                            if (m3dsPayStatus == 1001) {
                                continue3DS();
                            }
                            new ThreeDsEventTracker(getContext()).trackPageEnter(m3dsHtml);
                            break;
                        }
                        case 2: {
                            doPay();
                            break;
                        }
                        default: {
                            dismissLoadingDialog();
                            CommonToast.showAlert(getContext(), result.message, Toast.LENGTH_SHORT);
                            break;
                        }
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    dismissLoadingDialog();
                    // A failed check while in 3DS drops back to the check view; from the check
                    // view nothing is redrawn.
                    backPreviousState();
                    CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                }

                @Override
                public void onLoading() {
                    showLoadingDialog();
                }
            });
    }

    private void startBindAndPay() {
        // Without bind info there is nothing to send, so the action does nothing.
        if (bindInfo == null) {
            return;
        }
        Map<String, String> params =
            ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/bindCardAndPay",
                bindInfo);

        HttpRequestManager.getInstance()
            .postWithDefaults(ApiUrls.Service.URL, params, DFBindCardResult.class,
                new ApiCallback<DFBindCardResult>() {
                    @Override
                    public void onSuccess(DFBindCardResult result) {
                        // A null result only clears loading, leaving the trade number unchanged
                        // and no 3DS step started.
                        if (result != null) {
                            mTradeNo = result.tradeNo;
                            startVerify3ds();
                        } else {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    private void startVerify3ds() {
        // 3DS starts only from the check state, so a bind response that arrives during VERIFY_3DS
        // does not restart the init step.
        if (mBindStatus == BIND_CHECK) {
            check3DS(1001);
        }
    }

    private void startBindCard() {
        // Binding alone sends only the session id with the fixed code 801, not the full bindInfo.
        DFBindCardParams params = new DFBindCardParams(801, sessionId);
        Map<String, String> requestParams =
            ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/bindCard", params);
        HttpRequestManager.getInstance()
            .postWithDefaults(ApiUrls.Service.URL, requestParams, DFBindCardResult.class,
                new ApiCallback<DFBindCardResult>() {
                    @Override
                    public void onSuccess(DFBindCardResult result) {
                        if (result != null) {
                            mTradeNo = result.tradeNo;
                            startVerify3ds();
                        } else {
                            dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    private void doPay() {
        // Dereferences bindInfo, so it must be non-null here; the save-card flag is read from
        // bindInfo, not from isSaveCardNo.
        DF3dsPayParams params = new DF3dsPayParams(mTradeNo, bindInfo.isSaveCardNo);
        Map<String, String> requestParams =
            ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/authorizePay", params);

        HttpRequestManager.getInstance()
            .postWithDefaults(ApiUrls.Service.URL, requestParams, DF3dsPayResult.class,
                new ApiCallback<DF3dsPayResult>() {
                    @Override
                    public void onSuccess(DF3dsPayResult result) {
                        if (mCountDownTimer != null) {
                            mCountDownTimer.cancel();
                        }
                        // Bind-and-pay caches the result, records the trade number and code 801 in
                        // FrameworkConfig, posts the pay result event and opens the result page
                        // for the order. Bind only posts the bind event and pops the flow.
                        if (mBindAndPay) {
                            CheckoutCache.put("key_pay_promiton_slogan", result);
                            FrameworkConfig.getInstance().accessKey = mTradeNo;
                            FrameworkConfig.getInstance().statusCode = 801;
                            EventBus.getDefault().post(new OrderPayResultEvent(1000));
                            DMPaymentResultPage.actionToPayResult(bindInfo.orderNo, 1000, 0);
                        } else {
                            EventBus.getDefault().post(new BindSuccessEvent());
                            CommonToast.showSuccess(getContext(), getString(R.string.master_card_bind_success),
                                Toast.LENGTH_SHORT);
                            navigator.popFlow(null);
                        }
                        dismissLoadingDialog();
                        loadingTipHide();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        loadingTipHide();
                        // On failure in 3DS the page returns to the check view before the error
                        // toast; the error code and message are also logged.
                        backPreviousState();
                        CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                        Analytics.logTaggedEvent("purchase_intent", errorCode, errorMsg);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                        loadingTipShow();
                    }
                });
    }

    private void startQueryPromotion() {
        if (bindInfo == null) {
            return;
        }
        Map<String, String> params =
            ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/queryPromotion",
                bindInfo);
        HttpRequestManager.getInstance()
            .postWithDefaults(ApiUrls.Service.URL, params, DFQueryPromotionResult.class,
                new ApiCallback<DFQueryPromotionResult>() {
                    @Override
                    public void onSuccess(DFQueryPromotionResult result) {
                        dismissLoadingDialog();
                        if (result != null) {
                            CashierPayListInfo payInfo = new CashierPayListInfo();
                            payInfo.payFee = result.afterPaymentProPrice;
                            payInfo.totalFee = result.afterAllOriginOrderProPrice;
                            // The header shows a discount when the paid and total amounts differ,
                            // e.g. 9.00 against 10.00; equal values mean no discount.
                            payInfo.discountFlag = !payInfo.payFee.equals(payInfo.totalFee);
                            payInfo.discountTips = "";
                            mPayInfoHeader.setData(payInfo);
                            // remainPayTime is passed as milliseconds, since CountDownTimer counts
                            // in milliseconds.
                            startCounting(result.remainPayTime);

                            // Old rows are removed first so a repeated query does not duplicate
                            // promotion entries; the list is hidden when it is null or empty.
                            mPromotionInfoList.removeAllViews();
                            mPromotionInfoList.invalidate();
                            if (result.payPromitonSloganList != null
                                && result.payPromitonSloganList.size() > 0) {
                                mPromotionInfoList.setVisibility(View.VISIBLE);
                                for (int i = 0; i < result.payPromitonSloganList.size(); i++) {
                                    CashierPayPromitonSlogan slogan = result.payPromitonSloganList.get(i);
                                    DoubleLRTextViewItem item = new DoubleLRTextViewItem(getContext());
                                    item.setData(slogan.proTag, slogan.proSlogan);
                                    mPromotionInfoList.addView(item);
                                }
                            } else {
                                mPromotionInfoList.setVisibility(View.GONE);
                            }
                            mConfirmBtn.setText(getString(R.string.pay_card_pay_do_pay));
                            // The final button text is the pay-now label followed by "$" and the
                            // paid amount, e.g. "... $9.00".
                            mConfirmBtn.setText(String.format("%1$s $%2$s", getString(R.string.bind_card_pay_now),
                                result.afterPaymentProPrice));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        backPreviousState();
                        CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }
                });
    }

    private void startCounting(final long remainTime) {
        // The timer is built on the UI thread so its ticks can update the header views. Each call
        // makes a new timer; checkViewShow cancels the previous one.
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                mCountDownTimer = new CountDownTimer(remainTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Hours are dropped: 3725000 ms is 3725 s, which gives minutes 62 % 60 = 2
                        // and seconds 5, shown as "02":"05".
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60 % 60;
                        seconds = seconds % 60;
                        String min = formatTime(minutes);
                        String sec = formatTime(seconds);
                        mPayInfoHeader.setCountText(min, sec);
                    }

                    @Override
                    public void onFinish() {
                        mPayInfoHeader.setCountText("00", "00");
                    }
                }.start();
            }
        });
    }

    private String formatTime(int time) {
        // Pads to two digits: 0 gives "00", 7 gives "07", 42 gives "42".
        String timeString;
        if (time == 0) {
            timeString = "00";
        } else if (time < 10) {
            timeString = "0" + time;
        } else {
            timeString = String.valueOf(time);
        }
        return timeString;
    }

    public void loadHtml(String html) {
        setWebViewHtml(html);
    }

    public void setWebViewHtml(String html) {
        // The string is loaded as page content with no base URL and no history URL.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void onRetry() {
        // Retry works only in the 3DS state and only with content to reload.
        if(!mLoad3dsHtml || TextUtils.isEmpty(m3dsHtml)){
            return;
        }
        new ThreeDsEventTracker(getContext()).trackRetryClick();
        showLoadingDialog();
        loadingTipShow();
        mNetErrorView.setVisibility(View.GONE);
        // The reload waits one second after the error view is hidden and loading is shown.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                load(m3dsHtml);
            }
        },1000);
    }

    private void loadingTipShow() {
        // Both loading-tip helpers tolerate a null tip view and change visibility only when it
        // differs.
        if(null != mDoingTip && mDoingTip.getVisibility() != View.VISIBLE) {
            mDoingTip.setVisibility(View.VISIBLE);
        }
    }

    private void loadingTipHide() {
        if(null != mDoingTip && mDoingTip.getVisibility() == View.VISIBLE) {
            mDoingTip.setVisibility(View.GONE);
        }
    }

    private void showExit3DsDialog(Activity activity) {
        // The dialog cannot be dismissed by back or an outside touch, so the user must choose.
        // Cancel keeps the 3DS view.
        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(activity.getString(R.string.dialog_title_tip));
        dialog.setMessage(activity.getString(R.string.master_card_secure_auth_back_tips));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmColor(activity.getResources().getColor(R.color.color_app_main));
        dialog.setPositiveButton(activity.getString(R.string.common_confirm2), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirm returns to the check view; the tracked flag is true when the
                // network-error view was not showing.
                mBindStatus = BIND_CHECK;
                updateStatusUI();
                dialog.dismiss();
                new ThreeDsEventTracker(getContext()).trackPageView(m3dsHtml, mNetErrorView.getVisibility() != View.VISIBLE);
            }
        });
        dialog.show();
        new ThreeDsEventTracker(getContext()).trackReturnClick();
    }

    private void showExitDialog() {
        // Built once and then reused; it is shown only when not already visible.
        if (mExitDialog == null) {
            mExitDialog = new CommonDialog(getContext());
            mExitDialog.setMessage(getContext().getString(R.string.dialog_content_confirm_quit));
            mExitDialog.setCancelable(false);
            mExitDialog.setCanceledOnTouchOutside(false);
            mExitDialog.setMessageCentered(true);
            mExitDialog.setTitleColor(getResources().getColor(R.color.color_title_important));
            mExitDialog.setConfirmColor(getResources().getColor(R.color.color_app_main));
            mExitDialog.setNegativeButton(getContext().getString(R.string.cancel),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialogDismiss();
                        }
                    });
            mExitDialog.setPositiveButton(getContext().getString(R.string.common_confirm2),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            closeAndBackward();
                        }
                    });
        }

        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
    }

    private void closeAndBackward() {
        dialogDismiss();
        backward();
    }

    private void dialogDismiss() {
        if (mExitDialog != null && mExitDialog.isShowing()) {
            mExitDialog.dismiss();
        }
    }

    //页面跳转
    public static void actionPageIn() {
        // Opens the page with no params, so bindInfo stays null.
        GANavigator.getInstance().forward("app://" + TAG);
    }

    public static void actionPageIn(String bindInfo) {
        try {
            // onPageInit reverses this with URLDecoder using the same UTF-8 charset before parsing
            // the JSON.
            String encodeParams = URLEncoder.encode(bindInfo, "UTF-8");
            GANavigator.getInstance().forward(
                    "app://DFBindCardVerifyPage" + "?" + "params" + "="
                            + encodeParams);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static void actionPageIn(Map<String, String> params) {
        // Passes each map entry as an encoded query parameter on the route named by TAG.
        GANavigator.getInstance().forward("app://" + TAG + "?" + UrlEncoder.encodeParams(params));
    }
}
