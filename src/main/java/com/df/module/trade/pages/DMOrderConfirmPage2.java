/*
 * Drives a checkout confirmation page: it builds a checkout request from page arguments, cached
 * coupons and vouchers, and the adapter's current trade parameters, posts it, and renders the
 * response through CheckoutAdapter, the bottom pay button, the pay tip text and the MT card
 * footer. Any change reported by the adapter or by an EventBus event re-runs requestCheckoutData,
 * so prices and the chosen pay way always come back from the server rather than being computed
 * here. Submitting runs actionSubmit, then toNext (contact, age, ship time, pay type and password
 * checks), then finalSubmitOrder, which copies the last response into mTradeSubmitParams, then
 * requestSubmitOrder. On success, submitOrderSuccess either navigates to the returned URL or
 * starts payment through CashierManager, whose outcome comes back as an OrderPayResultEvent or
 * through onActivityResult. The page registers with EventBus in onPageInit and unregisters in
 * onPageDestroy.
 */
package com.df.module.trade.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.pay.req.AppInstalledStatus;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.req.DFBindInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.event.LinkYuuSuccessEvent;
import com.df.framework.module.event.address.DialogStoreCloseBtnEvent;
import com.df.framework.module.event.address.StoreCloseEvent;
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.module.event.pay.OrderPayTypeChooseEvent;
import com.df.framework.module.event.trade.MapDestoryEvent;
import com.df.framework.utils.DateUtil;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqCartCouponParam;
import com.df.module.trade.bean.req.ReqCheckWare;
import com.df.module.trade.bean.req.ReqPayVO;
import com.df.module.trade.bean.req.ReqTradeParams;
import com.df.module.trade.bean.req.ReqTradeSubmitParams;
import com.df.module.mine.bean.req.ShopbackParam;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.df.module.trade.bean.resp.checkout.RespAddress;
import com.df.module.trade.bean.resp.checkout.RespBuycard;
import com.df.module.trade.bean.resp.checkout.RespCheckOutTip;
import com.df.module.trade.bean.resp.checkout.RespCheckoutInfoNew;
import com.df.module.trade.bean.resp.checkout.RespGlobal;
import com.df.module.trade.bean.resp.checkout.RespItems;
import com.df.module.trade.bean.resp.checkout.RespOrderSubmitBean;
import com.df.module.trade.bean.resp.checkout.RespShipTime;
import com.df.module.trade.bean.resp.checkout.RespShipment;
import com.df.module.trade.bean.resp.checkout.RespSubmit;
import com.df.module.trade.bean.resp.checkout.RespToastInfo;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.bean.resp.checkout.RespTradePay;
import com.df.module.trade.bean.resp.checkout.RespWareVO;
import com.df.module.trade.bean.resp.checkout.RespWares;
import com.df.module.trade.event.UpdateVoucherOrCouponEvent;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.DensityUtil;
import app.util.DensityUtils;

import analytics.Analytics;
import app.UserSessionManager;
import app.checkout.CheckoutAdapter;
import app.cart.dialog.AgeRuleDialog;
import app.cart.dialog.AgeRuleDialog2;
import app.cart.dialog.ToastHelper;
import app.dialog3.CommonDialog;
import app.dialog3.TipDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.network.ResponseCache;
import app.text.JsonUtils;
import app.text.PriceUtils;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import api2.ApiEndpoints;
import address2.AppStorage;
import analytics.trade.TradeTracker;
import tracking.ClickTracker;
import cart2.CartManager;
import cashier.CashierManager;
import marketing.MpjTracker;
import address.AddressManager;
import store.StoreManager;
import device.DeviceSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DMOrderConfirmPage2 extends BasePage implements CustomActionBar.BackListener {
    public static final String NOTE_CONTENT = "note_content";
    private static final String TAG = "DMOrderConfirmPage2";

    /**
     * 订单提交-商品库存不足
     */
    private static final int ORDER_SUBMIT_WARE_UNDERCARRIAGE = 58;
    /**
     * 订单提交-商品被抢购完
     */
    private static final int ORDER_SUBMIT_WARE_OVER = 71;
    /**
     * 订单提交-赠品库存不足
     */
    private static final int ORDER_SUBMIT_GIFT_STOCK_LACK = 67;
    /**
     * 订单提交-商品价格发生变化
     */
    private static final int ORDER_SUBMIT_PRICE_CHANGED = 65;
    /**
     * 订单提交-满赠活动已结束
     */
    private static final int ORDER_SUBMIT_PROMOTION_OVER = 69;
    /**
     * 订单提交-无可售商品
     */
    private static final int ORDER_SUBMIT_NO_SELECTED_WARE = 70;
    /**
     * Submit error code for which handleSubmitError clears the user's ticket name and shows a
     * dialog whose only button pops the page.
     */
    private static final int ORDER_SUBMIT_ANFIELD_UNLINKED = 6111;
    /**
     * Returned by both the checkout call and the submit call; either path shows
     * showDrinksTipDialog, whose button pops the page.
     */
    private static final int ORDER_SUBMIT_ALCOHOLIC_DRINKS_CLOSE = 704;

    /**
     * Store status errors; checkStoreState turns 701 into store status 1 and 702 into status 2 in
     * the StoreCloseEvent it posts, and both the checkout and submit error paths route them there.
     */
    private static final int ORDER_SUBMIT_STORE_CLOSE = 701;
    private static final int ORDER_SUBMIT_STORE_ENABLE = 702;

    /**
     * Handled in handleSubmitError alongside the stock errors: a single confirm button that
     * dismisses the dialog and pops the page.
     */
    private static final int ORDER_SUBMIT_STORE_CAPACITY_IS_FULL = 301;

    /**
     * These views are read without null checks from initListView, the checkout callbacks and
     * bindBuyCardLayout, so they must be bound before onPageInit and onPageWillForwardToMe run.
     */
    ListView mListView;
    TextView mSettlementBTN;
    TextView mSettlementPriceTV;
    View mSettlementLayout;

    /**
     * Created in initListView; its getTradeParams holds the ReqTradeParams that later checkout
     * requests reuse, and a null result is what marks the first request.
     */
    private CheckoutAdapter mAdapter;
    /**
     * Rebuilt on every finalSubmitOrder call and kept afterwards so the retry buttons in
     * handleSubmitError can resend the same parameters with a tipCode added.
     */
    private ReqTradeSubmitParams mTradeSubmitParams;
    /**
     * Last successful checkout response; toNext, finalSubmitOrder, setPayTypeInfo, dealMpjPoint
     * and submitOrderSuccess all read its tradeResponse without issuing a fresh request.
     */
    private RespTradeInfo checkoutResponse;
    /**
     * Set to empty in onPageInit and filled from the submit response; once non-empty,
     * actionSubmit, submit errors, payment cancellation and non-success pay results navigate to it
     * instead of submitting again.
     */
    private String submitOrderToUrl;
    /**
     * Compared with 1 for delivery (address text prefix, ship-time check in toNext) and with 2 for
     * pickup, which adds pickUpStoreId to the checkout request.
     */
    private int shipmentType;
    private boolean hasShowPickupDialog;
    /**
     * JSON text parsed as an AddrBean in onPageWillForwardToMe, only when StoreManager reports the
     * store online.
     */
    private String addressStr;
    private String mOrderId;
    CustomActionBar mCustomActionBar;
    int mCustomActionBarHeight;

    /**
     * Page arguments copied into the first checkout request; when performanceType is 52, count and
     * skuId form a one-element ware list in both the checkout and the submit request.
     */
    private int count;
    private int skuId;
    private int performanceType;
    private String tradeConfId;
    private CommonDialog mOrderCommitDialog;
    /**
     * Current pay way code; 0 means none and is sent as an empty currentPayWay. setPayTypeInfo
     * resets it from every successful response, and OrderPayTypeChooseEvent overwrites it before
     * the next refresh.
     */
    private int mPayWay;
    /**
     * True between onPageWillBeShown and onPageWillBeHidden; only then does
     * DialogStoreCloseBtnEvent pop this page.
     */
    private boolean mIsForeground;
    /**
     * Becomes true after the first successful checkout response, after which refreshes keep the
     * list's scroll position instead of jumping back to the top.
     */
    private boolean isDataAlreadyInit;
    /**
     * Set when the user confirms the age dialog so that the re-entered toNext skips it; onPageInit
     * resets it so each initialised page asks again.
     */
    private boolean hasConfirmAgeAlertDialog;
    /**
     * True when the add-new-card entry is selected; submitOrderSuccess then opens card binding
     * instead of paying directly, and setPayTypeInfo changes the button text.
     */
    private boolean mIsChooseAddNewCard;
    private String fullAddress;
    /**
     * Address parsed from addressStr; read only while building the first checkout request, where
     * an addressId wins over the raw area and coordinate fields.
     */
    private AddrBean payAdressInfo;
    public String consignee;
    public String mobilPhone;

    /**
     * Pay state derived from the last response by setPayTypeInfo: the pay module, its chosen pay
     * info, the chosen card's sign number and that card's item, all cleared first on every
     * refresh.
     */
    private RespTradePay mRespTradePayInfo;
    private CashierPayTypeInfo mCurrentPayInfo;
    public String mChosenSignNum;
    private CashierPayTypeItemInfo mCurrentCardItemInfo;

    /**
     * Guards OrderPayResultEvent; once set, nothing in this class clears it, so only the first
     * result event after a payment is acted on.
     */
    private boolean mReceivePayResult;
    /**
     * Concatenated titles and contents of the response toasts, passed to the begin-checkout
     * tracking; cleared on every successful response.
     */
    private String remindToast;
    /**
     * Bundles handed to every TradeTracker call on this page.
     */
    private ArrayList<Bundle> wareItemsEvent = new ArrayList<>();

    public List<ReqCheckWare> reqWares;
    /**
     * True while the in-flight checkout request was built from scratch; onSuccess then hands those
     * parameters to the adapter. It is a shared field, so overlapping requests read whichever
     * value was written last.
     */
    private boolean isInit;
    /**
     * Lets trackBeginCheckout fire only after the first successful checkout response on this page
     * instance.
     */
    private boolean mIsFirstGetCheckOutData = true;
    /**
     * Timestamp used by ageDialogIsFastClick; updated on every call, accepted or not.
     */
    private long lastClickTime;

    /**
     * Spacer footer added in initListView; bindBuyCardLayout resizes it so the list can scroll
     * clear of the bottom bar.
     */
    View mListViewFooter;
    TextView mPayTip;
    View mMTCardLayout;
    NetImageView mMTCardIcon;
    TextView mMTCardUpDesc;
    TextView mMTCardDownDesc;
    View mMTCardRules;
    ImageView mMTCardCheckBox;
    TextView mYellowAddress;
    /**
     * Tracking values: the order price in yuan from the last response (0 after any checkout error)
     * and the selected coupon codes joined by commas.
     */
    private double mCurrentOrderPriceEvent;
    private String mSelectCouponEvent;

    public DMOrderConfirmPage2(Context context) {
        super(context);
    }

    /**
     * Pops the page when the store-close dialog's back button was pressed, but only while this
     * page is in the foreground, so a hidden instance ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DialogStoreCloseBtnEvent event) {
        if (mIsForeground && event.clickBackBtn) {
            back();
        }
    }

    /**
     * Account link success, coupon or voucher updates and delivery-way confirmation all just
     * refresh checkout data so the server recalculates prices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkYuuSuccessEvent event) {
        requestCheckoutData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateVoucherOrCouponEvent event) {
        requestCheckoutData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmDeliveryWayEvent event) {
        requestCheckoutData();
    }

    /**
     * Lets the adapter rebuild its pickup view after the map is destroyed; null check because the
     * event can arrive before initListView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MapDestoryEvent event) {
        if (null != mAdapter) {
            mAdapter.refreshPickupView();
        }
    }

    /**
     * Hides the loading dialog first so it never stays up even when the event is ignored as a
     * repeat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayResultEvent event) {
        dismissLoadingDialog();
        if (mReceivePayResult) {//防止重复处理支付结果
            return;
        }
        mReceivePayResult = true;
        // States 1000 and 1001 store a payment-type code derived from the new-card flag and pay
        // way in FrameworkConfig.statusCode, then ask the pay manager to report the result for
        // mOrderId; every other state goes straight to the submit URL.
        if (event.payResultState == 1000
                || event.payResultState == 1001) {
            FrameworkConfig.getInstance().statusCode = TradeTracker.paymentTypeOf(mIsChooseAddNewCard, mPayWay);
            CashierManager.getInstance().getPayManager().notifyPayResult(mOrderId, event.payResultState, 0, event.cyberTradeNo);
        } else {
            jumpNextPage(submitOrderToUrl);
        }
    }

    /**
     * Records the user's pay way choice and refreshes checkout so the server returns the matching
     * pay info and price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayTypeChooseEvent event) {
        mPayWay = event.payWay;
        if (CashierPayTypeInfo.isCreditCardPay(event.payWay)) {
            mChosenSignNum = event.signNum;
            // With a credit-card pay way an empty sign number means the add-new-card entry was
            // picked; for example signNum null gives mIsChooseAddNewCard true and a chosenSignNum
            // of "" in the next request.
            mIsChooseAddNewCard = TextUtils.isEmpty(mChosenSignNum);
            requestCheckoutData();
        } else {
            mIsChooseAddNewCard = false;
            mChosenSignNum = null;
            requestCheckoutData();
        }
        // Tracks with the choice just made; setPayTypeInfo will later reset these fields from the
        // refreshed response.
        TradeTracker.trackAddPaymentInfo(event.payWay, wareItemsEvent, mSelectCouponEvent, mCurrentOrderPriceEvent, String.valueOf(performanceType), mIsChooseAddNewCard);
    }

    /**
     * Unregistering here pairs with the register in onPageInit; without it a destroyed page would
     * keep receiving events and issuing requests.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mAdapter) {
            mAdapter.refreshPickupView();
        }
    }

    /**
     * initListView builds a new adapter on each forward, so its trade parameters start null and
     * the following request rebuilds them from the page arguments and address.
     */
    @Override
    public void onPageWillForwardToMe() {

        super.onPageWillForwardToMe();
        initListView();
        if (StoreManager.getInstance().isOnline()) {
            payAdressInfo = JsonUtils.parseObject(addressStr, AddrBean.class);
        }
        requestCheckoutData();
    }


    /**
     * Fills the bind-and-pay payload with the order, store, vendor, user and sale type;
     * checkoutJumpUrl carries submitOrderToUrl so the cashier can return to the order result.
     */
    private DFBindInfo buildBindAndPayParams(int payWay, String orderId) {
        DFBindInfo dfPayInfo = new DFBindInfo();
        dfPayInfo.refer = 1;
        dfPayInfo.payWay = payWay;
        dfPayInfo.payChannelId = CashierPayTypeInfo.getPayChannelId(payWay);
        dfPayInfo.orderNo = orderId;
        dfPayInfo.userId = UserSessionManager.getInstance().getUser().getRealName();
        dfPayInfo.vendorId = pageVenderId;
        dfPayInfo.storeId = pageStoreId;
        dfPayInfo.orderType = 1;
        dfPayInfo.saleType = performanceType;
        dfPayInfo.checkoutJumpUrl = submitOrderToUrl;
        return dfPayInfo;
    }

    /**
     * Pay way 900 opens the new-card binding screen and every other pay way opens the generic one;
     * the payload is passed as a JSON string.
     */
    private void jumpBindAndPay(int payWay, String orderId) {
        DFBindInfo dfPayInfo = buildBindAndPayParams(payWay, orderId);
        String params = dfPayInfo.toJsonString();
        if (payWay == 900) {
            CashierManager.getInstance().getPayManager().openBindNewCard(params);
        } else {
            CashierManager.getInstance().getPayManager().openBindCard(params);
        }
        Analytics.logPayEvent("", "Pay_Bind_New_Card",
                "Pay_Bind_New_Card");
    }

    /**
     * Wires the adapter's change callbacks back into this page: fee and checkout changes refresh
     * data, and address changes update the yellow address line.
     */
    private void initListView() {
        mAdapter = new CheckoutAdapter(getContext(), this, mCustomActionBarHeight, performanceType);
        mAdapter.setChangeListener(new CheckoutAdapter.CheckoutChangeListener() {
            @Override
            public void onExpenseChanged(String expense) {

                String amountPrice = expense;

                TradeTracker.trackAddShippingInfo(mAdapter.getTradeParams(), amountPrice, wareItemsEvent, mSelectCouponEvent, mCurrentOrderPriceEvent);

                //服务费发生变化重新请求订单信息，已获取最新的价格
                requestCheckoutData();
            }

            @Override
            public void onAddressChanged(String fullAddressTemp, int shipmentTypeTemp) {
                shipmentType = shipmentTypeTemp;
                fullAddress = fullAddressTemp;
                String deliveryText = getString(R.string.order_confirm_address_tip) + "：";
                String pickupText = getContext().getString(R.string.settle_pick_up_at);

                String text;
                if (shipmentType == 1) {
                    text = deliveryText + fullAddress;
                } else {
                    text = pickupText + fullAddress;
                }
                mYellowAddress.setText(text);
            }

            @Override
            public void onCheckoutChanged() {
                requestCheckoutData();
            }
        });
        // The 45dp spacer keeps the last row clear of the settlement bar; bindBuyCardLayout later
        // switches it to 70dp when a buy card is shown.
        View bottomSpaceView = new View(getContext());
        mListViewFooter = bottomSpaceView;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                (int) DensityUtil.dpToPx(getContext(), 45));
        bottomSpaceView.setLayoutParams(params);
        mListView.addFooterView(bottomSpaceView);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Public entry for the page to retry checkout, reusing whatever parameters the adapter holds.
     */
    public void onReload() {
        requestCheckoutData();
    }

    /**
     * Builds the checkout request and posts it; the response replaces the adapter data, pay state,
     * footer and tip. Every refresh path on this page ends here, so any field added to
     * ReqTradeParams must be set here or kept in the adapter's params.
     */
    private void requestCheckoutData() {
        String bankId;

        ReqTradeParams tradeParams = mAdapter.getTradeParams();
        // First request: builds parameters from the page arguments and address; later requests
        // reuse the adapter's object, so values set here persist until the adapter is recreated.
        if (tradeParams == null) {
            isInit = true;
            tradeParams = new ReqTradeParams();
            tradeParams.goCheckSource = "1";
            tradeParams.tradeConfId = tradeConfId;
            tradeParams.saleType = performanceType;
            tradeParams.shipmentType = shipmentType;
            // Sale type 52 sends the single sku and count explicitly instead of relying on the
            // cart.
            if (performanceType == 52) {
                ReqCheckWare ware = new ReqCheckWare();
                ware.skuId = skuId;
                ware.count = count;
                List<ReqCheckWare> checkWares = new ArrayList<>();
                checkWares.add(ware);
                tradeParams.reqWares = checkWares;
            }
            tradeParams.userId = UserSessionManager.getInstance().getUser().getUserInfo().id;
            if (payAdressInfo != null) {
                // An existing address id is enough on its own; otherwise the raw area names and
                // coordinates are sent, with coordinates converted via String.valueOf.
                if (!StringHelper.isBlank(payAdressInfo.addressId)) {
                    tradeParams.addressId = payAdressInfo.addressId;
                } else {
                    tradeParams.addressName = payAdressInfo.snippet;
                    tradeParams.areaName1 = payAdressInfo.provinceName;
                    tradeParams.areaName2 = payAdressInfo.cityName;
                    tradeParams.areaName3 = payAdressInfo.districtName;
                    tradeParams.latitude = String.valueOf(payAdressInfo.latitude);
                    tradeParams.longitude = String.valueOf(payAdressInfo.longitude);
                }
            }
            tradeParams.storeId = pageStoreId;

            ReqPayVO mReqPayVO = new ReqPayVO();
            List<AppInstalledStatus> payStatusList = new ArrayList<>();
            // Google Pay is reported available only on Android N or later and when DeviceSupport
            // says so; the flag goes to the server as the install status of pay way 804.
            boolean googlePaySupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && DeviceSupport.isGooglePaySupported();
            AppInstalledStatus googlePay =
                    new AppInstalledStatus(804, googlePaySupport);
            payStatusList.add(googlePay);
            mReqPayVO.payWayInstallStatus = payStatusList;
            tradeParams.reqPayVO = mReqPayVO;
        } else {
            isInit = false;
            if (tradeParams.reqPayVO != null) {
                ReqPayVO reqPayVO = tradeParams.reqPayVO;
                reqPayVO.currentPayWay = mPayWay == 0 ? "" : String.valueOf(mPayWay);
                reqPayVO.chosenSignNum = TextUtils.isEmpty(mChosenSignNum) ? "" : mChosenSignNum;
                reqPayVO.choseToAddNewCard = mIsChooseAddNewCard;
            }
        }

        // Pickup needs a store id: pre-orders use the selected pickup store's ERP id or "" when
        // none is selected, and every other type uses the page store id.
        if (shipmentType == 2) {
            if (performanceType == PerformanceType.PRE_ORDER.getType()) {
                //如果是预订单类型，使用预订单地址Id
                PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
                bankId = pickUpStore != null ? String.valueOf(pickUpStore.erpStoreId) : "";
            } else {
                bankId = pageStoreId;
            }
            tradeParams.pickUpStoreId = bankId;
        }

        //从缓存读取用户优惠券信息和优惠券code信息
        final ReqCartCouponParam couponParam = CartManager.getInstance().couponParam;
        // With no cached couponParam only tradeCouponVOs is cleared; couponCodeList keeps whatever
        // the reused params already hold.
        if (couponParam == null) {
            tradeParams.tradeCouponVOs = null;
        } else {
            tradeParams.tradeCouponVOs = couponParam.tradeCouponVOs;
            tradeParams.couponCodeList = couponParam.couponCodeList;
        }
        // The coupon tag is hidden for every sale type except 52.
        tradeParams.hideCouponTag = performanceType != 52;

        //兼容纸质券Http请求参数，如果只使用二维码信息，这里为null
        if (!CartManager.getInstance().vouchers.isEmpty()) {
            tradeParams.reqVouchers = CartManager.getInstance().vouchers;
        } else {
            tradeParams.reqVouchers = null;
        }

        // Empty barcode and paper voucher lists are sent as null rather than as empty lists.
        if (!CartManager.getInstance().barcodeVouchers.isEmpty()) {
            tradeParams.barcodeInfoList = CartManager.getInstance().barcodeVouchers;
        } else {
            tradeParams.barcodeInfoList = null;
        }

        // Final copy so the callback can hand exactly these parameters to the adapter when isInit
        // is set.
        final ReqTradeParams checkoutParams = tradeParams;
        HttpRequestManager.getInstance().postWithBody(pageStoreId, "", ApiEndpoints.Checkout.GO_CHECKOUT_URL, tradeParams.toJsonString(),
                RespTradeInfo.class, new ApiCallback<RespTradeInfo>() {
                    @Override
                    public void onLoading() {

                        showLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String msg) {

                        mCurrentOrderPriceEvent = 0;
                        Analytics.logTaggedEvent("begin_checkout", code, msg);
                        final int errorCode = Integer.parseInt(code);
                        String message = msg;
                        dismissLoadingDialog();
                        if (errorCode == -1000) {//网络错误
                            showAlertToast(message);
                        } else {
                            switch (errorCode) {
                                case ORDER_SUBMIT_STORE_CLOSE:
                                case ORDER_SUBMIT_STORE_ENABLE:
                                    checkStoreState(errorCode);
                                    break;
                                //禁止销售：酒类
                                case ORDER_SUBMIT_ALCOHOLIC_DRINKS_CLOSE:
                                    showDrinksTipDialog();
                                    break;
                                default:
                                    CommonDialog dialog = new CommonDialog(getContext());
                                    dialog.setTitle("");
                                    dialog.setMessage(message);
                                    dialog.setCancelable(false);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setConfirmColor(getResources().getColor(R.color.color_app_main));
                                    dialog.setConfirmButton(getContext().getString(R.string.common_confirm2), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            back();
                                        }
                                    });
                                    dialog.setTextCentered(true);
                                    dialog.show();
                                    break;
                            }
                        }
                        // The checkout exposure event is logged on both failure and success, with
                        // the error message only on failure.
                        onRepoCheckApiPoint(true, message);
                    }

                    @Override
                    public void onSuccess(RespTradeInfo response) {
                        mCurrentOrderPriceEvent = 0;
                        remindToast = null;
                        if (response != null && response.tradeResponse != null) {
                            checkoutResponse = response;
                            // The adapter keeps these parameters, so the next request takes the
                            // else branch and reuses them.
                            if (isInit) {
                                mAdapter.setTradeParams(checkoutParams);
                            }
                            mAdapter.setTradeInfo(checkoutResponse);
                            if (!isDataAlreadyInit) {
                                mListView.setSelection(0);
                            }
                            StringBuilder remind = new StringBuilder();
                            // Each server toast is shown as it is read, and the combined text is
                            // stored for tracking.
                            if (checkoutResponse.tradeResponse.global != null &&
                                    checkoutResponse.tradeResponse.global.toastInfos != null &&
                                    !checkoutResponse.tradeResponse.global.toastInfos.toastList.isEmpty()
                            ) {
                                for (RespToastInfo item : checkoutResponse.tradeResponse.global.toastInfos.toastList) {
                                    remind.append(item.title);
                                    remind.append(item.content);
                                    ToastHelper.showToast(getContext(), item.title, item.content);
                                }
                                remindToast = remind.toString();
                            }


                            // The server decides whether submitting is allowed; the bar becomes
                            // visible only after the first successful response.
                            mSettlementBTN.setEnabled(!checkoutResponse.tradeResponse.modules.submit.disabled);
                            mSettlementLayout.setVisibility(View.VISIBLE);
                            isDataAlreadyInit = true;
                            // Order matters: setPayTypeInfo clears and reloads pay state from this
                            // response before tracking reads it.
                            bindBuyCardLayout(checkoutResponse.tradeResponse.modules.buycard);
                            setPayTypeInfo();
                            setBuryPointParams();

                            // Joins the selected coupon codes with commas; for example ["A","B"]
                            // gives "A,B", and an empty list leaves the value null.
                            mSelectCouponEvent = null;
                            List<String> selectedCouponCodeList = response.tradeResponse.global.selectedCouponCodeList;
                            for (String couponCode : selectedCouponCodeList) {
                                if (TextUtils.isEmpty(mSelectCouponEvent)) {
                                    mSelectCouponEvent = couponCode;
                                } else {
                                    mSelectCouponEvent = mSelectCouponEvent + "," + couponCode;
                                }
                            }

                            // orderPrice arrives in the smallest currency unit and is converted
                            // with PriceUtils.toYuan for tracking.
                            mCurrentOrderPriceEvent = PriceUtils.toYuan(checkoutResponse.tradeResponse.modules.submit.orderPrice);
                            setCheckTip(response);
                        }
                        dismissLoadingDialog();
                        onRepoCheckApiPoint(false, null);


                        if (mIsFirstGetCheckOutData) {
                            TradeTracker.trackBeginCheckout(response, mCurrentPayInfo, mPayWay, wareItemsEvent, mSelectCouponEvent, mCurrentOrderPriceEvent, remindToast, String.valueOf(performanceType), mIsChooseAddNewCard);
                            mIsFirstGetCheckOutData = false;
                        }
                    }

                    //结算检查接口
                    private void onRepoCheckApiPoint(boolean HapppenException, String message) {
                        HashMap<String, String> map = new HashMap<>();
                        if (HapppenException) {
                            map.put("error_logs", message);
                        }
                        Analytics.logCheckoutExposure("", "checkout_page_exposure", "结算页面曝光", map);

                    }
                });
    }

    private void setBuryPointParams() {
        // 增加配送方式的埋点
        try {
            String deliveryName;
            if (AppConfig.isHkTenant() || AppConfig.isAnfieldTenant()) {
                deliveryName = "QuickMart配送";
            } else {
                deliveryName = DensityUtils.getDefaultTabTitle(getContext());
            }
            RespCheckoutInfoNew tempCheckoutInfoNew = checkoutResponse.tradeResponse;
            RespShipment shipment = tempCheckoutInfoNew.modules.shipment;
            // When both delivery and pickup exist, the checked delivery decides: delivery gives id
            // "1", otherwise pickup gives id "2".
            if (shipment.delivery != null && shipment.pickup != null) {
                pageTabTitle = shipment.delivery.checked ? deliveryName : "门店自提";
                pageTabId = shipment.delivery.checked ? "1" : "2";
            } else if (shipment.delivery != null) {
                pageTabTitle = deliveryName;
                pageTabId = "1";
            } else if (shipment.pickup != null) {
                pageTabTitle = "门店自提";
                pageTabId = "2";
            }
            extraParams.put("trade_type", String.valueOf(tempCheckoutInfoNew.global.storeInfo.businessCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every pay selection field, then restores them from the response's chosen pay info;
     * the button text always shows the order price even when no pay module exists.
     */
    private void setPayTypeInfo() {
        mIsChooseAddNewCard = false;
        mRespTradePayInfo = null;
        mCurrentPayInfo = null;
        mChosenSignNum = null;
        mCurrentCardItemInfo = null;
        mPayWay = 0;
        RespModules modules = checkoutResponse.tradeResponse.modules;
        if (modules != null && modules.pay != null) {
            mRespTradePayInfo = modules.pay;
            mCurrentPayInfo = modules.pay.chosedPayInfoVO;
            if (mCurrentPayInfo != null) {
                mPayWay = mCurrentPayInfo.payWay;
                // 信用卡支付时，取上次使用的卡或新卡
                if (CashierPayTypeInfo.isCreditCardPay(mPayWay)
                        && mCurrentPayInfo.payItemInfoList != null && mCurrentPayInfo.payItemInfoList.size() > 0) {
                    // Only the first lastUsed item counts: elementType 1 selects the add-new-card
                    // entry, any other type selects that saved card and its sign number.
                    for (CashierPayTypeItemInfo itemInfo : mCurrentPayInfo.payItemInfoList) {
                        if (itemInfo.lastUsed) {
                            if (itemInfo.elementType == 1) {
                                mIsChooseAddNewCard = true;
                            } else {
                                mChosenSignNum = itemInfo.signNum;
                                mCurrentCardItemInfo = itemInfo;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // For example, with a saved card the button shows the pay label, a space, then orderPrice
        // formatted by PriceUtils; with a new card the add-card label is used instead.
        String payText = getContext().getResources().getString(mIsChooseAddNewCard
                ? R.string.order_confirm_pay_add_card_btn : R.string.order_confirm_pay_btn)
                + " " + PriceUtils.formatPrice(checkoutResponse.tradeResponse.modules.submit.orderPrice);
        mSettlementBTN.setText(payText);
    }

    private void setCheckTip(RespTradeInfo response) {
        //渲染pay页面底部门店付款提示信息
        if (!TextUtils.isEmpty(response.checkoutTip)) {
            try {
                Gson gson = new Gson();
                RespCheckOutTip tipEntry = gson.fromJson(response.checkoutTip, RespCheckOutTip.class);
                String mPayHintStr = tipEntry.tipContent;
                int fontColor = 0;
                // Only a value passing isColorType is parsed; otherwise the colour stays 0, which
                // applySpan treats as no colour.
                if (isColorType(tipEntry.fontColor)) {
                    fontColor = Color.parseColor(tipEntry.fontColor);
                }
                SpannableString styledText = new SpannableString(mPayHintStr);
                // Both the policy title and the terms title become bold clickable links inside the
                // same tip text.
                applySpan(styledText, tipEntry.tipMatchPolicyTitle, fontColor, tipEntry.policyUrl, mPayHintStr);
                applySpan(styledText, tipEntry.tipMatchTermsTitle, fontColor, tipEntry.termsUrl, mPayHintStr);
                mPayTip.setText(styledText);
                mPayTip.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a server tip only pre-orders get a local hint; other types keep whatever
            // mPayTip already shows.
            if (performanceType == PerformanceType.PRE_ORDER.getType()) {
                String hint = getString(R.string.pay_hint);
                SpannableStringBuilder span = new SpannableStringBuilder(hint).append(getString(R.string.pay_hint_no_refund));
                // Bolds only the appended no-refund part; for example a 10-character hint followed
                // by 8 characters bolds the range 10 to 18.
                span.setSpan(new StyleSpan(Typeface.BOLD), hint.length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mPayTip.setText(span);
            }
        }
    }

    /**
     * @param string   match-String
     * @param color    highlight Color
     * @param clickUrl clickJumpUrl
     * @param fullText full String
     */
    private void applySpan(SpannableString styledText, final String string, int color, final String clickUrl,
                           String fullText) {
        // Marks the first occurrence of the matched title; the click opens clickUrl through
        // GANavigator, ignoring clicks within one second of the previous one and empty URLs.
        if (fullText != null) {
            int start = fullText.indexOf(string);
            int end = start + string.length();
            styledText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (ClickUtils.isFastClick(1000L)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(clickUrl)) {
                        GANavigator.getInstance().forward(clickUrl);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (color != 0) {
                styledText.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            styledText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Accepts strings starting with "#" and longer than 6 characters; for example "#FF0000" passes
     * while "#FFF" and "FF0000" fail.
     */
    private boolean isColorType(String color) {
        if (StringHelper.isBlank(color)) {
            return false;
        }
        return color.startsWith("#") && color.length() > 6;
    }

    /**
     * 绑定MT卡布局
     */
    private void bindBuyCardLayout(final RespBuycard buyCard) {
        // Shows or hides the MT card row and sizes the list footer to match: 70dp with the card,
        // 45dp without.
        AbsListView.LayoutParams layoutParams;
        if (buyCard != null) {
            layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    (int) DensityUtil.dpToPx(getContext(), 70));
            mMTCardLayout.setVisibility(View.VISIBLE);
            mMTCardCheckBox.setImageResource(buyCard.buyVirtualCard ?
                    R.drawable.base_layer_base_checked_pressed : R.drawable.cart_check_unselect);
            final float useSpace;
            // Horizontal space reserved beside the text: 59dp without an icon, 113dp when the icon
            // URL is present.
            if (StringHelper.isBlank(buyCard.url)) {
                mMTCardIcon.setVisibility(View.GONE);
                useSpace = DensityUtil.dpToPx(getContext(), 59);
            } else {
                mMTCardIcon.setImageUrl(buyCard.url);
                mMTCardIcon.setVisibility(View.VISIBLE);
                useSpace = DensityUtil.dpToPx(getContext(), 113);
            }
            // Measures the plain text at 14sp against the remaining screen width; for example a
            // 1080px screen minus 339px leaves 741px, so 800px of text switches the two lines to
            // 12sp and 9sp.
            final float needSize = DensityUtils.measureTextWidth(getContext(), buyCard.pureFullContent, 14);
            final float maxSize = DensityUtils.getScreenWidth(getContext()) - useSpace;
            if (maxSize <= needSize) {
                mMTCardUpDesc.setTextSize(12);
                mMTCardDownDesc.setTextSize(9);
            } else {
                mMTCardUpDesc.setTextSize(14);
                mMTCardDownDesc.setTextSize(11);
            }
            mMTCardUpDesc.setText(Html.fromHtml(buyCard.text));
            // The rules listener is only set when rules exist; otherwise a listener set for an
            // earlier response stays attached.
            if (!StringHelper.isBlank(buyCard.usageRule)) {
                mMTCardRules.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final CommonDialog dialog = new CommonDialog(getContext());
                        dialog.setTitle(getContext().getString(R.string.dialog_title_declare));
                        dialog.setMessage(buyCard.usageRule);
                        dialog.setConfirmButton(getContext().getString(R.string.i_known),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();
                    }
                });
            }
            // The toggle goes through the adapter, which owns the virtual card flag that
            // finalSubmitOrder later reads.
            mMTCardCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.toggleVirtualCard();
                }
            });
        } else {
            layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    (int) DensityUtil.dpToPx(getContext(), 45));
            mMTCardLayout.setVisibility(View.GONE);
        }

        mListViewFooter.setLayoutParams(layoutParams);

    }


    /**
     * Ignores taps within one second of the last, then requires a contact name and phone for every
     * sale type except 52, falling back to the user's stored real name and phone.
     */
    public void actionSubmit() {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        if (performanceType != 52) {
            String contactName = AppStorage.getStringOrDefault("recipient_name", AppStorage.getUserRealName());
            String contactPhone = AppStorage.getStringOrDefault("recipient_phone", AppStorage.getUserPhone());
            boolean contactNameEmpty = TextUtils.isEmpty(contactName);
            boolean contactPhoneEmpty = TextUtils.isEmpty(contactPhone);
            if (contactNameEmpty || contactPhoneEmpty) {
                showTipDialog(getContext().getString(R.string.pick_up_no_recipient));
                return;
            }
        }
        // Once an order has been created, tapping again only navigates to its page instead of
        // submitting a second time.
        if (!TextUtils.isEmpty(submitOrderToUrl)) {
            jumpNextPage(submitOrderToUrl);
        } else {
            toNext();
        }


    }

    private void jumpNextPage(String url) {
        dismissLoadingDialog();
        if (!StringHelper.isBlank(url)) {
            if (url.contains("DMPaymentResultPage")) {
                int timeLabel = CartManager.getInstance().pendingCount;
                if (url.contains("?")) {
                    url = url + "&@timeLabel=" + timeLabel;
                } else {
                    url = url + "?@timeLabel=" + timeLabel;
                }
            }
            if (url.contains("?")) {
                url = url + "&@popflow=true" + "&@pushflow=true";
            } else {
                url = url + "?@popflow=true" + "&@pushflow=true";
            }

            GANavigator.getInstance().forward(url);
        }

        // Runs even when the URL is blank: offline stores refresh the cart, and the pending count
        // is always reset to 0.
        if (!StoreManager.getInstance().isOnline()) {
            CartManager.getInstance().queryCart(false);
        }
        CartManager.getInstance().pendingCount = 0;
    }


    private void requestSubmitOrder() {

        // Captured here so dealPoint receives this page's simple class name.
        final String tag = this.getClass().getSimpleName();

        //========shopback start========
        String ShopbackName = "shopback_transaction_id";
        // A stored transaction id, if present, keys a stored ShopbackParam record whose updateTime
        // decides whether it is attached.
        String transaction_id = GAStorage.getInstance().get(ShopbackName);
        if (TextUtils.isEmpty(transaction_id) == false) {
            ShopbackParam shopback = GAStorage.getInstance().get(transaction_id, ShopbackParam.class);
            long currentTime = System.currentTimeMillis();
            long updateTime = shopback.updateTime;
            // 只传递最近7天内的记录
            if (updateTime < currentTime && updateTime >= currentTime - 1000L * 60 * 60 * 24 * 7) {
                if (mTradeSubmitParams != null) {
                    mTradeSubmitParams.shopBackTransactionId = transaction_id;
                    mTradeSubmitParams.shopBackUpdateTime = DateUtil.formatDate(updateTime,
                            "yyyy-MM-dd HH:mm:ss");
                }
            }
        }
        //========shopback stop======

        //兼容纸质券Http请求参数，如果只使用二维码信息，这里为null
        if (mTradeSubmitParams != null) {
            // Vouchers are re-read from CartManager at send time, so retries after
            // handleSubmitError pick up the current lists.
            if (!CartManager.getInstance().vouchers.isEmpty()) {
                mTradeSubmitParams.reqVouchers = CartManager.getInstance().vouchers;
            } else {
                mTradeSubmitParams.reqVouchers = null;
            }

            if (!CartManager.getInstance().barcodeVouchers.isEmpty()) {
                mTradeSubmitParams.barcodeInfoList = CartManager.getInstance().barcodeVouchers;
            } else {
                mTradeSubmitParams.barcodeInfoList = null;
            }
        }

        // mTradeSubmitParams must be built by finalSubmitOrder before this call; its JSON is the
        // request body.
        HttpRequestManager.getInstance().postWithBody(pageStoreId, "", ApiEndpoints.OrderSubmit.URL, mTradeSubmitParams.toJsonString(),
                RespOrderSubmitBean.class, new ApiCallback<RespOrderSubmitBean>() {
                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        dismissLoadingDialog();
                        Analytics.logTaggedEvent("purchase_intent", code, msg);

                        final int errorCode = Integer.parseInt(code);
                        onRepoSubmitPoint(true, msg);
                        if (!TextUtils.isEmpty(submitOrderToUrl)) {
                            jumpNextPage(submitOrderToUrl);
                        } else {
                            handleSubmitError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(RespOrderSubmitBean bean) {
                        // 下单成功，跳转
                        submitOrderToUrl = bean.submitOrderToUrl;

                        dealPoint(tag);

                        submitOrderSuccess(submitOrderToUrl);
                        // Cached coupons are dropped after a successful submit so the next
                        // checkout starts without them, and the cart is refreshed.
                        CartManager.getInstance().couponParam = null;
                        CartManager.getInstance().queryCart(false);
                        onRepoSubmitPoint(false, null);
                    }
                });
    }

    //结算提交接口
    private void onRepoSubmitPoint(boolean HasException, String msg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pay_way", String.valueOf(mPayWay));
        if (HasException) {
            map.put("error_logs", msg);
        }
        Analytics.logOrderCreated("", "checkout_order_created", "支付页结算接口", map);
    }

    /**
     * Sends the marketing submit event only when the last response has wares and the tenant check
     * in AppConfig is false; any exception is printed and ignored.
     */
    private void dealPoint(String tag) {
        try {
            if (checkoutResponse != null) {
                RespCheckoutInfoNew checkoutEntry = checkoutResponse.tradeResponse;
                if (checkoutEntry != null && checkoutEntry.modules != null && checkoutEntry.modules.wares != null) {

                    List<RespWareVO> wares = checkoutEntry.modules.wares.wares;
                    if (wares != null && wares.size() > 0) {
                        String time = mTradeSubmitParams.shipmentDate + ", " + mTradeSubmitParams.shipmentTime;
                        if (!AppConfig.isAnfieldTenant()) {
                            dealMpjPoint(time);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds one JSON object per ware with id, quantity and price; for example promotionPrice 1250
     * gives item_price 12.5. The order price is sent unconverted, and 0 when there is no submit
     * module.
     */
    private void dealMpjPoint(String time) {
        List<JSONObject> items = new ArrayList<>();
        String promotionPrice = mTradeSubmitParams.afterPromotionPrice;
        RespWares item = checkoutResponse.tradeResponse.modules.wares;
        List<RespWareVO> wareItems = item.wares;
        int orderQuantity = item.totalCount;
        for (int i = 0; i < wareItems.size(); i++) {
            RespWareVO checkoutItem = wareItems.get(i);
            JSONObject items_data = new JSONObject();
            items_data.put("id", checkoutItem.sku);
            items_data.put("quantity", checkoutItem.count);
            items_data.put("item_price", checkoutItem.promotionPrice / 100.0d);
            items.add(items_data);
        }
        RespSubmit submit = checkoutResponse.tradeResponse.modules.submit;
        long orderPrice = 0;
        if (submit != null) {
            orderPrice = submit.orderPrice;
        }
        MpjTracker.getInstance().trackSubmitInfo(items.toString(), orderQuantity, orderPrice);
    }

    /**
     * Builds coupon parameters from each non-null Valid using its code and store id; null entries
     * are skipped.
     */
    private List<RespTradeCouponVO> convertCoupon2Param(List<Valid> validList) {
        List<RespTradeCouponVO> couponVOs = new ArrayList<>();
        for (Valid valid : validList) {
            if (valid != null) {
                couponVOs.add(RespTradeCouponVO.fromCouponValid(valid.couponCode, valid.storeId));
            }
        }
        return couponVOs;
    }

    /**
     * Clears mOrderId first so a failed URL parse cannot reuse a previous order; any exception
     * falls back to plain navigation.
     */
    private void submitOrderSuccess(String url) {
        dismissLoadingDialog();
        mOrderId = null;
        try {
            // 记录关联订单，设置在pageTag里
            saveRelatedOrderId();

            // The payment result page URL and responses without a pay module are opened directly;
            // otherwise the order id must be in the URL before payment starts.
            if (!url.contains("DMPaymentResultPage")) {
                if (checkoutResponse.tradeResponse.modules.pay == null) {
                    jumpNextPage(url);
                    return;
                }
                UrlInfo info = UrlDecoder.decodeUrl(url);
                if (info != null && info.params != null && info.params.size() > 0 && !TextUtils.isEmpty(info.params.get("orderId"))) {
                    mOrderId = info.params.get("orderId");
                    // With exactly one pending order, a flag is stored under the key "order_" plus
                    // the order id.
                    if (CartManager.getInstance().pendingCount == 1) {
                        GAStorage.getInstance().set("order_" + mOrderId, "1");
                    }

                    //点击支付按钮，支付步骤
                    if (mIsChooseAddNewCard) {
                        //持新卡支付
                        int payWay = 0;
                        // Uses the chosen pay way when present; otherwise isSgTenant selects 900
                        // and every other tenant 800.
                        if (mCurrentPayInfo != null) {
                            payWay = mCurrentPayInfo.payWay;
                        } else {
                            if (AppConfig.isSgTenant()) {
                                payWay = 900;
                            } else {
                                payWay = 800;
                            }

                        }
                        jumpBindAndPay(payWay, mOrderId);
                    } else {
                        requestToPayFirstStep();
                    }
                } else {
                    jumpNextPage(url);
                }
            } else {
                jumpNextPage(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            jumpNextPage(url);
        }
    }

    /**
     * Copies the orderList query value into FrameworkConfig.pageTag; for example
     * "...?orderList=A,B" gives "A,B". Without that value pageTag becomes null, clearing any
     * previous one.
     */
    private void saveRelatedOrderId() {
        String orderList = null;
        if (!TextUtils.isEmpty(submitOrderToUrl)) {
            final UrlInfo info = UrlDecoder.decodeUrl(submitOrderToUrl);
            final Map<String, String> params;
            if (info != null && (params = info.params) != null) {
                if (params.size() > 0) {
                    if (info.params.containsKey("orderList")) {
                        orderList = info.params.get("orderList");
                    }
                }
            }
        }
        FrameworkConfig.getInstance().pageTag = orderList;
    }

    /**
     * Builds the cashier parameters from the pay list's payNo and the chosen pay info, both
     * defaulting to empty or 0. Credit-card pay ways also pass the order price; pay way 900 needs
     * a remembered card for the CVV dialog, and without one falls back to the order page.
     */
    public void requestToPayFirstStep() {
        try {
            String payNo = "";
            String payChannelId = "";
            int payWay = 0;

            if (mRespTradePayInfo.payTypeListVO != null) {
                payNo = mRespTradePayInfo.payTypeListVO.payNo;
            }
            if (mCurrentPayInfo != null) {
                payWay = mCurrentPayInfo.payWay;
                payChannelId = mCurrentPayInfo.payChannelId;
            }
            CashierPayParam cashierPayParam = new CashierPayParam(payNo, mOrderId, pageVenderId, pageStoreId,
                    1, 1, payWay, null);
            if (CashierPayTypeInfo.isCreditCardPay(mPayWay)) {
                cashierPayParam.payFeeInCashier = checkoutResponse.tradeResponse.modules.submit.orderPrice;
            }

            cashierPayParam.payChannelId = payChannelId;
            cashierPayParam.signNum = mChosenSignNum;
            if (mPayWay == 900) {
                if (mCurrentCardItemInfo != null) {
                    CashierManager.getInstance().getPayManager().showCvvDialog(cashierPayParam, mCurrentCardItemInfo.cardSuffix,
                            mCurrentCardItemInfo.icon);
                } else {
                    jumpNextPage(submitOrderToUrl);
                }
            } else {
                CashierManager.getInstance().getPayManager().pay(this, cashierPayParam);
            }

        } catch (Exception e) {
            e.printStackTrace();
            jumpNextPage(submitOrderToUrl);
        }
    }

    private void toNext() {
        // Requires a prior successful checkout; each check below may stop the flow and wait for
        // the user before finalSubmitOrder is reached.
        RespCheckoutInfoNew checkoutInfoNew = checkoutResponse.tradeResponse;
        // 需要年龄确认且尚未确认时，先弹出年龄确认弹窗
        RespGlobal global = checkoutInfoNew.global;
        // The age dialog's confirm handler sets the flag and calls this method again, so the check
        // passes on the second entry.
        if (global != null && global.checkAge && !hasConfirmAgeAlertDialog) {
            showAgeAlertDialog();

        } else {
            new ClickTracker(getContext()).trackClick("确认下单");
            String shipmentDate = null;
            RespShipment shipment = checkoutInfoNew.modules.shipment;
            if (shipment != null) {
                RespShipTime shipTime = shipment.shipTime;
                // Delivery without a chosen time opens the time picker and stops; with one, the
                // date and first time value are joined, for example "date" plus " " plus "value".
                if (shipTime != null && shipmentType == 1) {
                    if (shipTime.currentShipTimeItem == null || shipTime.currentShipTimeItem.isEmpty()) {
                        //唤起选择配送时间弹窗
                        if (mAdapter != null) {
                            mAdapter.showShipTimeDialog();
                        }
                        TradeTracker.trackPayNow(null, mPayWay, mOrderId, mIsChooseAddNewCard, mSelectCouponEvent, mCurrentOrderPriceEvent);
                        return;
                    }

                    shipmentDate = shipTime.currentShipTimeItem.get(0).date;

                    if (shipTime.currentShipTimeItem.get(0).timeList_ != null && !shipTime.currentShipTimeItem.get(0).timeList_.isEmpty()) {
                        shipmentDate += " " + shipTime.currentShipTimeItem.get(0).timeList_.get(0).value;
                    }
                }
            }
            RespTradePay respTradePay = checkoutInfoNew.modules.pay;
            // A pay module without a chosen pay way opens the pay type picker with the pay list;
            // the choice comes back as OrderPayTypeChooseEvent.
            if (respTradePay != null && respTradePay.chosedPayInfoVO == null) {
                CashierManager.getInstance().getPayManager().showPayTypes(getContext(),
                        0, mRespTradePayInfo.payTypeListVO);
                TradeTracker.trackPayNow(shipmentDate, 0, mOrderId, mIsChooseAddNewCard, mSelectCouponEvent, mCurrentOrderPriceEvent);
                return;
            }

            // needPopPwd is compared case-insensitively with "true"; the confirmation dialog
            // appears only when both its title and text are non-blank, otherwise the order is
            // submitted directly.
            boolean isNeedPwd = "true".equalsIgnoreCase(checkoutInfoNew.global.needPopPwd);
            if (isNeedPwd) {
                if (!StringHelper.isBlank(checkoutResponse.tradeResponse.global.beforePopPwdTitle)
                        && !StringHelper.isBlank(checkoutResponse.tradeResponse.global.beforePopPwdToast)) {
                    showOrderCommitDialog(checkoutResponse.tradeResponse.global.beforePopPwdTitle,
                            checkoutResponse.tradeResponse.global.beforePopPwdToast);
                } else {
                    finalSubmitOrder();
                }
            } else {
                // 直接走提交逻辑
                finalSubmitOrder();
            }
        }
    }

    /**
     * Returns true when at least delayTime ms passed since the previous call and always records
     * the current time; for example calls at 0 and 1500 with 1000 both return true, while one at
     * 1700 returns false.
     */
    private boolean ageDialogIsFastClick(long delayTime) {
        long time = System.currentTimeMillis();
        boolean isFast = time - lastClickTime >= delayTime;
        lastClickTime = time;
        return isFast;

    }

    /**
     * isSgTenant picks between two dialog classes with identical handling: cancel only dismisses,
     * while confirm marks the age as confirmed and, unless tapped within a second, re-enters
     * toNext.
     */
    private void showAgeAlertDialog() {

        if (AppConfig.isSgTenant()) {
            final AgeRuleDialog sgDialog = new AgeRuleDialog(getContext());
            sgDialog.setCancelable(false);
            sgDialog.setCanceledOnTouchOutside(false);
            sgDialog.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sgDialog.dismiss();
                }
            });
            sgDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasConfirmAgeAlertDialog = true;
                    if (ageDialogIsFastClick(1000L)) {
                        toNext();
                    }
                    sgDialog.dismiss();
                }
            });
            sgDialog.show();
        } else {
            final AgeRuleDialog2 anfieldDialog = new AgeRuleDialog2(getContext());
            anfieldDialog.setCancelable(false);
            anfieldDialog.setCanceledOnTouchOutside(false);
            anfieldDialog.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    anfieldDialog.dismiss();
                }
            });

            anfieldDialog.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hasConfirmAgeAlertDialog = true;
                    if (ageDialogIsFastClick(1000L)) {
                        toNext();
                    }
                    anfieldDialog.dismiss();
                }
            });
            anfieldDialog.show();
        }
    }

    /**
     * Non-cancelable dialog whose only button dismisses it and pops the page.
     */
    private void showAnfieldTipDialog(String content) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(content);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmColor(getResources().getColor(R.color.color_app_main));
        dialog.setConfirmButton(getContext().getString(R.string.dialog_anfield_unlinked_btn), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                back();
            }
        });
        dialog.show();
    }

    /**
     * Shows the drinks title and content; its confirm button dismisses and pops the page.
     */
    private void showDrinksTipDialog() {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setTitleText(getContext().getString(R.string.dialog_drinks_title));
        dialog.setContentText(getContext().getString(R.string.dialog_drinks_content));
        dialog.setSecondaryButton(getContext().getString(R.string.btn_confirm), v -> {
            dialog.dismiss();
            back();
        });
        dialog.show();
    }

    /**
     * Copies the last checkout response, the adapter's state and local contact data into a fresh
     * ReqTradeSubmitParams, then sends it; calling it twice builds two independent parameter
     * objects.
     */
    private void finalSubmitOrder() {
        if (mAdapter == null) {
            return;
        }
        ReqTradeParams reqTradeParams = mAdapter.getTradeParams();
        mTradeSubmitParams = new ReqTradeSubmitParams();
        RespCheckoutInfoNew checkoutInfoNew = checkoutResponse.tradeResponse;
        // 设置请求参数
        mTradeSubmitParams.tradeConfId = checkoutInfoNew.global.tradeRequest.tradeConfId;
        mTradeSubmitParams.userId = checkoutInfoNew.global.tradeRequest.userId;
        mTradeSubmitParams.storeId = checkoutInfoNew.global.storeInfo.storeId;
        mTradeSubmitParams.needPopPwd = checkoutInfoNew.global.needPopPwd;
        mTradeSubmitParams.couponCodeList = checkoutInfoNew.global.selectedCouponCodeList;
        // 付款方式的id
        if (checkoutInfoNew.modules.payment != null) {
            // Only the first checked payment item sets paymentType.
            for (RespItems item : checkoutInfoNew.modules.payment.items) {
                if (item.checked) {
                    mTradeSubmitParams.paymentType = item.type;
                    break;
                }
            }
        }
        mTradeSubmitParams.shipmentType = shipmentType;
        mTradeSubmitParams.saleType = performanceType;
        // Sale type 52 sends the sku and count with placeholder name and address strings and the
        // user's phone.
        if (performanceType == 52) {
            ReqCheckWare reqCheckWare = new ReqCheckWare();
            reqCheckWare.skuId = skuId;
            reqCheckWare.count = count;
            List<ReqCheckWare> reqCheckWares = new ArrayList<>();
            reqCheckWares.add(reqCheckWare);
            mTradeSubmitParams.reqWares = reqCheckWares;
            mTradeSubmitParams.name = getContext().getString(R.string.voucher_name);
            mTradeSubmitParams.phone = UserSessionManager.getInstance().getUser().getPhone();
            mTradeSubmitParams.addressDetail = getContext().getString(R.string.voucher_address);
        } else if (isDelivery()) {
            RespAddress address = checkoutInfoNew.modules.address;
            if (address != null && address.currentAddr != null) {
                CheckoutAddr curAddre = address.currentAddr;
                mTradeSubmitParams.addressId = curAddre.id;
                mTradeSubmitParams.areaName1 = curAddre.areaName1;
                mTradeSubmitParams.areaName2 = curAddre.areaName2;
                mTradeSubmitParams.areaName3 = curAddre.areaName3;
                mTradeSubmitParams.addressName = curAddre.addressName;
                mTradeSubmitParams.addressDetail = curAddre.addressDetail;
                mTradeSubmitParams.areaId1 = curAddre.areaId1;
                mTradeSubmitParams.areaId2 = curAddre.areaId2;
                mTradeSubmitParams.areaId3 = curAddre.areaId3;
                mTradeSubmitParams.postalCode = curAddre.postalCode;
                mTradeSubmitParams.latitude = curAddre.latitude;
                mTradeSubmitParams.longitude = curAddre.longitude;
                mTradeSubmitParams.idCard = curAddre.idCard;
                if (checkoutInfoNew.modules.shipment != null && checkoutInfoNew.modules.shipment.delivery != null) {
                    mTradeSubmitParams.name = curAddre.consignee;
                    mTradeSubmitParams.phone = curAddre.mobilPhone;
                    mTradeSubmitParams.shipmentTypeName = checkoutInfoNew.modules.shipment.delivery.name;
                }
            }
        } else {
            mTradeSubmitParams.name = AppStorage.getStringOrDefault("recipient_name", AppStorage.getUserRealName());
            mTradeSubmitParams.phone = AppStorage.getStringOrDefault("recipient_phone", AppStorage.getUserPhone());

            if (performanceType == PerformanceType.PRE_ORDER.getType()) {
                //如果是预订单类型，使用预订单地址Id
                PickUpStore pickUpStore = AddressManager.getInstance().getService().getSelectedStore();
                // Pre-orders use the selected pickup store's ERP id, or "" when none is selected.
                mTradeSubmitParams.pickUpStoreId = pickUpStore != null ? String.valueOf(pickUpStore.erpStoreId) : "";
            } else {
                mTradeSubmitParams.pickUpStoreId = String.valueOf(checkoutInfoNew.global.storeInfo.storeId);
            }
            mTradeSubmitParams.latitude = String.valueOf(checkoutInfoNew.global.storeInfo.latitude);
            mTradeSubmitParams.longitude = String.valueOf(checkoutInfoNew.global.storeInfo.longitude);
        }

        // shipmentTime 由下面传值
        if (checkoutInfoNew.modules.shipment != null && checkoutInfoNew.modules.shipment.shipTime != null &&
                checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem != null &&
                !checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.isEmpty()) {
            // shipmentDate
            mTradeSubmitParams.shipmentDate = checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).date;
            // Only the first time slot of the first day is sent; without time slots only the date
            // is set.
            if (checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_ != null &&
                    !checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_.isEmpty()) {
                mTradeSubmitParams.shipmentTime = checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_.get(0).value;
                mTradeSubmitParams.shipmentOption = checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_.get(0).key;
                mTradeSubmitParams.timeDisplay = checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_.get(0).shipTimeLabel;
                mTradeSubmitParams.timeInfoType = String.valueOf(checkoutInfoNew.modules.shipment.shipTime.currentShipTimeItem.get(0).timeList_.get(0).timeInfoType);
            }
        }
        // 资产
        if (checkoutInfoNew.modules.assets != null) {
            // needAssets is sent as "true" or "false", and the three balances are added only when
            // it is true.
            mTradeSubmitParams.needAssets = String.valueOf(checkoutInfoNew.modules.assets.needAssets);
            if (checkoutInfoNew.modules.assets.needAssets) {
                mTradeSubmitParams.currentUseBalance = String.valueOf(checkoutInfoNew.modules.assets.balanceAmount);
                mTradeSubmitParams.useCardFee = String.valueOf(checkoutInfoNew.modules.assets.priberixCardAmount);
                mTradeSubmitParams.usedVirtualCardAmount = String.valueOf(checkoutInfoNew.modules.assets.virtualCardAmount);
            }
        }
        // 卖场券
        if (checkoutInfoNew.modules.vendorCoupon != null) {
            mTradeSubmitParams.venderCouponAmount = checkoutInfoNew.modules.vendorCoupon.venderCouponAmount;
        }
        // 积分
        if (checkoutInfoNew.modules.point != null) {
            mTradeSubmitParams.isUsePoints = String.valueOf(checkoutInfoNew.modules.point.needPoint);
        }

        // 是否货到补款
        mTradeSubmitParams.outOfStock = mAdapter.getSelectedOutOfStockKey();
        // The old fee and price fields let the server compare against what this response showed.
        if (checkoutInfoNew.modules.bill != null) {
            mTradeSubmitParams.oldInitialFreightFee = checkoutInfoNew.modules.bill.initialFreightFee;
            mTradeSubmitParams.oldOverweightFreightFee = checkoutInfoNew.modules.bill.overweightFreightFee;
            mTradeSubmitParams.oldFreightTotalDiscount = checkoutInfoNew.modules.bill.freightTotalDiscount;
            mTradeSubmitParams.afterPromotionPrice = String.valueOf(checkoutInfoNew.modules.bill.afterPromotionPrice);
            mTradeSubmitParams.wareTotalNum = String.valueOf(checkoutInfoNew.modules.bill.wareTotalNum);
        }
        if (checkoutInfoNew.modules.covert != null) {
            mTradeSubmitParams.isUseCovert = checkoutInfoNew.modules.covert.needCovert;
        }
        // The bag choice is sent as its string form, or null when the response has no bag module.
        if (checkoutInfoNew.modules.bag != null) {
            mTradeSubmitParams.needBag = checkoutInfoNew.modules.bag.check + "";
        } else {
            mTradeSubmitParams.needBag = null;
        }
        // invoice 开关
        mTradeSubmitParams.invoiceFlag = reqTradeParams.invoiceFlag;
        // Invoice details override the adapter's flag only when invoicing is enabled and switched
        // on; nature 0 sends a personal title with company fields nulled, other natures send
        // company fields, and invoice type "2" sends the email as the invoice address.
        if (checkoutInfoNew.modules.invoice != null && checkoutInfoNew.modules.invoice.invoiceEnabled != 0) {
            RespNativeInvoiceInfo currentInvoiceInfo = mAdapter.getNativeInvoiceInfo();
            if (currentInvoiceInfo != null && currentInvoiceInfo.isSwithOn) {
                mTradeSubmitParams.invoiceFlag = currentInvoiceInfo.invoiceFlag;
                mTradeSubmitParams.invoiceContent = currentInvoiceInfo.invoiceContent;
                mTradeSubmitParams.invoiceContentCode = currentInvoiceInfo.invoiceCotentCode;
                mTradeSubmitParams.invoiceType = currentInvoiceInfo.invoiceType;
                if (currentInvoiceInfo.invoiceNature == 0) {
                    mTradeSubmitParams.invoiceTitle = currentInvoiceInfo.invoiceTitle;
                    mTradeSubmitParams.invoiceContentType = "1";
                    mTradeSubmitParams.taxNum = null;
                    mTradeSubmitParams.addressAndPhone = null;
                    mTradeSubmitParams.bank = null;
                    mTradeSubmitParams.bankAccount = null;
                } else {
                    mTradeSubmitParams.invoiceTitle = currentInvoiceInfo.invoiceTitleCompany;
                    mTradeSubmitParams.invoiceContentType = "2";
                    mTradeSubmitParams.taxNum = currentInvoiceInfo.taxpayerIdentifyNumber;
                    mTradeSubmitParams.addressAndPhone = currentInvoiceInfo.addressAndPhone;
                    mTradeSubmitParams.bank = currentInvoiceInfo.bank;
                    mTradeSubmitParams.bankAccount = currentInvoiceInfo.bankAccount;
                }
                mTradeSubmitParams.recipient = currentInvoiceInfo.recipient;
                mTradeSubmitParams.contactNumber = currentInvoiceInfo.contactNumber;
                String invoiceTypeCode = currentInvoiceInfo.invoiceType;
                if (TextUtils.equals("2", invoiceTypeCode)) {
                    mTradeSubmitParams.invoiceAddress = currentInvoiceInfo.email;
                } else {
                    mTradeSubmitParams.invoiceAddress = currentInvoiceInfo.invoiceAddress;
                }
            }
        }

        // Blank notes are left unset rather than sent as empty strings.
        String note = mAdapter.getNote();
        if (!StringHelper.isBlank(note)) {
            mTradeSubmitParams.remarks = note;
        }
        // for  buy virtual card
        if ("true".equals(reqTradeParams.buyVirtualCard)) {
            // The buy-card values come from the response, but only when the adapter's params say
            // "true".
            if (checkoutInfoNew.modules.buycard != null) {
                mTradeSubmitParams.isBuyVirtualCard = checkoutInfoNew.modules.buycard.buyVirtualCard;
                mTradeSubmitParams.buyVirtualCardAmount = checkoutInfoNew.modules.buycard.buyVirtualCardAmount;
            }
        }

        String stationStoreId = null;
        RespShipment shipment = checkoutInfoNew.modules.shipment;
        // A station store id is sent only when pickup supports package stations; otherwise null.
        if (shipment != null && shipment.pickup != null && shipment.pickup.supportPackageStation) {
            stationStoreId = shipment.pickup.checkedStationStoreId;
        }
        mTradeSubmitParams.stationStoreId = stationStoreId;
        mTradeSubmitParams.currentPayWay = mPayWay;
        if (checkoutInfoNew.modules.bill != null) {
            mTradeSubmitParams.afterPayProOrderPrice = checkoutInfoNew.modules.bill.subtotalPrice;
        }

        // Tracks the joined date and time; when no slot was chosen this is "null null".
        TradeTracker.trackPayNow(mTradeSubmitParams.shipmentDate + " " + mTradeSubmitParams.shipmentTime, mPayWay, mOrderId, mIsChooseAddNewCard, mSelectCouponEvent, mCurrentOrderPriceEvent);

        // 增加用户标签
        String memberId = AppStorage.getAnfieldMemberId();
        // A user label is attached only when the tenant check in AppConfig is true and a member id
        // with a stored label exists.
        if (AppConfig.isAnfieldTenant() && !TextUtils.isEmpty(memberId)) {
            String ylfTag = AppStorage.getYlfTag(memberId);
            if (!TextUtils.isEmpty(ylfTag)) {
                mTradeSubmitParams.userLabels = ylfTag;
            }
        }
        requestSubmitOrder();
    }


    /**
     * True unless the last response's request used shipment type 2; with no response yet it is
     * true.
     */
    private boolean isDelivery() {
        return !(checkoutResponse != null && checkoutResponse.tradeResponse.global.tradeRequest.shipmentType == 2);

    }

    /**
     * Non-cancelable centered message dialog whose button only dismisses it.
     */
    private void showTipDialog(String msg) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("");
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmColor(getContext().getColor(R.color.color_app_main));
        dialog.setConfirmButton(getContext().getString(R.string.common_confirm2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTextCentered(true);
        dialog.show();
    }

    /**
     * Maps submit error codes to dialogs; the price, promotion and gift cases offer a retry that
     * resends the same parameters with tipCodes "0065", "0069" and "0067".
     */
    private void handleSubmitError(int errorCode, String msg) {
        String message = msg;
        String content = "";
        String rightStr = "";
        View.OnClickListener confirmListener;
        final CommonDialog dialog = new CommonDialog(getContext());

        switch (errorCode) {
            case ORDER_SUBMIT_PRICE_CHANGED:
                message = getContext().getString(R.string.checkout_price_changed);
                content = getContext().getString(R.string.cancel);
                rightStr = getContext().getString(R.string.dialog_bt_buybuybuy);
                confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTradeSubmitParams.tipCode = "0065";
                        requestSubmitOrder();
                        dialog.dismiss();
                    }
                };
                break;
            case ORDER_SUBMIT_NO_SELECTED_WARE:
            case ORDER_SUBMIT_WARE_OVER:
            case ORDER_SUBMIT_WARE_UNDERCARRIAGE:
            case ORDER_SUBMIT_STORE_CAPACITY_IS_FULL:
                rightStr = getContext().getString(R.string.common_confirm2);
                confirmListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        back();
                    }
                };
                break;
            case ORDER_SUBMIT_PROMOTION_OVER:
                message = getContext().getString(R.string.checkout_promo_over);
                content = getContext().getString(R.string.dialog_bt_to_shop);
                rightStr = getContext().getString(R.string.dialog_bt_continue_submit);
                confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTradeSubmitParams.tipCode = "0069";
                        requestSubmitOrder();
                        dialog.dismiss();
                    }
                };
                break;
            case ORDER_SUBMIT_GIFT_STOCK_LACK:
                content = getContext().getString(R.string.dialog_bt_to_shop);
                rightStr = getContext().getString(R.string.dialog_bt_continue_submit);
                confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTradeSubmitParams.tipCode = "0067";
                        requestSubmitOrder();
                        dialog.dismiss();
                    }
                };
                break;
            // These cases return early because they show their own UI or post an event instead of
            // the shared dialog.
            case ORDER_SUBMIT_ANFIELD_UNLINKED:
                UserSessionManager.getInstance().getUser().setTicketName("");
                showAnfieldTipDialog(message);
                return;
            case ORDER_SUBMIT_STORE_CLOSE:
            case ORDER_SUBMIT_STORE_ENABLE:
                checkStoreState(errorCode);
                return;
            case ORDER_SUBMIT_ALCOHOLIC_DRINKS_CLOSE:
                showDrinksTipDialog();
                return;
            // Unknown codes show the message as a toast and refresh checkout so prices and stock
            // update.
            default:
                CommonToast.showAlert(getContext(), msg, 0);
                requestCheckoutData();
                return;
        }


        // The cancel button is added only when its text is non-blank, and it pops the page; stock
        // and capacity errors therefore show a single button.
        dialog.setMessage(message);
        if (!StringHelper.isBlank(content)) {
            dialog.setCancelButton(content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    back();
                }
            });
        }
        dialog.setConfirmButton(rightStr, confirmListener);
        dialog.setCancelColor(getContext().getResources().getColor(R.color.color_title_important));
        dialog.setConfirmColor(getContext().getResources().getColor(R.color.color_app_main));

        dialog.show();

    }

    /**
     * Posts StoreCloseEvent with a first argument of 2, the current shipment type and status 1 for
     * a closed store or 2 otherwise.
     */
    private void checkStoreState(int errorCode) {
        int storeStatus = errorCode == ORDER_SUBMIT_STORE_CLOSE ? 1 : 2;
        EventBus.getDefault().post(new StoreCloseEvent(2, shipmentType, storeStatus));
    }


    /**
     * Reuses one dialog per page, updating only the title and message on later calls; continue
     * re-enters finalSubmitOrder, which bypasses the password check in toNext.
     */
    private void showOrderCommitDialog(String title, String message) {
        if (mOrderCommitDialog == null) {
            mOrderCommitDialog = new CommonDialog(getContext());
            mOrderCommitDialog.setTitle(title);
            mOrderCommitDialog.setMessage(message);

            mOrderCommitDialog.setCancelable(false);
            mOrderCommitDialog.setCanceledOnTouchOutside(false);
            mOrderCommitDialog.setTextCentered(true);
            mOrderCommitDialog.setCancelColor(getContext().getResources().getColor(R.color.color_title_important));
            mOrderCommitDialog.setConfirmColor(getContext().getResources().getColor(R.color.color_app_main));
            mOrderCommitDialog.setCancelButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderCommitDialog.dismiss();

                }
            });
            mOrderCommitDialog.setConfirmButton(getContext().getString(R.string.common_continue), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderCommitDialog.dismiss();
                    finalSubmitOrder();
                }
            });
        } else {
            mOrderCommitDialog.setTitle(title);
            mOrderCommitDialog.setMessage(message);
        }

        mOrderCommitDialog.show();
    }

    @Override
    public boolean onEnableBackPressed() {

        // Saves the note before back is handled, so it survives if the page is shown again.
        if (mAdapter != null) {
            mAdapter.saveNote();
        }
        return true;
    }

    @Override
    public void back() {
        // Pops the whole flow this page belongs to.
        navigator.popFlow(null);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Registration here pairs with the unregister in onPageDestroy; the pay manager is
        // initialised and attached to the activity before any payment can start.
        EventBus.getDefault().register(this);
        setStatusBarDarkFont(false);
        CashierManager.getInstance().getPayManager().init();
        mCustomActionBar.setBackListener(this);

        // Read once here and passed to the adapter constructor in initListView.
        mCustomActionBarHeight = mCustomActionBar.getHeight();
        hasShowPickupDialog = false;
        hasConfirmAgeAlertDialog = false;
        ResponseCache.getInstance().storeId = TextUtils.isEmpty(pageStoreId) ?
                "" : pageStoreId;
        ResponseCache.getInstance().venderId = TextUtils.isEmpty(pageVenderId) ?
                "" : pageVenderId;
        CashierManager.getInstance().getPayManager().attach(baseActivity);

        //防止复用问题
        submitOrderToUrl = "";
        // Also clears the shared FrameworkConfig fields that pay results and saveRelatedOrderId
        // write, so values from an earlier checkout are not carried over.
        FrameworkConfig.getInstance().accessKey = null;
        FrameworkConfig.getInstance().statusCode = 0;
        FrameworkConfig.getInstance().pageTag = null;
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        mIsForeground = false;
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        mIsForeground = true;
    }

    /**
     * Request 991 carries the Google Pay result: success is forwarded to the pay manager, while
     * cancel and error show a toast and open the order page. Request 4099 with RESULT_OK carries a
     * picked contact.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 991) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    PaymentData paymentData = PaymentData.getFromIntent(data);
                    CashierManager.getInstance().getPayManager().onGooglePayResult(paymentData, DMOrderConfirmPage2.this);
                    break;
                case Activity.RESULT_CANCELED:
                    CommonToast.showAlert(getContext(), getString(R.string.google_pay_cancel), 0);
                    jumpNextPage(submitOrderToUrl);
                    break;
                case AutoResolveHelper.RESULT_ERROR:
                    // The status code from the Google Pay intent is appended to the failure toast
                    // as "[error code:N]".
                    int statusCode = AutoResolveHelper.getStatusFromIntent(data).getStatusCode();
                    CommonToast.showAlert(getContext(), getString(R.string.google_pay_fail)+" [error code:"+statusCode+"]", 0);
                    jumpNextPage(submitOrderToUrl);
                    break;
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 4099) {
            Uri uri = data.getData();
            String phone = null;
            if (uri != null) {
                try {
                    // A failure to read the contact leaves phone null, which shows the read-error
                    // toast.
                    phone = ClickUtils.getContactPhone((Activity) getContext(), uri);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(phone)) {
                    // Dashes and spaces are removed before the number reaches the adapter; for
                    // example "12-34 56" becomes "123456".
                    String trimmedPhone = phone.replaceAll("-", "").replaceAll(" ", "");
                    if (StringHelper.isNotEmpty(trimmedPhone)) {
                        mAdapter.refreshList(trimmedPhone);
                    } else {
                        showAlertToast(getContext().getResources().getString(R.string.input_phone_number));
                    }
                } else {
                    showAlertToast(getContext().getResources().getString(R.string.address_create_get_phone_eer));
                }
            }
        }
        // The base class sees every result after this page's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Pay ways 951, 950 and 960 get a delayed status query, with the flag true only for 960; other
     * pay ways do nothing here.
     */
    public void checkOrderPayStatus() {
        if (mPayWay == 951
                || mPayWay == 950
                || mPayWay == 960) {
            CashierManager.getInstance().getPayManager().queryTradeStatusDelayed(DMOrderConfirmPage2.this, mPayWay
                    == 960);
        }
    }
}
