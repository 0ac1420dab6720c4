/*
 * Runs the cashier step for one order. When the page is shown it asks the server for the pay-way
 * list and shows the groups in an expandable list. A header shows the price and a countdown, and
 * the server's default pay way starts checked. Coupon picks, saved-card changes and pay-way taps
 * all rewrite the same shared selection: mPayWay, mCashierPayTypeInfo, mPayCouponReqParam and
 * mPayAmount. The confirm button reads that selection to build a CashierPayParam. doPayReal then
 * hands the param to CashierPayManager, a CVV dialog or a bind-card page. Results come back as
 * EventBus events, registered in onPageInit and unregistered in onPageDestroy. They lead to the
 * result page, to successUrl or to the order details page. onPageInit creates the header, footer
 * and adapter that the list-request callbacks use, so it must run before onPageDidForwardToMe
 * sends the first request.
 */
package com.df.module.pay.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.PayCoupon;
import com.df.framework.module.bean.pay.PayCouponDetail;
import com.df.framework.module.bean.pay.req.AppInstalledStatus;
import com.df.framework.module.bean.pay.req.CashierPayListParam;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.req.DFBindInfo;
import com.df.framework.module.bean.pay.req.PayCouponReqParam;
import com.df.framework.module.bean.pay.resp.CashierGroupPayInfo;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.pay.FreePaySignResultEvent;
import com.df.framework.module.event.pay.OrderPayBankCardBusEvent;
import com.df.framework.module.event.pay.OrderPayMessageEvent;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.module.pay.R;
import com.df.module.pay.event.CouponSelectedBusEvent;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;
import com.df.module.pay.view.CashierPayHeaderView;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

import app.UserSessionManager;
import org.greenrobot.eventbus.EventBus;
import cart.CartManager;
import checkout.FreeGoCheckoutHelper;
import config.AppConfigHolder;
import device.DeviceSupport;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.network.ResponseCache;
import app.pay.CashierPayManager;
import analytics.Analytics;
import app.track.PurchaseTracker;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.PriceFormatter;
import app.util3.PayListRefreshEvent;
import app.util3.ValueHolder;
import app.text.StringHelper;
import app.dialog3.CommonDialog;
import cashier.adapter.CashierGroupAdapter;
import payevent.PayAnalytics;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付页
 */
public class DMOrderPayPage extends BasePage {

    private static final String TAG = "DMOrderPayPage";

    /** 订单id */
    private String orderId;
    /** 订单类型 */
    private int orderType;
    /** 销售类型 */
    private int saleType;
    /**
     * Sent with mSeType by reload; the first load sends empty strings for both instead.
     */
    private String mSeName;
    private String mSeType;
    /**
     * When non-empty, pay results, the error dialog and the exit dialog hand this URL to
     * goWithClearPush instead of opening the result or order details page.
     */
    private String successUrl;
    /**
     * Parameter key under which goWithClearPush stores the decoded successUrl; an empty value
     * falls back to the key "forward".
     */
    private String sysMethod;

    private CustomActionBar mActionBar;

    private View mPayContentView;
    private View mNetworkErrorView;

    /** 支付方式列表 */
    private ExpandableListView mPayListLV;
    private RelativeLayout mShowMorePayWayView;
    private TextView mShowMorePayWayTips;
    private View mShowMoreHorizontalLineView;

    /** 支付列表适配器 */
    private CashierGroupAdapter mPayListAdapter;
    /** 支付列表的头部 */
    private CashierPayHeaderView mPayHeaderView;

    private View mConfirmPayView;
    private TextView mConfirmPayLabel;
    private TextView mConfirmPayValue;
    /** 退出支付的提示 */
    private CommonDialog mConfirmExitDialog;
    /** 请求支付列表的返回结果 */
    private CashierPayListInfo mPayListInfo;
    /**
     * Pay way code of the current selection. It drives the doPayReal switch, checkOrderPayStatus,
     * the choice of saved card item and the confirm label; codes without a case in doPayReal only
     * show the choose-pay-way toast.
     */
    private int mPayWay;
    /**
     * Cleared on every setPayTypeCheckState call and set again when the chosen last-used card item
     * has elementType 1; passed to analytics and to the payment type stored in statusCode.
     */
    private boolean mAddNewCardEvent;
    /**
     * Selected pay-way entry; doPayReal copies its payChannelId into the request, so it must be
     * set before a pay is confirmed.
     */
    private CashierPayTypeInfo mCashierPayTypeInfo;
    /** 用户放弃支付的提示信息 */
    private String mCancelPayTips;
    /** 优惠信息 **/
    private String mDiscountTips;
    /**
     * Amount text shown on the confirm button: payFee by default, the coupon-reduced price in
     * useCoupon, or an item's afterPaymentProPrice when that item has a positive discount.
     */
    private String mPayAmount;
    /**
     * Replaced on every successful list load; cancelled on destroy and when the user gives up
     * paying.
     */
    private CountDownTimer mCountDownTimer;
    private static final int START_CONUTING = 0x07d0;
    /**
     * Set by the first matching success event so that later result events for the same page do not
     * open the result page again.
     */
    private boolean mReceivePayResult;

    /**
     * The value "2" sends the result to the FreeGo checkout helper and gives the order details URL
     * mInType 10; any other value uses the result page and mInType 999.
     */
    private String paySource;
    private boolean querySEResult;
    private String tradeNo;

    private long afterPayProOrderPrice;
    /**
     * When non-empty, the order details page opens with this id, and the successUrl route is
     * skipped on exit and on error.
     */
    private String vcRelatedOrderId;
    /**
     * When false, the next selection change skips setDefaultBankCardItemInfo, shows the
     * already-changed toast and sets the flag back to true, so it affects only that one change.
     */
    private boolean autoSelectPayTypeItemInfo = true;

    /**
     * 绑定新卡后默认选中信用卡支付
     **/
    private boolean isBindNewDfCard = false;

    /**
     * Sent as payWay in the list request only when checkCurrentPayType is true, which is the first
     * load; reload sends 0.
     */
    private int currentPayWay;

    private CommonDialog mShowToOrderDialog;

    /**
     * Coupon chosen for the pending pay; null means no coupon. It is sent with the pay request and
     * with analytics.
     */
    private PayCouponReqParam mPayCouponReqParam;
    /**
     * Coupon info keyed by pay way. It is filled from each group up to and including the first
     * hidden group, and a later entry with the same pay way overwrites an earlier one. Reloads
     * only overwrite entries.
     */
    private Map<Integer, PayCoupon> CouponMap = new HashMap<>();

    // 是否从订单确认页进入
    private boolean isEnterByOrderConfirmPage;

    private CommonDialog mContinuePayDialog;
    private CommonDialog mContinueCardDialog;

    /**
     * 标记为第一次加载页面
     */
    private boolean isLoadFirst = true;

    /**
     * Saved item used by pay way 800. When null, doPayReal opens the bind-card page instead of
     * paying.
     */
    private CashierPayTypeItemInfo mMasterCardItemInfo;
    /**
     * Saved item used by pay way 900. When null, doPayReal opens the DFCyberPayBindPage; otherwise
     * its suffix and icon go to the CVV dialog.
     */
    private CashierPayTypeItemInfo mCyberItemInfo;
    private CashierPayTypeItemInfo mUnionFreeItemInfo;

    /**
     * Decides from the top page and the pre-sell flag whether entry came from order confirmation.
     * A navigation flow is pushed only when it did not. The pre-sell flag is cleared after
     * reading, so it counts for only one page instance.
     */
    public DMOrderPayPage(Context context) {
        super(context);
        Page page = (Page) GANavigator.getInstance().getTopPage();
        boolean fromOrderConfirm = CartManager.getInstance().getCart().isFromOrderConfirm(page);
        boolean pendingPayFlow = AppConfigHolder.getInstance().getCartPageView().isEnterByPreSell();
        isEnterByOrderConfirmPage = fromOrderConfirm || pendingPayFlow;
        if (!isEnterByOrderConfirmPage) {
            GANavigator.getInstance().pushFlow();
        }

        if (pendingPayFlow) {
            AppConfigHolder.getInstance().getCartPageView().setEnterByPreSell(false);
        }
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the click guard for the hosting activity each time the page resumes.
        ClickUtils.resetClickGuard(baseActivity);
    }

    /**
     * 渲染数据
     */
    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // The first loading dialog is shown here because onLoading shows one only after
        // isLoadFirst is cleared; passing true sends currentPayWay with the request.
        showLoadingDialog();
        sendGetPayListReq("", "", true);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Clears values left in shared singletons by an earlier payment before this order starts.
        FrameworkConfig.getInstance().accessKey = null;
        FrameworkConfig.getInstance().statusCode = 0;
        CashierPayManager.getInstance().tradeNo = null;
        // Caches the store and vendor ids, storing empty strings rather than null.
        ResponseCache.getInstance().storeId = TextUtils.isEmpty(pageStoreId) ? "" : pageStoreId;
        ResponseCache.getInstance().venderId = TextUtils.isEmpty(pageVenderId) ? "" : pageVenderId;

        // 注册事件监听
        EventBus.getDefault().register(this);

        // The action-bar back button goes through the same exit confirmation as the system back
        // press.
        mActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                showConfirmExitDialog();
            }
        });

        // Hides both the content and the network-error view until the first response decides which
        // one to show.
        showContentView(false, false);
        mPayHeaderView = new CashierPayHeaderView(getContext());
        // The header and footer are added before the adapter is set, as older ListView versions
        // require.
        mPayListLV.addHeaderView(mPayHeaderView);

        View mPayListFootView = View.inflate(getContext(), R.layout.cashier_pay_footer_view, null);
        mShowMorePayWayView = (RelativeLayout) mPayListFootView.findViewById(R.id.show_more_pay_way);
        mShowMorePayWayTips = (TextView) mPayListFootView.findViewById(R.id.show_more_pay_way_tips);
        mShowMoreHorizontalLineView = mPayListFootView.findViewById(R.id.show_more_horizontal_line);
        // Tapping show-more gives the adapter the full group list, expands every group without
        // scrolling, and hides the show-more row and its divider.
        mShowMorePayWayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPayListInfo == null || mPayListInfo.groupPayTypeInfos == null) {
                    return;
                }
                mPayListAdapter.setGroups(mPayListInfo.groupPayTypeInfos, getNavigator());
                expandListViewGroup(false);
                mShowMorePayWayView.setVisibility(View.GONE);
                mShowMoreHorizontalLineView.setVisibility(View.GONE);
            }
        });
        mPayListLV.addFooterView(mPayListFootView);

        mPayListAdapter = new CashierGroupAdapter(getContext());
        mPayListLV.setAdapter(mPayListAdapter);
        // Returning true consumes group clicks, so groups stay expanded.
        mPayListLV.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                return true;
            }
        });
        // Always returns true. Only an unchecked entry whose code equals PAY_WAY_AVAILABLE changes
        // the selection, and then the list is redrawn.
        mPayListLV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                CashierPayTypeInfo payTypeInfo = mPayListAdapter.getChild(groupPosition, childPosition);
                if (payTypeInfo != null && !payTypeInfo.isChecked) {
                    // 如果是不可用的支付方式，则不允许点击
                    if (CashierPayTypeInfo.PAY_WAY_AVAILABLE.equals(payTypeInfo.code)) {
                        setPayTypeCheckState(false, payTypeInfo);
                        mPayListAdapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
        // Gives the pay manager the hosting activity before any pay request goes out.
        CashierPayManager.getInstance().attach(baseActivity);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Unregistering and cancelling the timer stop events and ticks from reaching views after
        // the page is gone.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 切换支付方式
     */
    private void setPayTypeCheckState(boolean useServerDefault, CashierPayTypeInfo payTypeInfo) {
        // Reset first so that only setDefaultBankCardItemInfo, run below for this selection, can
        // set it again.
        mAddNewCardEvent = false;
        // With useServerDefault true, the selection comes from the server data. After a new-card bind,
        // items with pay way 800 are checked; otherwise the items flagged as default are checked.
        // Every match is checked, and the last match visited becomes mPayWay and
        // mCashierPayTypeInfo.
        if (useServerDefault) {
            // 默认支付方式选中
            for (CashierGroupPayInfo groupPayTypeInfo : mPayListInfo.groupPayTypeInfos) {
                // Requires mPayListInfo to be loaded; groups with a null or empty list are
                // skipped.
                if (groupPayTypeInfo.payTypeInfosByGroup == null || groupPayTypeInfo.payTypeInfosByGroup.isEmpty()) continue;
                for (CashierPayTypeInfo curPayInfo : groupPayTypeInfo.payTypeInfosByGroup) {
                    // isBindNewDfCard is set by PayListRefreshEvent; while it is true, the
                    // server's default flag is ignored and pay way 800 entries are picked.
                    if (isBindNewDfCard) {
                        if (800 == curPayInfo.payWay) {
                            curPayInfo.isChecked = true;
                            mPayWay = curPayInfo.payWay;
                            mCashierPayTypeInfo = curPayInfo;
                            // Coupons are applied for every match, so the header, amount and
                            // coupon param end up matching the last match.
                            checkAllCoupon(curPayInfo);
                        } else {
                            curPayInfo.isChecked = false;
                        }
                    } else {
                        if (CashierPayTypeInfo.PAY_WAY_DEFAULT.equals(curPayInfo.isDefaultPayWay)) {
                            curPayInfo.isChecked = true;
                            mPayWay = curPayInfo.payWay;
                            mCashierPayTypeInfo = curPayInfo;
                            checkAllCoupon(curPayInfo);
                        } else {
                            curPayInfo.isChecked = false;
                        }
                    }

                }
            }
        } else {
            // 非默认支付方式选中
            for (CashierGroupPayInfo groupPayTypeInfo : mPayListInfo.groupPayTypeInfos) {
                // Unchecks every entry in every group so that only payTypeInfo is checked;
                // payTypeInfo must be non-null on this path.
                if (groupPayTypeInfo.payTypeInfosByGroup == null || groupPayTypeInfo.payTypeInfosByGroup.isEmpty()) continue;
                for (CashierPayTypeInfo curPayInfo : groupPayTypeInfo.payTypeInfosByGroup) {
                    curPayInfo.isChecked = false;
                }
            }
            payTypeInfo.isChecked = true;
            mPayWay = payTypeInfo.payWay;
            mCashierPayTypeInfo = payTypeInfo;
            checkAllCoupon(payTypeInfo);
        }

        // Runs after the coupon logic has set mPayAmount, so the button shows the new amount.
        setConfirmPayDrawableAndText();
        if (autoSelectPayTypeItemInfo) {
            setDefaultBankCardItemInfo();
        } else {
            autoSelectPayTypeItemInfo = true;
            showAlertToast(getContext().getString(R.string.you_already_change_pay_way));
        }
        // Sent after the card item is chosen, so mAddNewCardEvent reflects the last-used item.
        PayAnalytics.trackPaymentInfo(mPayCouponReqParam, orderId, mAddNewCardEvent, mPayWay);
    }

    /**
     * Applies the first checked coupon of the pay type and returns. With no coupon list or no
     * checked coupon, it falls back to noUseCoupon with the pay type so that a card discount can
     * still set the price.
     */
    private void checkAllCoupon(CashierPayTypeInfo payTypeInfo) {
        if (payTypeInfo.payCoupon != null && payTypeInfo.payCoupon.payCouponDetails != null) {
            for (PayCouponDetail payCouponDetail : payTypeInfo.payCoupon.payCouponDetails) {
                if (payCouponDetail.checked) {
                    useCoupon(payCouponDetail);
                    return;
                }
            }
        }

        noUseCoupon(payTypeInfo);
    }

    /**
     * 信用卡支付时默认选择上次使用的卡
     */
    private void setDefaultBankCardItemInfo() {
        // A list with zero or one item counts as no saved card, which leaves the field null so
        // that doPayReal opens the bind page. With two or more items, the first item is the
        // default and the first lastUsed item replaces it. For example, [A, B(lastUsed)] selects
        // B.
        if (mPayWay == 800) {
            if (mCashierPayTypeInfo.payItemInfoList == null || mCashierPayTypeInfo.payItemInfoList.size() <= 1) {
                mMasterCardItemInfo = null;
            } else {
                mMasterCardItemInfo = mCashierPayTypeInfo.payItemInfoList.get(0);
                for (CashierPayTypeItemInfo payTypeItemInfo : mCashierPayTypeInfo.payItemInfoList) {
                    // 当前上次选择卡
                    if (payTypeItemInfo.lastUsed) {
                        mMasterCardItemInfo = payTypeItemInfo;
                        if (payTypeItemInfo.elementType == 1) {
                            mAddNewCardEvent = true;
                        }
                        return;
                    }
                }
            }
        }

        // Same rule as the pay way 800 block, applied to mCyberItemInfo.
        if (mPayWay == 900) {
            if (mCashierPayTypeInfo.payItemInfoList == null || mCashierPayTypeInfo.payItemInfoList.size() <= 1) {
                mCyberItemInfo = null;
            } else {
                mCyberItemInfo = mCashierPayTypeInfo.payItemInfoList.get(0);
                for (CashierPayTypeItemInfo payTypeItemInfo : mCashierPayTypeInfo.payItemInfoList) {
                    // 当前上次选择卡
                    if (payTypeItemInfo.lastUsed) {
                        mCyberItemInfo = payTypeItemInfo;
                        if (payTypeItemInfo.elementType == 1) {
                            mAddNewCardEvent = true;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * 获取支付列表数据
     */
    private void sendGetPayListReq(final String mSeType, String mSeName, boolean checkCurrentPayType) {
        new StringBuilder()
                .append(" sendGetPayListReq pageVenderId = ")
                .append(pageVenderId)
                .append("， pageStoreId = ")
                .append(pageStoreId);
        // mSeType and mSeName here are the parameters, which shadow the fields of the same names.
        CashierPayListParam payListParam = new CashierPayListParam(orderId, pageVenderId, orderType, pageStoreId, saleType,
                mSeType, mSeName);

        List<AppInstalledStatus> appInstalledStatusList = new ArrayList<>();
        // Install support for pay way 804 is reported as true only on API 24 or newer on a device
        // that DeviceSupport accepts.
        boolean supportMpgs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && DeviceSupport.isSupportedDevice();
        appInstalledStatusList.add(new AppInstalledStatus(804, supportMpgs));
        payListParam.payWayInstallStatus = appInstalledStatusList;
        // Only the first load asks the server to keep currentPayWay; reloads send 0.
        payListParam.payWay = checkCurrentPayType ? currentPayWay : 0;
        Map<String, String> reqParmas = ApiClientRequestParams.getClientRequestParam(getContext(),
                "cashier/payList", payListParam);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Pay.PAY_LIST_URL, reqParmas, CashierPayListInfo.class,
                new ApiCallback<CashierPayListInfo>() {
                    @Override
                    public void onLoading() {
                        // Hides the list while loading; after the first load the loading dialog is
                        // shown here.
                        showContentView(false, false);
                        if (!isLoadFirst) {
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(CashierPayListInfo data) {
                        if (isLoadFirst) {
                            new PurchaseTracker(getContext(), DMOrderPayPage.this, pageStoreId, pageVenderId, "", "3").trackOrderId(orderId);
                            isLoadFirst = false;
                        }
                        dismissLoadingDialog();
                        // A response counts as usable only when it has at least one group;
                        // otherwise the server-error dialog appears, and its confirm button leaves
                        // the page.
                        if (data != null && (data.groupPayTypeInfos != null && data.groupPayTypeInfos.size() > 0)) {
                            showContentView(true, false);
                            mPayListInfo = data;
                            mPayAmount = mPayListInfo.payFee;
                            mCancelPayTips = mPayListInfo.cancelPayTips;
                            mDiscountTips = mPayListInfo.discountTips;
                            mPayHeaderView.setData(mPayListInfo);
                            // Collects coupons group by group and stops at the first hidden group,
                            // whose name becomes the show-more text. For example, groups [A,
                            // B(hidden), C] fill coupons from A and B, show B's name and turn
                            // show-more on.
                            boolean needShowMore = false;
                            for (CashierGroupPayInfo groupPayInfo : mPayListInfo.groupPayTypeInfos) {
                                setCouponList(groupPayInfo);
                                if (groupPayInfo.isHidden) {
                                    mShowMorePayWayTips.setText(groupPayInfo.groupName);
                                    needShowMore = true;
                                    break;
                                }
                            }

                            // The adapter gets the full list together with the flag; the show-more
                            // click later swaps in setGroups with the same full list.
                            mPayListAdapter.setGroupsWithHidden(mPayListInfo.groupPayTypeInfos, getNavigator(), needShowMore);
                            mShowMorePayWayView.setVisibility(needShowMore ? View.VISIBLE : View.GONE);
                            mShowMoreHorizontalLineView.setVisibility(needShowMore ? View.VISIBLE : View.GONE);
                            expandListViewGroup(true);
                            // Selects the server default only after the header and adapter hold
                            // the new data, because it updates the header price and relies on
                            // mPayListInfo.
                            setPayTypeCheckState(true, null);

                            // remainPayTime goes straight to CountDownTimer, which counts in
                            // milliseconds.
                            startCounting(data.remainPayTime);
                            new StringBuilder().append("sendGetPayListReq onSuccess data size:").append(data.groupPayTypeInfos.size());
                        } else {
                            showErrorDialog(getContext().getString(R.string.server_error));
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // The error code is parsed as an int before the branch on -1000.
                        int errCode = Integer.valueOf(errorCode);

                        if (isLoadFirst) {
                            new PurchaseTracker(getContext(), DMOrderPayPage.this, pageStoreId, pageVenderId, "", "4").trackOrderId(orderId);
                            isLoadFirst = false;
                        }

                        dismissLoadingDialog();
                        // Error code -1000 switches to the network-error view with a toast; any
                        // other code shows the blocking error dialog.
                        if (errCode == -1000) {
                            showContentView(false, true);
                            showAlertToast(errorMsg);
                        } else {
                            showErrorDialog(errorMsg);
                        }
                    }

                });
    }

    /**
     * 提交支付
     */
    public void sendPayReq(CashierPayParam params) {
        // The page itself is passed to the manager with the built request.
        CashierPayManager.getInstance().pay(this, params);
    }


    /**
     * 按选中的优惠券更新支付信息
     *
     * @param payTypeInfo
     * @param couponDetailIndex 小于0表示不使用优惠券
     */
    private void setPayByCouponChange(CashierPayTypeInfo payTypeInfo, int couponDetailIndex) {
        // A null pay type is ignored. Otherwise mPayListInfo must be loaded and payTypeInfo must
        // carry a payCoupon with a detail list.
        if (payTypeInfo == null) {
            return;
        }

        // 初始化支付方式条目
        for (CashierGroupPayInfo groupPayTypeInfo : mPayListInfo.groupPayTypeInfos) {
            // Clears the checks across all groups so that only payTypeInfo is checked below.
            if (groupPayTypeInfo.payTypeInfosByGroup == null || groupPayTypeInfo.payTypeInfosByGroup.isEmpty()) continue;
            for (CashierPayTypeInfo curPayInfo : groupPayTypeInfo.payTypeInfosByGroup) {
                curPayInfo.isChecked = false;
            }
        }

        // 初始化优惠券选择
        for (PayCouponDetail couponDetail : payTypeInfo.payCoupon.payCouponDetails) {
            // Clears every coupon of this pay type before at most one is checked again.
            couponDetail.checked = false;
        }

        // A non-negative index checks and applies that coupon. A negative index clears the coupon
        // and shows payFee with the list's discount flag and tips, without looking at a card
        // item's discount.
        if (couponDetailIndex >= 0) {
            payTypeInfo.payCoupon.payCouponDetails.get(couponDetailIndex).checked = true;
            useCoupon(payTypeInfo.payCoupon.payCouponDetails.get(couponDetailIndex));
        } else {
            noUseCoupon(null);
        }

        // Unlike setPayTypeCheckState, this path sends no payment-info analytics.
        payTypeInfo.isChecked = true;
        mPayWay = payTypeInfo.payWay;
        mCashierPayTypeInfo = payTypeInfo;
        setConfirmPayDrawableAndText();
        if (autoSelectPayTypeItemInfo) {
            setDefaultBankCardItemInfo();
        } else {
            autoSelectPayTypeItemInfo = true;
            showAlertToast(getContext().getString(R.string.you_already_change_pay_way));
        }
    }

    /**
     * 使用优惠券
     *
     * @param couponDetail
     */
    private void useCoupon(PayCouponDetail couponDetail) {
        // Converts payFee with yuanToFen, subtracts the coupon's actualValue and converts back
        // with fenToYuan. For example, if payFee converts to 1000 and actualValue is 250, the
        // remaining 750 is shown and becomes mPayAmount.
        String payPriceDiscount = couponDetail.catchline;
        long payPriceRemaining = PriceFormatter.yuanToFen(mPayListInfo.payFee) - couponDetail.actualValue;
        String payPrice = PriceFormatter.fenToYuan(payPriceRemaining);
        // Existing discount tips are joined to the coupon text with " + ".
        if (!TextUtils.isEmpty(mDiscountTips)) {
            payPriceDiscount = mDiscountTips + " + " + couponDetail.catchline;
        }

        // The remaining amount is stored in the smaller unit together with the coupon code, value
        // and type code for the pay request.
        mPayCouponReqParam = new PayCouponReqParam(couponDetail.couponCode, couponDetail.actualValue, payPriceRemaining, couponDetail.typeMainCode);
        mPayHeaderView.updatePriceText(payPrice, mPayListInfo.totalFee, true, payPriceDiscount);
        mPayAmount = payPrice;
    }

    private void noUseCoupon(CashierPayTypeInfo payTypeInfo) {
        // Clears any coupon and restores the base payFee before deciding whether a card item
        // discount applies.
        mPayCouponReqParam = null;
        mPayAmount = mPayListInfo.payFee;

        // With a pay type, the first lastUsed item is used, or the first item if none is marked.
        // If that item's paymentDiscountAmount is above zero, its afterPaymentProPrice becomes
        // both the header price and mPayAmount. Otherwise payFee is shown with the list's discount
        // flag and tips.
        if (payTypeInfo != null) {
            List<CashierPayTypeItemInfo> payTypeItemInfoList = payTypeInfo.payItemInfoList;
            if (payTypeItemInfoList != null && !payTypeItemInfoList.isEmpty()) {
                CashierPayTypeItemInfo curPayTypeItemInfo = payTypeItemInfoList.get(0);
                for (int i = 0; i < payTypeItemInfoList.size(); i++) {
                    CashierPayTypeItemInfo payTypeItemInfo = payTypeItemInfoList.get(i);
                    if (payTypeItemInfo.lastUsed) {
                        curPayTypeItemInfo = payTypeItemInfo;
                        break;
                    }
                }

                if (curPayTypeItemInfo != null) {
                    boolean hasDiscount = hasDiscount(curPayTypeItemInfo.paymentDiscountAmount);
                    if (hasDiscount) {
                        mPayHeaderView.updatePriceText(curPayTypeItemInfo.afterPaymentProPrice, mPayListInfo.totalFee, true, "");
                        mPayAmount = curPayTypeItemInfo.afterPaymentProPrice;
                    } else {
                        mPayHeaderView.updatePriceText(mPayListInfo.payFee, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
                    }
                }  else {
                    mPayHeaderView.updatePriceText(mPayListInfo.payFee, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
                }
            } else {
                mPayHeaderView.updatePriceText(mPayListInfo.payFee, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
            }
        } else {
            // With no pay type, mPayAmount was just set to payFee, so the header shows payFee.
            mPayHeaderView.updatePriceText(mPayAmount, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
        }
    }

    /**
     * Stores each entry's payCoupon under its payWay; a group with a null or empty list adds
     * nothing.
     */
    private void setCouponList(CashierGroupPayInfo groupPayInfo) {
        List<CashierPayTypeInfo> payTypeInfoList = groupPayInfo.payTypeInfosByGroup;
        if (payTypeInfoList == null || payTypeInfoList.isEmpty()) return;
        for (CashierPayTypeInfo payTypeInfo: groupPayInfo.payTypeInfosByGroup){
          CouponMap.put(payTypeInfo.payWay,payTypeInfo.payCoupon);
        }
    }

    private void gotoOrderDetailsPage() {
        // If the page just below the top is the order details page, the flow is popped back to it;
        // otherwise the details page is opened by URL.
        Page page = (Page) getNavigator().getTopPage(1);
        if (AppConfigHolder.getInstance().getCartPageView().isOrderDetailsPage(page)) {
            popFlow(null);
        } else {
            String detailsOrderId = null;
            // vcRelatedOrderId wins over orderId whenever it is non-empty.
            if (TextUtils.isEmpty(vcRelatedOrderId)) {
                detailsOrderId = orderId;
            } else {
                detailsOrderId = vcRelatedOrderId;
            }
            String url = "";
            if (!StringHelper.isBlank(paySource) && "2".equals(paySource)) {
                url = "app://DMOrderDetailsPage?orderId=" + detailsOrderId + "&mInType=10";
            } else {
                url = "app://DMOrderDetailsPage?orderId=" + detailsOrderId + "&mInType=999";
            }
            // Both URLs built above already contain "?", so the popflow flag is always appended
            // with "&".
            if (url.contains("?")) {
                url += "&@popflow=true";
            } else {
                url += "?@popflow=true";
            }
            GANavigator.getInstance().forward(url);
        }
    }

    /**
     * 展开所有的节点
     */
    private void expandListViewGroup(boolean scrollToTop) {
        // Expands every group the adapter currently reports, then optionally scrolls back to the
        // first row.
        for (int i = 0; i < mPayListAdapter.getGroupCount(); i++) {
            mPayListLV.expandGroup(i);
        }

        if (scrollToTop) {
            mPayListLV.setSelection(0);
            mPayListLV.setSelectionFromTop(0, 0);
        }
    }

    /**
     * 显示数据层和异常提示框
     *
     * @param isShowContentView true 表示显示数据层; false 表示隐藏数据层
     * @param isNetWorkError    true 表示网络异常, 显示断网; false 表示不显示异常提示
     */
    private void showContentView(boolean isShowContentView, boolean isNetWorkError) {
        // true shows only the list, whatever the second argument is. (false, true) shows only the
        // network-error view. (false, false) hides both.
        if (isShowContentView) {
            mPayContentView.setVisibility(VISIBLE);
            mNetworkErrorView.setVisibility(GONE);
        } else {
            if (isNetWorkError) {
                mPayContentView.setVisibility(GONE);
                mNetworkErrorView.setVisibility(VISIBLE);
            } else {
                mPayContentView.setVisibility(GONE);
                mNetworkErrorView.setVisibility(GONE);
            }
        }
    }

    public void checkOrderPayStatus() {
        // Only pay ways 950, 951 and 960 trigger the delayed status query, and its boolean is true
        // only for 960; other pay ways do nothing here.
        if (mPayWay == 951 || mPayWay == 950 || mPayWay == 960) {
            CashierPayManager.getInstance().queryTradeStatusDelayed(this, mPayWay == 960);
        }
    }

    private void showOrderPayResultPage(int payState, int stage) {
        showOrderPayResultPage(payState, stage, null);
    }

    /**
     * 打开支付结果页面
     */
    private void showOrderPayResultPage(int payState, int stage, String payTradeNo) {
        // successUrl takes priority over the other routes. Without it, paySource "2" opens the
        // FreeGo checkout and ignores payState. Otherwise the result page opens, with the trade
        // number only when one was given.
        if (TextUtils.isEmpty(successUrl)) {
            if (!StringHelper.isBlank(paySource) && "2".equals(paySource)) {
                FreeGoCheckoutHelper.getInstance().getHelper().openFreeGoCheckout(getNavigator(), orderId, "2");
            } else {
                if (!TextUtils.isEmpty(payTradeNo)) {
                    DMPaymentResultPage.actionToPayResult(orderId, payState, stage, payTradeNo);
                } else {
                    DMPaymentResultPage.actionToPayResult(orderId, payState, stage);
                }
            }
        } else {
            goWithClearPush();
        }
    }

    private void goWithClearPush() {
        // Stores the URL-decoded successUrl in the cart page view's parameters, under sysMethod
        // when set and under "forward" otherwise.
        if (TextUtils.isEmpty(sysMethod)) {
            AppConfigHolder.getInstance().getCartPageView().putParam("forward",
                    URLDecoder.decode(successUrl));
        } else {
            AppConfigHolder.getInstance().getCartPageView().putParam(sysMethod,
                    URLDecoder.decode(successUrl));
        }
    }

    /**
     * 刷新数据源
     */
    public void reload() {
        // Uses the stored mSeType and mSeName and sends payWay 0, so the server picks the default.
        sendGetPayListReq(mSeType, mSeName, false);
    }

    /**
     * 确认支付的点击事件
     */
    private void onClickConfirmPay() {
        // A tap that isFastClick(1000L) reports as too quick is dropped before tracking or paying.
        if (ClickUtils.isFastClick(1000L))
            return;
        // The tracking event goes out first, then the pay starts, and the pay-button event is
        // logged last.
        new PurchaseTracker(getContext(), this, pageStoreId, pageVenderId, "pay_confirm", "").trackOrderId(orderId);
        doPayReal();
        onReportPayClick();
    }

    /**
     * 点击立即支付的埋点
     */
    private void onReportPayClick() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The current pay way is sent as a string under pay_way.
        paramsMap.put("pay_way", String.valueOf(mPayWay));
        Analytics.logEventWithParams("", "Pay_Now_Button", "Pay_Now_Button", paramsMap);
    }

    /**
     * 按当前支付方式发起支付
     */
    private void doPayReal() {
        new StringBuilder()
                .append(" doPayReal pageVenderId = ")
                .append(pageVenderId)
                .append("， pageStoreId = ")
                .append(pageStoreId);
        // Requires a loaded list and a selected pay type: payNo comes from mPayListInfo and
        // payChannelId from mCashierPayTypeInfo. The coupon param may be null.
        CashierPayParam payReqParam = new CashierPayParam(mPayListInfo.payNo, orderId, pageVenderId
                , pageStoreId, 1, 1, mPayWay, mPayCouponReqParam);
        payReqParam.payChannelId = mCashierPayTypeInfo.payChannelId;
        PayAnalytics.trackPayNow(payReqParam,orderId,mAddNewCardEvent, mPayWay);

        switch (mPayWay) {
            case 1:
            case 2:
                // A cached password is attached only on entry from order confirmation, and only
                // when the cache is no more than 600000 ms (10 minutes) old. For example, a
                // password cached 9 minutes ago is sent and one cached 11 minutes ago is not. On
                // any other entry the cache is cleared.
                if (isEnterByOrderConfirmPage) {
                    if (!(UserSessionManager.getInstance().getUser().getPasswordCache() == null
                            || System.currentTimeMillis() - UserSessionManager.getInstance().getUser().getPasswordCache().getCacheTime() > 10 * 60 * 1000)) {
                        if (UserSessionManager.getInstance().getUser().getPasswordCache() != null)
                            payReqParam.password = UserSessionManager.getInstance().getUser().getPasswordCache().getPassword();
                    }
                } else {
                    UserSessionManager.getInstance().getUser().setPasswordCache(null);
                }
                sendPayReq(payReqParam);
                break;
            case 804:
                sendPayReq(payReqParam);
                break;
            // Without a saved item this opens the bind-card flow instead of paying; with one, its
            // signNum identifies the card.
            case 800:
                if (mMasterCardItemInfo == null) {
                    jumpBindAndPay(800);
                } else {
                    payReqParam.signNum = mMasterCardItemInfo.signNum;
                    sendPayReq(payReqParam);
                }
                break;
            // With a saved item the pay is not sent here: the manager shows a CVV dialog with the
            // card suffix and icon and goes on from there.
            case 900:
                if (mCyberItemInfo == null) {
                    jumpBindAndPay(900);
                } else {
                    payReqParam.signNum = mCyberItemInfo.signNum;

                    CashierPayManager
                            .getInstance()
                            .showCvvDialog(payReqParam, mCyberItemInfo.cardSuffix, mCyberItemInfo.icon);
                }
                break;
            // These three are sent directly; their outcome is polled later through
            // checkOrderPayStatus.
            case 960:
            case 950:
            case 951:
                sendPayReq(payReqParam);
                break;
            default:
                showAlertToast(getContext().getString(R.string.please_choose_pay_way));
                break;
        }
    }

    private void jumpBindAndPay(int payWay) {
        new StringBuilder()
                .append("jumpBindAndPay ... ")
                .append("payWay = ")
                .append(payWay);

        // Packs the bind parameters as JSON. Pay way 900 goes to DFCyberPayBindPage and every
        // other pay way to DFBindCardInfoPage.
        DFBindInfo bindInfo = buildBindAndPayParams(payWay);
        String paramsStr = bindInfo.toJsonString();
        if (payWay == 900) {
            new StringBuilder()
                    .append("jumpBindAndPay ... ")
                    .append("params = ")
                    .append(paramsStr);
            DFCyberPayBindPage.actionPageBindPay(paramsStr);
        } else {
            DFBindCardInfoPage.actionPageBindPay(paramsStr);
        }
        Analytics.logTaggedEvent("", "Pay_Bind_New_Card", "Pay_Bind_New_Card");
    }

    /**
     * orderType and saleType are always 1 here, whatever the page fields hold; payChannelId comes
     * from a static lookup by pay way.
     */
    private DFBindInfo buildBindAndPayParams(int payWay) {
        DFBindInfo params = new DFBindInfo();
        params.refer = 1;
        params.payWay = payWay;
        params.payChannelId = CashierPayTypeInfo.getPayChannelId(payWay);
        params.orderNo = orderId;
        params.userId = UserSessionManager.getInstance().getUser().getUserId();
        params.vendorId = pageVenderId;
        params.storeId = pageStoreId;
        params.orderType = 1;
        params.saleType = 1;
        return params;
    }

    /**
     * 显示错误提示弹框
     *
     * @param errorContent
     */
    private void showErrorDialog(final String errorContent) {
        // The dialog cannot be cancelled. Its only button leaves the page: through successUrl when
        // it is set and vcRelatedOrderId is empty, otherwise through popFlow.
        final CommonDialog errorDialog = new CommonDialog(getContext());
        errorDialog.setTitle("");
        errorDialog.setMessage(errorContent);
        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setButtonColor(getResources().getColor(R.color.color_app_main));
        errorDialog.setNegativeButton(getContext().getString(R.string.common_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        errorDialog.dismiss();
                        if (!TextUtils.isEmpty(successUrl) && TextUtils.isEmpty(vcRelatedOrderId)) {
                            goWithClearPush();
                        } else {
                            popFlow(null);
                        }
                    }
                });
        errorDialog.setCloseVisible(true);
        errorDialog.show();
    }

    /**
     * 显示离开支付确认的弹框
     */
    private void showConfirmExitDialog() {
        // Built once and reused. The message is set again on every show because mCancelPayTips can
        // change after a reload.
        if (mConfirmExitDialog == null) {
            mConfirmExitDialog = new CommonDialog(getContext());
            mConfirmExitDialog.setSpannableMessage(getExitDialogContent());
            mConfirmExitDialog.setTitleColor(getContext().getResources().getColor(R.color.color_title_important));
            mConfirmExitDialog.setButtonColor(getContext().getResources().getColor(R.color.color_app_main));
            mConfirmExitDialog.setPositiveButton(getContext().getString(R.string.dialog_bt_giveup_pay),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Giving up cancels the countdown, then leaves the same way the error
                            // dialog does, except that the fallback clears errorMessage and goes
                            // to order details.
                            mConfirmExitDialog.dismiss();
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            // 有successUrl且没有vcRelatedOrderId时跳转successUrl;否则就跳转至订单详情页
                            if (!TextUtils.isEmpty(successUrl) && TextUtils.isEmpty(vcRelatedOrderId)) {
                                goWithClearPush();
                            } else {
                                FrameworkConfig.getInstance().errorMessage = "";
                                gotoOrderDetailsPage();
                            }
                        }
                    });
            mConfirmExitDialog.setNegativeButton(
                    getContext().getString(R.string.dialog_exit_pay_btn_continue),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mConfirmExitDialog.dismiss();
                        }
                    });
        }
        mConfirmExitDialog.setSpannableMessage(getExitDialogContent());
        mConfirmExitDialog.show();
    }

    @Override
    public boolean onEnableBackPressed() {
        // The system back press opens the same exit dialog as the action bar.
        showConfirmExitDialog();
        return false;
    }

    private SpannableString getExitDialogContent() {
        // Only when cancel tips exist is the text split into two lines, with the first line styled
        // bold, 16dp and #36383f. For example, tips "Quit?" and "Lose coupon" give the span range
        // 0 to 5 over "Quit?\nLose coupon".
        String exitDialogTips = getString(R.string.sure_quit_pay_tips);
        SpannableString spannableString = null;
        if (TextUtils.isEmpty(mCancelPayTips)) {
            spannableString = new SpannableString(exitDialogTips);
        } else {
            String exitDialogTipsWithCancelTips = exitDialogTips + "\n" + mCancelPayTips;
            spannableString = new SpannableString(exitDialogTipsWithCancelTips);
            // 使第一行内容放大加粗变黑
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, exitDialogTips.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, exitDialogTips.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#36383f")), 0,
                    exitDialogTips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * 启动倒计时
     */
    private void startCounting(final long time) {
        // Runs on the UI thread and cancels any earlier timer, so reloads never leave two timers
        // updating the header.
        ThreadUtils.postOnUIThread(new Runnable() {

            @Override
            public void run() {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                mCountDownTimer = new CountDownTimer(time, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Minutes are taken modulo 60. For example, 125 s left shows 02:05, and
                        // 3725 s left also shows 02:05.
                        long totalSeconds = millisUntilFinished / 1000;
                        int min = (int) (totalSeconds / 60) % 60;
                        int sec = (int) (totalSeconds % 60);
                        mPayHeaderView.setCountText(formatTime(min), formatTime(sec));
                    }

                    @Override
                    public void onFinish() {
                        mPayHeaderView.setCountText("00", "00");
                    }
                }.start();
            }
        });
    }

    /**
     * Pads to two digits: 0 gives "00", 7 gives "07" and 42 gives "42".
     */
    private String formatTime(int time) {
        return time == 0 ? "00" : (time < 10 ? "0" + time : String.valueOf(time));
    }

    /**
     * An empty or unparseable amount counts as no discount. For example, "0.5" is true, while "0"
     * and "abc" are false.
     */
    private boolean hasDiscount(String discountAmount) {
        if (TextUtils.isEmpty(discountAmount)) {
            return false;
        }
        double decimal = 0;
        try {
            decimal = Double.parseDouble(discountAmount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return decimal > 0;
    }

    /**
     * Reprices after a card change within the current pay way. A positive item discount shows
     * afterPaymentProPrice; otherwise payFee. The button is refreshed last.
     */
    private void afterPaymentProPrice(CashierPayTypeItemInfo payTypeItemInfo) {
        if (payTypeItemInfo != null) {
            boolean hasDiscount = hasDiscount(payTypeItemInfo.paymentDiscountAmount);
            if (hasDiscount) {
                mPayHeaderView.updatePriceText(payTypeItemInfo.afterPaymentProPrice, mPayListInfo.totalFee, true, "");
                mPayAmount = payTypeItemInfo.afterPaymentProPrice;
            } else {
                mPayHeaderView.updatePriceText(mPayListInfo.payFee, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
                mPayAmount = mPayListInfo.payFee;
            }
        } else {
            mPayHeaderView.updatePriceText(mPayListInfo.payFee, mPayListInfo.totalFee, mPayListInfo.discountFlag, mDiscountTips);
            mPayAmount = mPayListInfo.payFee;
        }

        setConfirmPayDrawableAndText();
    }

    public static void actionToOrderPay(String orderNo, int orderType, String pageStoreId, String pageVenderId, int saleType) {
        // Builds the navigator route for this page with the order, type, store, vendor and sale
        // values as query parameters.
        String url = "app://DMOrderPayPage?orderId=" + orderNo + "&orderType=" + orderType + "&pageStoreId=" + pageStoreId + "&pageVenderId=" + pageVenderId + "&saleType=" + saleType;
        GANavigator.getInstance().forward(url);
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }

    /**
     * The normal state is a left-to-right gradient from start to end color and the pressed state
     * is a solid color, both with 8dp corners. The array holds eight values, an x and y radius for
     * each of the four corners.
     */
    @SuppressLint("WrongConstant")
    public StateListDrawable addStateDrawable(@NonNull String startColorStr, @NonNull String endColorStr, @NonNull String pressColor) {
        int radius = DensityUtils.dpToPx(getContext(), 8);
        int startColor = Color.parseColor(startColorStr);
        int endColor = Color.parseColor(endColorStr);
        int pressColorInt = Color.parseColor(pressColor);
        GradientDrawable normalColorDrawable = new GradientDrawable();
        normalColorDrawable.setColors(new int[]{startColor, endColor});
        normalColorDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        normalColorDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        normalColorDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        GradientDrawable pressedColorDrawable = new GradientDrawable();
        pressedColorDrawable.setColor(pressColorInt);
        pressedColorDrawable.setCornerRadius(radius);
        StateListDrawable stateDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so the pressed entries must
        // come before the enabled one, with the empty set last as the fallback.
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedColorDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_enabled}, normalColorDrawable);
        stateDrawable.addState(new int[]{}, normalColorDrawable);
        return stateDrawable;
    }

    /**
     * Same state order as the public version, but with a solid start color for normal and a solid
     * end color for pressed.
     */
    private StateListDrawable addStateDrawable(@NonNull String startColorStr, @NonNull String endColorStr) {
        int radius = DensityUtils.dpToPx(getContext(), 8);
        int endColor = Color.parseColor(endColorStr);

        GradientDrawable normalColorDrawable = new GradientDrawable();
        normalColorDrawable.setColor(Color.parseColor(startColorStr));
        normalColorDrawable.setCornerRadius(radius);

        GradientDrawable pressedColorDrawable = new GradientDrawable();
        pressedColorDrawable.setColor(endColor);
        pressedColorDrawable.setCornerRadius(radius);

        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedColorDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedColorDrawable);
        stateDrawable.addState(new int[]{android.R.attr.state_enabled}, normalColorDrawable);
        stateDrawable.addState(new int[]{}, normalColorDrawable);
        return stateDrawable;
    }

    private void setConfirmPayDrawableAndText() {
        // The background is reset on every call. The label reads free-password pay only when a pay
        // type is selected and mPayWay is 1, and the value is mPayAmount after a dollar sign, so
        // "12.50" shows as "$12.50".
        mConfirmPayView.setBackground(getResources().getDrawable(R.drawable.common_main_8));
        if (mCashierPayTypeInfo == null) {
            mConfirmPayLabel.setText(getString(R.string.pay_card_pay_do_pay));
            mConfirmPayValue.setText(String.format("$%1$s", mPayAmount));
        } else {
            boolean isFreePay = mPayWay == 1;
            mConfirmPayLabel.setText(getString(isFreePay ? R.string.free_pwd_pay : R.string.pay_card_pay_do_pay));
            mConfirmPayValue.setText(String.format("$%1$s", mPayAmount));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 991 is handled. An OK result passes the wallet PaymentData to the
        // manager, a cancel shows a toast, and AutoResolveHelper.RESULT_ERROR shows a toast with
        // the status code. The superclass is always called.
        switch (requestCode) {
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);
                        CashierPayManager.getInstance().onGooglePayResult(paymentData, this);
                        break;
                    case Activity.RESULT_CANCELED:
                        CommonToast.showAlert(getContext(), getString(R.string.google_pay_cancel), 0);
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        CommonToast.showAlert(getContext(), getString(R.string.google_pay_fail) + " [error code:" + status.getStatusCode() + "]", 0);
                        break;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求刷新支付方式列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayListRefreshEvent item) {
        // Marks the reload as following a new-card bind, so the server-default selection picks pay
        // way 800 entries and the last-used card again.
        autoSelectPayTypeItemInfo = true;
        isBindNewDfCard = true;
        reload();
    }

    /**
     * 订单页切换优惠券和支付方式 -> 刷新优惠券和支付方式
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CouponSelectedBusEvent event) {
        // Applies the chosen coupon index, where a negative index means no coupon, then redraws
        // the list so the check marks follow.
        setPayByCouponChange(event.mCashierPayTypeInfo, event.mCouponIndex);
        mPayListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FreePaySignResultEvent event) {
        // Shows the failure toast only when the event names "OrderPayPage".
        if ("OrderPayPage".equals(event.mCurrentPage)) {
            showAlertToast(getString(R.string.result_pay_failure));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayResultEvent event) {
        // The loading dialog is dismissed for every result. Only states 1000 and 1001 continue,
        // and an event whose non-empty orderNo differs from orderId is ignored.
        dismissLoadingDialog();
        int payState = event.payResultState;
        if (payState == 1000 || payState == 1001) {
            if (!TextUtils.isEmpty(event.orderNo) && !event.orderNo.equals(orderId)) {
                // 不是当前订单的支付结果则忽略
                return;
            }
            if (!mReceivePayResult) {
                mReceivePayResult = true;
                // Sets the payment type in statusCode before the result page opens.
                FrameworkConfig.getInstance().statusCode = PayAnalytics.getPaymentType(mAddNewCardEvent, mPayWay);
                showOrderPayResultPage(event.payResultState, 0, event.cyberTradeNo);
            }
        }
    }

    /**
     * 卡相关数据变更通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayBankCardBusEvent event) {
        // For the same pay way, only the card item is swapped and the price recomputed. For a
        // different pay way, the selection is switched first, and the event's item then replaces
        // whichever card setDefaultBankCardItemInfo chose.
        if (event.payWay == mPayWay) {
            // 与当前支付方式相同
            if (event.payWay == 800) {
                mMasterCardItemInfo = event.payTypeItemInfo;
            }

            if (event.payWay == 900) {
                mCyberItemInfo = event.payTypeItemInfo;
            }

            mPayListAdapter.notifyDataSetChanged();
            afterPaymentProPrice(event.payTypeItemInfo);
        } else {
            setPayTypeCheckState(false, event.payTypeInfo);
            // Set after the switch, so it takes effect on the following selection change, not on
            // this one.
            autoSelectPayTypeItemInfo = false;
            if (event.payWay == 800) {
                mMasterCardItemInfo = event.payTypeItemInfo;
            }

            if (event.payWay == 900) {
                mCyberItemInfo = event.payTypeItemInfo;
            }

            mPayListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ValueHolder holder) {
        // The held value is used as the pay way for the bind page, so 900 opens DFCyberPayBindPage
        // and any other value opens DFBindCardInfoPage.
        jumpBindAndPay(holder.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayMessageEvent event) {
        // Empty messages are dropped; any other message is shown as an alert toast.
        if (!TextUtils.isEmpty(event.message)) {
            showAlertToast(event.message);
        }
    }

}
