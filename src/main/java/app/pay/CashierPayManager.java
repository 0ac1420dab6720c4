/*
 * Drives a cashier payment from request to outcome and reports the outcome on the EventBus as an
 * OrderPayResultEvent code. pay posts cashier/pay, keeps the returned trade number in the shared
 * singleton, then routes by pay way: straight to dfpay/authorizePay, to a 3DS check dialog, or to
 * Google Pay. Google Pay's PaymentData comes back through onGooglePayResult and then goes to
 * authorizePay. authorizePay hands off to Alipay, WeChat Pay or a URL, or finishes at once, and
 * queryTradeStatus later asks trade/queryTradeRecord whether the stored trade was paid. attach
 * must run with the hosting activity before the Google Pay and dialog paths, which read the fields
 * it sets.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.CashierPayTradeRecordParam;
import com.df.module.pay.bean.req.DF3dsGooglePayParams;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.resp.CashierPayResultInfo;
import com.df.module.pay.bean.resp.CashierPayTradeRecordInfo;
import com.df.module.pay.bean.resp.DF3dsPayResult;
import com.df.module.pay.bean.resp.PayResult;
import com.df.module.pay.bean.resp.WeChatOrderBean;
import com.df.module.pay.pages.DMPaymentResultPage;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.cyber.view.DFCyberPayDialog;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;
import com.df.module.pay.payway.googlepay.wallet.GooglePayInfo;
import com.df.module.pay.payway.mpgs.view.DFPay3DSCheckDialog;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import analytics.Analytics;
import cart.CartManager;
import app.dialog3.CommonDialog;
import org.greenrobot.eventbus.EventBus;
import app.model2.CheckoutCache;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.analytics.FbPointManager;
import app.text.GsonProvider;
import app.text.JsonUtils;
import app.thread.ThreadPool;
import app.ui.toast.CommonToast;

import payevent.PayAnalytics;

import pay.wechat.WeChatPayManager;

import payment.GooglePayUtils;

import pay.dialog.PayTypeListDialog;

/**
 * One shared instance, reached through getInstance, holds the trade number, activity and Google
 * Pay client that the payment steps read and overwrite in turn.
 */
public class CashierPayManager {

    private static final String TAG = "c";

    public static String getTag() {
        return TAG;
    }

    /**
     * Delay before the trade query when queryTradeStatusDelayed is asked to show loading; without
     * loading the query is posted with no delay.
     */
    public static final int QUERY_DELAY_MILLIS = 2000;

    /**
     * Trade number of the payment in progress. pay and init clear it, the cashier/pay response
     * sets it, and authorizePay and queryTradeStatus need it non-empty.
     */
    public String tradeNo;

    /**
     * Google Pay client built by attach for the attached activity; startGooglePay loads payment
     * data through it.
     */
    public PaymentsClient paymentsClient;

    /**
     * Hosting activity from attach; the Google Pay request and the CVV and 3DS dialogs use it, so
     * those paths depend on attach having run.
     */
    public AppCompatActivity activity;


    /**
     * Asks the server for the record of the stored trade, posting 1000 when it matches and is paid
     * and 1002 otherwise. With no stored trade number it sends nothing and posts no event.
     */
    public void queryTradeStatus(final BasePage page) {
        if (!TextUtils.isEmpty(tradeNo)) {
            CashierPayTradeRecordParam param = new CashierPayTradeRecordParam(tradeNo);
            // The request body names the trade/queryTradeRecord method and carries the stored
            // trade number.
            Map<String, String> map = ApiClientRequestParams.getClientRequestParam(page.getContext(), "trade/queryTradeRecord", param);
            HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.API_URL, map, CashierPayTradeRecordInfo.class, new ApiCallback<CashierPayTradeRecordInfo>() {
                @Override
                public void onSuccess(CashierPayTradeRecordInfo data) {
                    page.dismissLoadingDialog();
                    // If the page that started the query is no longer on top (no top page, or a
                    // top page whose name differs, case ignored), the answer is dropped. No result
                    // event then fires for a page the user has left.
                    if (GANavigator.getInstance().getTopPage() == null ||
                            !((BasePage) GANavigator.getInstance().getTopPage()).getPageName()
                                    .equalsIgnoreCase(page.getPageName())) {
                        return;
                    }

                    // Success needs the record to be for the trade still stored here and to carry
                    // payStatus 10; a null response, another trade number or any other status
                    // falls to 1002. The paid trade number is saved as the framework access key
                    // before the event is posted.
                    if (tradeNo != null
                            && data != null
                            && tradeNo.equals(data.tradeNo)
                            && data.payStatus == 10) {
                        getTag();
                        FrameworkConfig.getInstance().accessKey = data.tradeNo;
                        EventBus.getDefault().post(new OrderPayResultEvent(1000));
                    } else {
                        EventBus.getDefault().post(new OrderPayResultEvent(1002));
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    page.dismissLoadingDialog();
                    // Errors are dropped the same way when the page is no longer on top; otherwise
                    // they count as 1002.
                    if (GANavigator.getInstance().getTopPage() == null ||
                            !((BasePage) GANavigator.getInstance().getTopPage()).getPageName()
                                    .equalsIgnoreCase(page.getPageName())) {
                        return;
                    }
                    EventBus.getDefault().post(new OrderPayResultEvent(1002));
                }

                @Override
                public void onLoading() {
                    page.showLoadingDialog();
                }
            });
        }
    }

    /**
     * Runs queryTradeStatus through the page's postDelayed, behind a loading dialog when loading
     * is true. A null page does nothing. The dialog shown here is dismissed just before the query,
     * which shows its own loading dialog through onLoading.
     */
    public void queryTradeStatusDelayed(final BasePage page, boolean loading) {
        if (page == null) {
            return;
        }
        if (loading) {
            page.showLoadingDialog();
        }
        // Example: loading true shows the dialog now and queries 2000 ms later; loading false
        // posts the query with a 0 ms delay and shows no dialog first.
        page.postDelayed(new Runnable() {
            @Override
            public void run() {
                page.dismissLoadingDialog();
                queryTradeStatus(page);
            }
        }, loading ? QUERY_DELAY_MILLIS : 0);
    }

    /**
     * Private, so SingletonHolder.INSTANCE is the single instance.
     */
    private CashierPayManager() {}

    public static CashierPayManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * JVM class initialization creates INSTANCE once, the first time this holder is touched, which
     * getInstance does.
     */
    public static class SingletonHolder {
        public static final CashierPayManager INSTANCE = new CashierPayManager();

        public static CashierPayManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each call replaces the stored activity and builds a new Google Pay client for it, so the
     * later Google Pay and dialog steps act on the most recently attached activity.
     */
    public void attach(AppCompatActivity activity) {
        this.activity = activity;
        this.paymentsClient = GooglePayUtils.createPaymentsClient(activity);
    }

    /**
     * 打开地址
     */
    private void openPayUrl(final BasePage page, final DF3dsPayResult result) {
        // Does nothing without a page, a result or a pay URL; otherwise the view intent is started
        // from a runnable handed to page.post rather than inside the calling network callback.
        if (page == null || result == null || TextUtils.isEmpty(result.payUrl)) {
            return;
        }
        page.post(new Runnable() {
            @Override
            public void run() {
                // ACTION_VIEW with the parsed URL lets the system choose the app that handles the
                // address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.payUrl));
                page.getContext().startActivity(intent);
            }
        });
    }

    /**
     * 支付宝
     */
    private void startAlipay(final String payInfo, final BasePage page) {
        // Pays with the Alipay SDK, using payInfo as the order string, which authorizePay takes
        // from the payUrl field. The blocking payV2 call runs on a ThreadPool worker, and its
        // result is handled on the main looper because that step shows toasts.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                try {

                    // page.getContext() must be an Activity; any other context throws here, and
                    // the catch below posts 1004.
                    PayTask alipay = new PayTask((Activity)page.getContext());
                    alipay.getVersion();
                    // payV2 returns only once the user is done in Alipay, giving the outcome as a
                    // map that PayResult reads.
                    Map<String, String> result = alipay.payV2(payInfo, false);

                    // Handling moves back to the main thread because the toasts below need it.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            PayResult payResult = new PayResult(result);
                            String resultStatus = payResult.getResultStatus();
                            // Only status 9000 posts 1000.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                //支付成功
                                EventBus.getDefault().post(new OrderPayResultEvent(1000));
                            } else {
                                // 判断resultStatus 为非"9000"则代表可能支付失败
                                if (!TextUtils.equals(resultStatus, "8000")) {
                                    if (TextUtils.equals(resultStatus, "6001")) {
                                        // "取消支付"
                                        page.showAlertToast(page.getContext().getString(R.string.result_pay_cancel));
                                    } else {
                                        // "支付失败"
                                        page.showAlertToast(page.getContext().getString(R.string.result_pay_failure));
                                    }
                                }
                                // Every status other than 9000 ends here with 1004, whether or not
                                // a toast was shown; 8000 is the one status that shows no toast.
                                EventBus.getDefault().post(new OrderPayResultEvent(1004));
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception from the cast or the SDK is caught on the worker, so this 1004
                    // is posted from the worker thread rather than the main thread.
                    e.printStackTrace();
                    EventBus.getDefault().post(new OrderPayResultEvent(1004));
                }

            }
        };
        // The pool runs the payment off the caller's thread, so startAlipay returns at once and
        // the result arrives later as an event.
        ThreadPool.getInstance().execute(payRunnable);
    }

    /**
     * 鉴权支付
     */
    private void authorizePay(final int payType, final BasePage page, String pToken) {
        // Calls dfpay/authorizePay for the stored trade and finishes according to the pay type.
        // Without a trade number it shows the trade number error and posts 1002, sending no
        // request.
        if (TextUtils.isEmpty(tradeNo)) {
            CommonToast.showAlert(page.getContext(), page.getContext().getString(R.string.tradeno_error), Toast.LENGTH_SHORT);
            EventBus.getDefault().post(new OrderPayResultEvent(1002));
            return;
        }
        // The default body carries only the trade number. Pay type 804, the Google Pay path
        // reached from onGooglePayResult, swaps in a body that also carries the token pToken;
        // other callers pass an empty token that goes nowhere.
        ApiParam param = new DF3dsPayParams(tradeNo);
        if (payType == 804) {
            DF3dsGooglePayParams df3dsGooglePayParams = new DF3dsGooglePayParams(tradeNo, pToken);
            param = df3dsGooglePayParams;
        }
        Map<String, String> map = ApiClientRequestParams.getClientRequestParam(page.getContext(), "dfpay/authorizePay", param);
        final ApiCallback<DF3dsPayResult> callback = new ApiCallback<DF3dsPayResult>() {
            @Override
            public void onSuccess(DF3dsPayResult data) {
                page.dismissLoadingDialog();
                if (data == null) {
                    EventBus.getDefault().post(new OrderPayResultEvent(1003));
                } else {
                    // The trade number from the response becomes the framework access key before
                    // any hand-off.
                    FrameworkConfig.getInstance().accessKey = data.tradeNo;
                    // 950 starts Alipay with payUrl as the order string, and its event comes later
                    // from startAlipay. 951 parses payUrl as JSON into a WeChatOrderBean for
                    // WeChat Pay. 804 and 800 cache the response under key_pay_promiton_slogan and
                    // post 1000, with 804 also showing a success toast. 960 opens payUrl. Any
                    // other type posts no event.
                    if (payType == 950) {
                        startAlipay(data.payUrl, page);
                    } else if (payType == 951) {
                        WeChatPayManager.INSTANCE.pay(JsonUtils.fromJson(data.payUrl, WeChatOrderBean.class));
                    } else if (payType == 804) {
                        CheckoutCache.put("key_pay_promiton_slogan", data);
                        EventBus.getDefault().post(new OrderPayResultEvent(1000));
                        CommonToast.showSuccess(page.getContext(), "success",Toast.LENGTH_SHORT);
                    } else if (payType == 800) {
                        CheckoutCache.put("key_pay_promiton_slogan", data);
                        EventBus.getDefault().post(new OrderPayResultEvent(1000));

                    } else if (payType == 960) {
                        //地址打开
                        openPayUrl(page, data);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A failed authorization shows the server message, posts 1003 and reports a
                // purchase_intent error event with the server code.
                page.dismissLoadingDialog();
                page.showAlertToast(msg);
                EventBus.getDefault().post(new OrderPayResultEvent(1003));
                FbPointManager.getInstance().reportErrorEvent("purchase_intent", code, msg);
            }

            @Override
            public void onLoading() {
                page.showLoadingDialog(false);
            }
        };

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.API_URL, map, DF3dsPayResult.class, callback);
    }


    /**
     * google 支付
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void startGooglePay(CashierPayResultInfo result) {
        // Opens the Google Pay sheet for a cashier/pay response; callers reach it only on API 24
        // and up. A null response, a request JSON that could not be built, or a PaymentDataRequest
        // that fails to parse each post 1006 and stop.
        if (result == null) {
            EventBus.getDefault().post(new OrderPayResultEvent(1006));
            return;
        }
        // additionalInfo is a JSON string from the server holding the Google Pay settings, and
        // together with result.fee it forms the payment data request JSON.
        GooglePayInfo googlePayInfo = GsonProvider.getInstance().fromJson(result.additionalInfo, GooglePayInfo.class);
        JSONObject jsonObject = GooglePayUtils.createPaymentDataRequest(result.fee, googlePayInfo);
        if (jsonObject == null) {
            EventBus.getDefault().post(new OrderPayResultEvent(1006));
            return;
        }
        PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(jsonObject.toString());
        if (paymentDataRequest == null) {
            EventBus.getDefault().post(new OrderPayResultEvent(1006));
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("google pay request -> ").append(paymentDataRequest.toJson().toString());
        // loadPaymentData needs attach to have set paymentsClient and activity. AutoResolveHelper
        // shows the sheet and returns the outcome to that activity's onActivityResult under
        // request code 991; onGooglePayResult is the step that takes the returned PaymentData.
        AutoResolveHelper.resolveTask(this.paymentsClient.loadPaymentData(paymentDataRequest), activity, 991);
    }

    /**
     * google 支付回调
     */
    public void onGooglePayResult(PaymentData paymentData, BasePage page) {
        // Reads the Google Pay token out of the returned PaymentData JSON and authorizes the
        // stored trade with it as pay type 804. A null JSON string posts 1006.
        String result = paymentData.toJson();
        if (result == null) {
            EventBus.getDefault().post(new OrderPayResultEvent(1006));
            return;
        }
        try {
            // Expected shape: paymentMethodData holding tokenizationData, which holds type and
            // token. A missing key or malformed JSON throws JSONException, which the catch turns
            // into 1006.
            JSONObject jsonObject = new JSONObject(result).getJSONObject("paymentMethodData").getJSONObject("tokenizationData");
            String type = jsonObject.getString("type");
            String token = jsonObject.getString("token");
            // The token reaches authorizePay as pToken, which puts it into the
            // DF3dsGooglePayParams body.
            authorizePay(804, page, token);
        } catch (Exception err) {
            err.getMessage();
            EventBus.getDefault().post(new OrderPayResultEvent(1006));
        }
    }


    /**
     * Starts a payment by posting cashier/pay with param and, on success, routes the new trade by
     * param.payWay. Listeners get the outcome as an OrderPayResultEvent code, either from here or
     * from the later step this hands off to.
     */
    public void pay(final BasePage page, final CashierPayParam param) {
        // Clearing the earlier trade number and access key first means no stale trade can be
        // queried or authorized while this request is out.
        tradeNo = null;
        FrameworkConfig.getInstance().accessKey = null;

        final int payWay = param.payWay;

        Map<String, String> map = ApiClientRequestParams.getClientRequestParam(page.getContext(), "cashier/pay", param);
        final ApiCallback<CashierPayResultInfo> callback = new ApiCallback<CashierPayResultInfo>() {
            @Override
            public void onSuccess(CashierPayResultInfo data) {
                page.dismissLoadingDialog();
                if (data == null) {
                    getTag();
                    EventBus.getDefault().post(new OrderPayResultEvent(1002));
                } else {
                    // The new trade number is stored before any routing, because authorizePay and
                    // queryTradeStatus read it from the field.
                    tradeNo = data.tradeNo;
                    // When coupons cover the whole fee no payment step is needed: the trade number
                    // becomes the access key and 1000 is posted at once, with no invoice
                    // analytics.
                    if (data.payCouponFullDeduct) {
                        FrameworkConfig.getInstance().accessKey = tradeNo;
                        EventBus.getDefault().post(new OrderPayResultEvent(1000));
                    } else {
                        switch (payWay) {
                            case 800:
                                String proceedStatus = data.proceedStatus;
                                StringBuilder builder = new StringBuilder();
                                builder.append(" sendPayReq proceedStatus: ").append(proceedStatus);
                                // For 800, proceedStatus picks the step. 1 or 12 opens the 3DS
                                // check dialog, which needs attach, and tracks checkout. 2 goes
                                // straight to authorizePay with an empty token. Anything else,
                                // null included, shows data.message and posts 1002.
                                if ("1".equals(proceedStatus) || "12".equals(proceedStatus)) {
                                    show3dsDialog(data);
                                    PayAnalytics.trackCheckout(param, payWay);
                                } else {
                                    if ("2".equals(proceedStatus)) {
                                        //鉴权成功
                                        CashierPayManager.this.authorizePay(payWay, page, "");
                                    } else {
                                        CommonToast.showAlert(page.getContext(), data.message, Toast.LENGTH_SHORT);
                                        EventBus.getDefault().post(new OrderPayResultEvent(1002));
                                    }
                                }
                                break;
                            case 804:
                                // Google Pay is started only on API 24 (N) and up; on older
                                // devices this case does nothing and posts no event.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    startGooglePay(data);
                                }
                                break;
                            case 960:
                            // These three go through authorizePay with an empty token, which then
                            // opens the pay URL, starts Alipay or starts WeChat Pay.
                            case 950:
                            case 951:
                                CashierPayManager.this.authorizePay(payWay, page, "");
                                break;
                            // Any other pay way posts 1002.
                            default:
                                EventBus.getDefault().post(new OrderPayResultEvent(1002));
                                break;
                        }
                        // Invoice analytics run after every routed pay way, but not on the full
                        // coupon path or a null response.
                        logInvoiceCreated(page, payWay, false, null);
                    }


                }
            }

            @Override
            public void onError(String code, String msg) {
                page.dismissLoadingDialog();
                // The error is reported before the code is parsed. A non-numeric code lands in the
                // catch, which posts 1002 and skips both the warning dialog and the invoice
                // analytics.
                try {
                    FbPointManager.getInstance().reportErrorEvent("purchase_intent", code, msg);
                    int errCode = Integer.parseInt(code);
                    tradeNo = null;
                    final int ERR_CODE_1053 = 1053;
                    // Code 1053 opens the amount warning dialog, which lets the user retry instead
                    // of failing; every other numeric code shows the message and posts 1002.
                    if (errCode == ERR_CODE_1053) {
                        showAmountWarning(page, msg, param);
                    } else {
                        page.showAlertToast(msg);
                        EventBus.getDefault().post(new OrderPayResultEvent(1002));
                    }
                    // Invoice analytics record the failure with the server message as error_logs.
                    logInvoiceCreated(page, payWay, true, msg);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new OrderPayResultEvent(1002));
                }
            }

            @Override
            public void onLoading() {
                page.showLoadingDialog(false);
            }
        };

        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Host.API_URL, map, CashierPayResultInfo.class, callback);
    }

    /**
     * Starts a new checkout's payment: forgets the trade number of an earlier one.
     */
    public void init() {
        tradeNo = null;
    }

    /**
     * Opens the pay result page of orderId for a finished payment (stage is the result tip type);
     * with the card trade number when the card flow gave one.
     */
    public void notifyPayResult(String orderId, int payResultState, int stage, String cyberTradeNo) {
        if (!TextUtils.isEmpty(cyberTradeNo)) {
            DMPaymentResultPage.actionToPayResult(orderId, payResultState, stage, cyberTradeNo);
        } else {
            DMPaymentResultPage.actionToPayResult(orderId, payResultState, stage);
        }
    }

    /**
     * Shows the pay types to choose from; the choice comes back as an OrderPayTypeChooseEvent.
     */
    public void showPayTypes(Context context, int from, CashierPayListInfo payListInfo) {
        new PayTypeListDialog(context, payListInfo).show();
    }

    /**
     * Binds a new card and pays with it (params: DFBindInfo JSON).
     */
    public void openBindNewCard(String params) {
        DFCyberPayBindPage.actionPageBindPay(params);
    }

    /**
     * Binds a card on the card info page and pays with it (params: DFBindInfo JSON).
     */
    public void openBindCard(String params) {
        DFBindCardInfoPage.actionPageBindPay(params);
    }

    /**
     * Shows the CVV dialog built from param, cardSuffix and png_res on the attached activity's
     * fragment manager under the tag cvv, so attach must have run.
     */
    public void showCvvDialog(CashierPayParam param, String cardSuffix, String png_res) {
        DFCyberPayDialog.newInstance(param, cardSuffix, png_res).show(activity.getSupportFragmentManager(), "cvv");
    }

    /**
     * Opened by pay for proceedStatus 1 or 12; it uses the attached activity's fragment manager
     * under the tag 3ds.
     */
    private void show3dsDialog(CashierPayResultInfo info) {
        DFPay3DSCheckDialog.newInstance(info).show(activity.getSupportFragmentManager(), "3ds");
    }

    /**
     * Asks the user whether to go on after the server reported code 1053. Back and outside touches
     * can't dismiss the dialog, so one of its two buttons decides: cancel posts 1002, continue
     * retries the payment.
     */
    public void showAmountWarning(BasePage page, String msg, CashierPayParam param) {
        CommonDialog dialog = new CommonDialog(page.getContext());
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setShowButtons(true);
        dialog.setLeftButtonColor(page.getContext().getResources().getColor(R.color.color_title_important));
        dialog.setRightButtonColor(page.getContext().getResources().getColor(R.color.color_app_main));
        dialog.setLeftButton(page.getContext().getString(R.string.cancel), (view -> {
            dialog.dismiss();
            EventBus.getDefault().post(new OrderPayResultEvent(1002));
            Analytics.trackClick("", "Inconsistent_amounts_warning_cancel", "Inconsistent_amounts_warning_cancel");
        }));
        dialog.setRightButton(page.getContext().getString(R.string.common_continue), (view -> {
            dialog.dismiss();
            // Continue zeroes payFeeInCashier on the caller's own param and calls pay again with
            // it, starting a new cashier/pay request. That request can end in this dialog again if
            // the server answers 1053 once more.
            param.payFeeInCashier = 0;
            pay(page, param);
            Analytics.trackClick("", "Inconsistent_amounts_warning_continue", "Inconsistent_amounts_warning_continue");
        }));
        dialog.show();

        Analytics.trackExposure("", "Inconsistent_amounts_warning", "Inconsistent_amounts_warning");
    }

    /**
     * Tracks checkout_invoice_created with the pay way, and with the error message on failure. It
     * does so only when page is the checkout page; calls from any other page log nothing.
     */
    private void logInvoiceCreated(BasePage page, int payWay, boolean isError, String msg) {
        if (CartManager.getInstance().getCheckoutHelper().isCheckoutPage(page)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pay_way", String.valueOf(payWay));
            if (isError) {
                map.put("error_logs", msg);
            }
            Analytics.trackEvent("", "checkout_invoice_created", "支付页支付接口", map);
        }
    }
}
