/*
 * Shows the result of a payment for one order. On each forward to the page it posts the order id
 * to the order-after-pay endpoint and renders a status title, the paid price, a voucher tip and
 * server-defined buttons from the reply. It swaps between a content view and an error view, and
 * hides both while loading. On a 1000 (success) result it reports payment analytics, first
 * fetching the order's item list when the shared FrameworkConfig pageTag is set, and may then open
 * the Play in-app review. If a cyberTradeNo was passed in, it also offers to save the card through
 * a sign-after-pay request.
 */
package com.df.module.pay.pages;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.Analytics;
import app.api.ApiEndpoints;
import config.AppConfigHolder;
import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.ColorUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import address2.AppStorage;
import org.greenrobot.eventbus.EventBus;
import payevent.PayAnalytics;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.event.order.OrderListRefreshEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.req.PaymentResultParams;
import com.df.module.pay.bean.req.ReqOrderItemListParams;
import com.df.module.pay.bean.resp.OrderAfterPayBtnVO;
import com.df.module.pay.bean.resp.OrderAfterPayVO;
import com.df.module.pay.bean.resp.OrderAfterPayVOResponse;
import com.df.module.pay.bean.resp.RespOrderItemList;
import com.df.module.pay.view.OrderActionBar;
import com.priberix.garouter.view.DMViewUtil;
import com.priberix.gastorage.GAStorage;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page whose public fields carry the order id, result type, tip type, time label and cyber trade
 * number; the instance state below is reset per request.
 */
public class DMPaymentResultPage extends BasePage {

    public String cyberTradeNo;
    public String orderId;         // 订单ID
    /**
     * Drives both the title in initPayStatusInfo and isWaitForPay; values other than 1000, 1001
     * and 2000 leave the title and isWaitForPay untouched.
     */
    public int resultType = 1000;  // 支付返回的结果类型 1000 成功；1001 未确认；2000 已提交
    public int tipType = 0;
    /**
     * Passed to PayAnalytics.trackPaymentResult; onPageInit raises it from 0 to 1 when GAStorage
     * holds an entry for this order.
     */
    public int timeLabel = 0;

    private static final String TAG = "DMPaymentResultPage";
    private boolean isBackgroundToForeground = false;
    private LinearLayout mBtnContainer;
    private TextView     mPayStatusInfoTitle;
    private TextView     mPayOrderPrice;
    private TextView     mTvVoucherTip;
    private View mNetworkErrorView;
    private View mPayResultContentView;
    private OrderAfterPayVO mOrderAfterPayVO;
    private OrderActionBar mCustomActionBar;
    private OrderAfterPayVO response;
    /**
     * True for 1001 and 2000 results, which hides the order price; it must be set by
     * initPayStatusInfo before updateUIWithData reads it.
     */
    private boolean         isWaitForPay;
    private Context         mContext;
    private ObjectAnimator  objectAnimator;
    /**
     * The context is kept separately so resources can be read for button backgrounds and span
     * colors.
     */
    public DMPaymentResultPage(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Hands the result-page URL to the cart page view as its "forward" parameter instead of
     * navigating directly; the other overloads append tipType and cyberTradeNo.
     */
    public static void actionToPayResult(String orderId, int resultType){
        String format = String.format("app://DMPaymentResultPage?orderId=%s&resultType=%s", orderId,resultType);
        AppConfigHolder.getInstance().getCartPageView().putParam("forward", format);
    }

    /**
     * The save-card offer only applies when a cyber trade number was passed to the page.
     */
    private void checkCyberBindCard(){
        if(!TextUtils.isEmpty(cyberTradeNo)){
            showSaveCardDialog();
        }
    }

    /**
     * Returns null for a null VO or blank text so updateButtonsUIWithData can skip that entry;
     * every other case yields a Button, with underlined text as the fallback style.
     */
    private TextView generateBtnView(final OrderAfterPayBtnVO btnVO) {
        if (btnVO == null) {
            return null;
        }
        String btnText = btnVO.btnText;
        if(StringHelper.isBlank(btnText)){
            return null;
        }
        Button button = null;
        if (!TextUtils.isEmpty(btnVO.btnBackgroundColor)) {
            String btnBackgroundColor = btnVO.btnBackgroundColor;
            if (btnBackgroundColor.equals("")) {
                button = new Button(getContext());
                button.setBackground(mContext.getResources().getDrawable(R.drawable.btn_primary_enable_8));
                button.setText(btnText);
            } else if (btnBackgroundColor.equals("")) {
                button = new Button(getContext());
                button.setBackground(mContext.getResources().getDrawable(R.drawable.btn_outlined_enable_8));
                button.setText(btnText);
            }else {
                button = setTvUnderLine(btnVO);
            }
        } else {
            button = setTvUnderLine(btnVO);
        }
        // 文字颜色由接口数据决定
        button.setAllCaps(false);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        button.setTextColor(ColorUtils.parseColor(btnVO.btnTextColor, ""));
        // 16 dp horizontal padding and a fixed 36 dp height give every generated button the same
        // shape whatever its text.
        int dip16 = DMViewUtil.dip2px(16);
        int dip36 = DMViewUtil.dip2px(36);
        button.setPadding(dip16, 0, dip16, 0);
        button.setHeight(dip36);
        // The font is loaded from assets again for each generated button.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/pprightgrotesk_regular.ttf");
        button.setTypeface(typeface,Typeface.NORMAL);
        // When destoryPage is set, the URL replaces this page in the navigator so the user cannot
        // go back to the result; otherwise it is pushed with forward.
        button.setOnClickListener(view -> {
            if(btnVO.destoryPage){
                getNavigator().replace(btnVO.btnUrl,null,null);
            }else {
                forward(btnVO.btnUrl);
            }
        });

        return button;
    }

    /**
     * Maps resultType to the title text and isWaitForPay: 1000 success, 1001 unconfirmed, 2000
     * submitted.
     */
    private void initPayStatusInfo() {
        switch (resultType) {
            case 1000:
                isWaitForPay = false;
                mPayStatusInfoTitle.setText(getContext().getString(R.string.title_pay_success));
                break;
            case 1001:
                isWaitForPay = true;
                mPayStatusInfoTitle.setText(getContext().getString(R.string.title_pay_unconfirmed));
                break;
            case 2000:
                isWaitForPay = true;
                mPayStatusInfoTitle.setText(getContext().getString(R.string.title_pay_commit_success));
                break;
            default:
                break;
        }
    }

    /**
     * Used at init and while a request loads, so neither stale content nor the error view shows
     * behind the loading dialog.
     */
    private void invisibleAllView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mPayResultContentView.setVisibility(View.GONE);
    }

    /**
     * Opens the review prompt only when the app's version code is above the stored one and the
     * last prompt is older than 30 days; both stored values are updated before the prompt so it
     * cannot repeat within that window.
     */
    private void judgeReviewIsShow() {
        int versionCode = AppConfigHolder.getInstance().getCartPageView().getVersionCode();
        // With no stored value the default -1 makes any version code of 0 or more count as new.
        int oldVersionCode = AppStorage.getIntValue("app_versioncode", -1);
        boolean hasNewVersion = versionCode - oldVersionCode > 0;
        // With no stored time the default -1 makes the delta currentTimeMillis + 1, so a first run
        // always passes the 30-day check.
        long deltaLastTimeMillis = System.currentTimeMillis() - AppStorage.getLongValue("last_review_timemillis", -1);
        if (hasNewVersion) {
            // 距上次弹出评价至少 30 天
            if (deltaLastTimeMillis > 30L * 24 * 60 * 60 * 1000) {
                AppStorage.setIntValue("app_versioncode", AppConfigHolder.getInstance().getCartPageView().getVersionCode());
                AppStorage.setLongValue("last_review_timemillis", System.currentTimeMillis());
                new StringBuilder().append("VERSION_CODE=")
                        .append(AppConfigHolder.getInstance().getCartPageView().getVersionCode())
                        .append(",deltaLastTimeMillis=")
                        .append(deltaLastTimeMillis);
                showInAppReviewDialog();
            }
        }
    }

    /**
     * error_logs is added only for failed requests, so success events carry just pay_way and
     * order_id.
     */
    private void onReportPayWayPoint(String onlinePaymentType, boolean isRequestError, String
            errorLogs) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pay_way", onlinePaymentType);
        hashMap.put("order_id", orderId);
        if (isRequestError) {
            hashMap.put("error_logs", errorLogs);
        }
        Analytics.logPageEvent("", "Payment_Successful_Page", "Payment_Successful_Page", hashMap);
    }

    /**
     * Clearing mOrderAfterPayVO first means a reply without order data leaves it null, which
     * steers toFirebaseAndJudgeReview away from the item-list fetch; with an empty orderId no
     * request is sent at all.
     */
    private void sendGetOrderDetailReq() {
        mOrderAfterPayVO = null;
        if (!TextUtils.isEmpty(orderId)) {
            ApiParam param = new PaymentResultParams(orderId);
            HttpRequestManager.getInstance().postObject(ApiEndpoints.OrderUrls.orderAfterPayUrl, param.toJsonString(),
                    OrderAfterPayVOResponse.class, new ApiCallback<OrderAfterPayVOResponse>() {
                        @Override
                        public void onSuccess(OrderAfterPayVOResponse respons) {
                            dismissLoadingDialog();
                            String onlinePaymentType = null;
                            if (respons != null) {
                                new StringBuilder().append("response===")
                                        .append(respons.toString());
                                OrderAfterPayVO orderAfterPayVO = respons.orderAfterPayVO;
                                if (orderAfterPayVO != null) {
                                    mOrderAfterPayVO = orderAfterPayVO;
                                    // For orderStoreType 1 the mapped totals overwrite needPay and
                                    // orderPrice before the UI reads them.
                                    if (orderAfterPayVO.orderStoreType == 1) {
                                        orderAfterPayVO.needPay = orderAfterPayVO.mappingTotalNeedPay;
                                        orderAfterPayVO.orderPrice = orderAfterPayVO.mappingTotalOrderPrice;
                                    }

                                    // Tells order-list screens of this order type to refresh now
                                    // that payment has been processed.
                                    EventBus.getDefault().post(new OrderListRefreshEvent
                                            (orderAfterPayVO.frontOrderType));
                                    response = orderAfterPayVO;
                                    showContentView();

                                    // initPayStatusInfo must run before updateUIWithData because
                                    // the price visibility depends on isWaitForPay.
                                    initPayStatusInfo();
                                    updateUIWithData(orderAfterPayVO);
                                    onlinePaymentType = orderAfterPayVO.onlinePaymentType;
                                } else {
                                    showErrorView();
                                }
                                // Runs whenever a reply object arrived, even if it had no order
                                // data; in that case the analytics path sees a null
                                // mOrderAfterPayVO.
                                toFirebaseAndJudgeReview();
                            } else {
                                showErrorView();
                            }
                            // The payment type stays null when the reply or its order data is
                            // missing, and is still reported.
                            onReportPayWayPoint(onlinePaymentType, false, "");

                        }

                        @Override
                        public void onError(String errorCode, String errorTip) {
                            dismissLoadingDialog();
                            showErrorView();
                            showAlertToast(errorTip);
                            onReportPayWayPoint(null, true, errorTip);
                        }

                        // Called when the request starts, before any result callback.
                        @Override
                        public void onLoading() {
                            invisibleAllView();
                            showLoadingDialog();
                        }
                    });
        }
    }

    @NonNull
    private Button setTvUnderLine( final OrderAfterPayBtnVO btnVO) {
        Button button;
        button = new Button(getContext());
        button.setBackground(null);
        String btnText = btnVO.btnText;
        SpannableString spannableString  = new SpannableString(btnText);
        spannableString.setSpan(new UnderlineSpan(), 0, btnText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) ;
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.df.framework.R.color.color_app_main_90)), 0, btnText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) ;
        button.setText(spannableString);
        return button;
    }

    private void showContentView() {
        mNetworkErrorView.setVisibility(View.GONE);
        mPayResultContentView.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        mNetworkErrorView.setVisibility(View.VISIBLE);
        mPayResultContentView.setVisibility(View.GONE);
    }

    /**
     * Asks Play for a review flow and launches it only if that request succeeds; launching needs
     * the page context to be an Activity, since it is cast without a check.
     */
    private void showInAppReviewDialog() {
        ReviewManager reviewManager = ReviewManagerFactory.create(getContext());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow((Activity) getContext(), reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            }
        });
    }

    /**
     * Cancel only closes the dialog; Save starts signAfterPay and leaves the dialog open until
     * that request succeeds.
     */
    private void showSaveCardDialog() {
        CommonDialog cyberSaveCardDialog = new CommonDialog(baseActivity);
        cyberSaveCardDialog.setMessage(getString(R.string.cyber_save_card_tips));
        cyberSaveCardDialog.setMessageColor(getResources().getColor(R.color.black_222));
        cyberSaveCardDialog.setButtonColor(getResources().getColor(R.color.color_app_main));
        cyberSaveCardDialog.setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cyberSaveCardDialog.dismiss();
            }
        });
        cyberSaveCardDialog.setPositiveButton(getString(R.string.text_save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signAfterPay(cyberSaveCardDialog);
            }
        });
        cyberSaveCardDialog.show();
    }

    /**
     * Sends the cyber trade number to the sign-after-pay endpoint with client request parameters;
     * on failure only a toast is shown and the dialog stays up so the user can retry or cancel.
     */
    private void signAfterPay(CommonDialog cyberSaveCardDialog){
        DF3dsPayParams df3dsPayParams = new DF3dsPayParams(cyberTradeNo);
        String url = ApiUrls.SignUrls.signAfterPayUrl;
        Map<String, String> clientRequestParam = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/signAfterPay", df3dsPayParams);
        HttpRequestManager.getInstance().postWithDefaults(url, clientRequestParam, BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo basePo) {
                dismissLoadingDialog();
                CommonToast.showSuccess(getContext(),getString(R.string.cyber_save_card_succ),0);
                if(cyberSaveCardDialog != null){
                    cyberSaveCardDialog.dismiss();
                }
            }

            @Override
            public void onError(String errorCode, String errorTip) {
                dismissLoadingDialog();
                CommonToast.showAlert(getContext(),getString(R.string.cyber_save_card_fail),0);
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    /**
     * Only success results are tracked; with no pageTag it tracks right away without an item list,
     * otherwise it fetches the item list first, and the review check follows in each branch unless
     * the app is a secondary tenant.
     */
    private void toFirebaseAndJudgeReview() {
        try {
            if (resultType != 1000) {
                return;
            }
            new StringBuilder().append("orderList= ").append(FrameworkConfig.getInstance().pageTag);
            if (TextUtils.isEmpty(FrameworkConfig.getInstance().pageTag)) {
                PayAnalytics.trackPaymentResult(mOrderAfterPayVO, null, timeLabel);
                if (!AppConfig.isSecondaryTenant()) {
                    judgeReviewIsShow();
                }
            } else if (mOrderAfterPayVO != null) {
                getOrderItemList();
            } else if (!AppConfig.isSecondaryTenant()) {
                judgeReviewIsShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * A null or empty list leaves any existing buttons untouched; otherwise the container is
     * cleared first so reloads do not stack duplicate buttons.
     */
    private void updateButtonsUIWithData(List<OrderAfterPayBtnVO> orderAfterPayBtnVOList) {
        if (orderAfterPayBtnVOList != null && !orderAfterPayBtnVOList.isEmpty()) {
            if (mBtnContainer.getChildCount() > 0) {
                mBtnContainer.removeAllViews();
            }
            int listSize = orderAfterPayBtnVOList.size();
            for (int i = 0; i < listSize; i++) {
                TextView tvButton = generateBtnView(orderAfterPayBtnVOList.get(i));
                if (tvButton != null) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each button gets an 8 dp top margin in the container.
                    layoutParams.topMargin = DMViewUtil.dip2px(8);
                    mBtnContainer.addView(tvButton,  layoutParams);
                }
            }
        }
    }

    /**
     * Fills the buttons, price and voucher tip from the reply; the price shows only when present
     * and the result is not a waiting state.
     */
    private void updateUIWithData(OrderAfterPayVO orderAfterPayVO) {
        List<OrderAfterPayBtnVO> orderAfterPayBtnVOList = orderAfterPayVO.orderAfterPayBtnVOList;
        updateButtonsUIWithData(orderAfterPayBtnVOList);

        mPayOrderPrice.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(orderAfterPayVO.orderPrice) && !isWaitForPay){
            mPayOrderPrice.setVisibility(View.VISIBLE);
            // orderPrice is passed to formatCentsAsDollars for display.
            mPayOrderPrice.setText(StringHelper.formatCentsAsDollars(orderAfterPayVO.orderPrice));
        }

        if (!TextUtils.isEmpty(orderAfterPayVO.voucherAfterPayText)) {
            mTvVoucherTip.setText(orderAfterPayVO.voucherAfterPayText);
            mTvVoucherTip.setVisibility(View.VISIBLE);
        } else {
            mTvVoucherTip.setVisibility(View.GONE);
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    /**
     * Fetches the order items for the current pageTag to attach to payment analytics; the review
     * check runs after both success and error, and tracking only on success.
     */
    public void getOrderItemList() {
        ReqOrderItemListParams reqOrderItemListParams = new ReqOrderItemListParams(FrameworkConfig.getInstance().pageTag);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.OrderUrls.orderItemListUrl, reqOrderItemListParams.toJsonString(), RespOrderItemList.class, new ApiCallback<RespOrderItemList>() {
            @Override
            public void onSuccess(RespOrderItemList response) {
                // Stays null when the reply is null, so tracking then gets no item list.
                List respOrderItemList = null;
                dismissLoadingDialog();
                if (response != null) {
                    respOrderItemList = response.orderList;
                }
                PayAnalytics.trackPaymentResult(mOrderAfterPayVO, respOrderItemList, timeLabel);
                if (!AppConfig.isSecondaryTenant()) {
                    judgeReviewIsShow();
                }
            }

            @Override
            public void onError(String errorCode, String errorTip) {
                dismissLoadingDialog();
                if (!AppConfig.isSecondaryTenant()) {
                    judgeReviewIsShow();
                }
            }

            @Override
            public void onLoading() {
                showLoadingDialog();
            }
        });
    }

    // 点击查看订单按钮
    public void onClickCheckOrder() {
        // Replacing rather than forwarding removes this result page from the back stack.
        String url = String.format("app://DMOrderDetailsPage?orderId=%s", orderId);
        getNavigator().replace(url,null,null);
    }

    public void onClickContinue() {
         // Goes to home with animation disabled and the jump flag set through the URL parameters.
         String url = String.format("app://home");
         url += "?@animate=null";
         url += "&@jump=true";
         getNavigator().forward(url);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        FrameworkConfig frameworkConfig = FrameworkConfig.getInstance();
        // pageTag is shared in FrameworkConfig, so it is cleared here so a later result page does
        // not fetch items for this checkout's tag.
        frameworkConfig.pageTag = null;
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Order details are re-requested on every forward to this page, then the save-card offer
        // is checked.
        sendGetOrderDetailReq();
        checkCyberBindCard();
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Both views start hidden until the first request reports loading or a result.
        invisibleAllView();
        try {
            // Only an untouched timeLabel is raised to 1, and only when GAStorage has a value for
            // order_ plus the order id; storage errors are logged and ignored.
            if(timeLabel ==0
                    &&
                    !TextUtils.isEmpty(GAStorage.getInstance().get("order_"+orderId))){
                timeLabel=1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-runs the order-details request without repeating the save-card offer.
     */
    public void reload() {
        sendGetOrderDetailReq();
    }

    public static void actionToPayResult(String orderId, int resultType, int tipType){
        String format = String.format("app://DMPaymentResultPage?orderId=%s&resultType=%s", orderId,resultType);
        format = format + "&tipType=" + tipType;
        AppConfigHolder.getInstance().getCartPageView().putParam("forward", format);
    }

    /**
     * The trade number is appended as given, with no encoding, and a non-empty value makes the
     * page offer to save the card.
     */
    public static void actionToPayResult(String orderId, int resultType, int tipType,String cyberTradeNo){
        String format = String.format("app://DMPaymentResultPage?orderId=%s&resultType=%s", orderId,resultType);
        format = format + "&tipType=" + tipType + "&cyberTradeNo=" + cyberTradeNo;
        AppConfigHolder.getInstance().getCartPageView().putParam("forward", format);
    }
}
