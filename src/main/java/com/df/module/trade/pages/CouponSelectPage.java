/*
 * Lets the user pick coupons for an order at checkout and sends the choice back to the page that
 * opened it. onPageInit reads a cached coupon response from CheckoutCache, splits it into
 * applicable and inapplicable lists, and shows them in two stacked CouponSelectView instances that
 * radio tabs toggle. It also makes sure CartManager holds a shared ReqCartCouponParam, which the
 * rest of the page writes into. Adding a coupon starts with an AddCouponRequestEvent, goes through
 * an exchange request and then a checkout request, and ends in handleCouponInfo, which replaces
 * both lists and refreshes the header tip. On confirm, the chosen or cancelled codes are written
 * into the shared parameter, an UpdateVoucherOrCouponEvent is posted and the opening page goes
 * backward.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.mine.VoucherType;
import com.df.framework.module.bean.mine.req.AddCouponParams;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.trade.RespCoupon;
import com.df.framework.module.event.mine.AddCouponRequestEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.views.CouponTabHeaderView;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.GradientButton;
import com.df.framework.views.RulesDialog;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqCartCouponParam;
import com.df.module.trade.bean.req.ReqCheckCouponReqParam;
import com.df.module.trade.bean.req.ReqTradeParams;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.checkout.RespCheckoutInfoNew;
import com.df.module.trade.bean.resp.checkout.RespCouponModule;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.event.CheckCouponEvent;
import com.df.module.trade.event.UpdateVoucherOrCouponEvent;
import com.df.module.trade.view.coupon.CouponSelectView;

import address.AddressManager;

import app.analytics.FbPointManager;

import api2.ApiEndpoints;

import app.model2.CheckoutCache;

import cart2.CartManager;

import org.greenrobot.eventbus.EventBus;

import app.dialog3.CommonDialog;

import app.net.HttpRequestManager;

import app.network.ApiCallback;
import app.network.ResponseCache;

import app.text.PriceUtils;

import address2.AppStorage;

import app.ui.toast.CommonToast;

import analytics.Analytics;

import app.util.ClickUtils;
import app.util.DeepCopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择优惠券
 */
public class CouponSelectPage extends BasePage {

    public static final String TAG = "CouponSelectPage";
    /**
     * Applicable-coupon view; its checked codes decide the confirm result and its checked state
     * decides the header tip.
     */
    private CouponSelectView mViewValidCoupon;
    /**
     * Inapplicable-coupon view; it gets a null request parameter in initData and is never asked
     * for checked codes.
     */
    private CouponSelectView mViewInvalidCoupon;

    private RadioGroup radioGroup;
    private TextView mRightTips;
    /**
     * Parent of both coupon views; they are stacked in it and only their visibility decides which
     * one shows.
     */
    private RelativeLayout rlContainer;
    private TextView tvCouponTips;
    /**
     * Recommend button whose visibility refreshHeaderCoupon and chooseCouponTip set from the
     * checked state.
     */
    private GradientButton btSelectRecommendCoupon;

    private RelativeLayout rlBottom;
    private RelativeLayout rlCouponTips;

    private FullEmptyView mEmptyView;
    private TextView tvTag0;
    private TextView tvTag1;
    private View vTagLine0;
    private View vTagLine1;

    private CouponTabHeaderView mAddCouponView;
    /**
     * Snapshot of the applicable list as first received; backToOrderConfirm reads its checked
     * flags to build the cancellation list when the user ends up choosing no coupon.
     */
    public List<Valid> mOrigAvaiableList;
    /**
     * Caller-supplied data: store, vendor, trade config, location, shipment and sale type, rules
     * text, and the starting amounts copied into the fields below.
     */
    private ReqVoucherAndCouponParam mVoucherAndCouponParam;

    /**
     * 是否适用优惠券 标识
     */
    private boolean mTabValid = true;
    /**
     * Page that opened this one; nextStepPage calls backward on it, and when it is null confirming
     * leaves the user on this page.
     */
    private BasePage basePage;

    /**
     * Only stores its arguments; views, cached data and the shared parameter are set up later in
     * onPageInit.
     */
    public CouponSelectPage(Context context, BasePage basePage, ReqVoucherAndCouponParam mVoucherAndCouponParam) {
        super(context);
        this.basePage = basePage;
        this.mVoucherAndCouponParam = mVoucherAndCouponParam;
    }



    /**
     * When ClickUtils.isFastClick(1000L) reports a repeated tap, returns at once, so the result is
     * not written and backward is not called a second time.
     */
    private void actionConfirm() {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        backToOrderConfirm();
    }



    /**
     * Chooses one of three outcomes from getCheckedCodes: null clears the shared parameter, an
     * empty list turns the originally checked coupons into cancellations, and a non-empty list
     * becomes the chosen codes; in each case the page then returns.
     */
    private void backToOrderConfirm() {
        List<String> couponCodeList = mViewValidCoupon.getCheckedCodes();
        if (null == couponCodeList) {
            // Drops the whole shared parameter, so the caller receives no coupon instruction at
            // all.
            CartManager.getInstance().couponParam = null;
        } else if (couponCodeList.isEmpty()) {
            // Cancellations are only recorded when coupons were offered at first; with no original
            // list the shared parameter is left as it was.
            if (null != mOrigAvaiableList && !mOrigAvaiableList.isEmpty()) {
                // Relies on onPageInit having created couponParam, since a null check is only done
                // in the first branch.
                CartManager.getInstance().couponParam.operateStoreId = mVoucherAndCouponParam.storeId;
                // An empty chosen list tells the caller that no coupon is to be applied.
                CartManager.getInstance().couponParam.couponCodeList = new ArrayList<>();

                // 取消优惠券
                if (CartManager.getInstance().couponParam.cancelCouponCodeList == null || CartManager.getInstance().couponParam.cancelCouponCodeList.isEmpty()) {
                    // 处理 1还没取消过， 2取消过了，没有内容
                    if (CartManager.getInstance().couponParam.cancelCouponCodeList == null) {
                        CartManager.getInstance().couponParam.cancelCouponCodeList = new ArrayList<>();
                    }
                    // The cancellation list is filled only while it is empty, so earlier entries
                    // are not added twice. Example: original list A checked, B unchecked gives
                    // [A].
                    for (Valid coupon : mOrigAvaiableList) {
                        if (coupon.checked) {
                            CartManager.getInstance().couponParam.cancelCouponCodeList.add(coupon.couponCode);
                        }
                    }
                }
            }
        } else {
            // Replaces the chosen codes and clears any earlier cancellations.
            updateCheckCouponData(couponCodeList);
        }
        nextStepPage();
    }

    /**
     * Tip row and bottom bar belong only to the applicable tab, so they are hidden whenever the
     * inapplicable list shows.
     */
    public void invalidSwitch() {
        rlCouponTips.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        mViewValidCoupon.setVisibility(View.GONE);
        mViewInvalidCoupon.setVisibility(View.VISIBLE);
    }


    /**
     * Bottom-bar visibility is recomputed from avaiableList instead of being forced visible, so an
     * empty list keeps it hidden.
     */
    public void validSwitch() {
        judgeBottomBtnShow();
        mViewValidCoupon.setVisibility(View.VISIBLE);
        mViewInvalidCoupon.setVisibility(View.GONE);
    }

    /**
     * Copied from the caller in onPageInit and sent in requestChooseCoupon; when it is 2,
     * recipient and pick-up store fields are added.
     */
    private int shipmentType;
    /**
     * Used amount as a numeric string; formatPrice parses it as a long and falls back to 0 when
     * parsing fails.
     */
    public String usedAmounts;
    /**
     * Number inserted into the header tip string by chooseCouponTip.
     */
    public int checkedCouponAmount;
    /**
     * Set from the caller and from CheckCouponEvent; handleCouponInfo reads waste from the
     * response object instead.
     */
    public boolean waste;


    /**
     * 处理添加优惠券后返回的优惠券信息
     */
    private void handleCouponInfo(RespCoupon coupon, String couponCode) {
        // Clears the entry field before the result is judged, so it is empty after both success
        // and failure.
        mAddCouponView.clearInput();
        List<Valid> receiveCoupon = coupon.valid;
        ArrayList<Valid> invalidCoupon = coupon.invalid;
        usedAmounts = coupon.usedAmounts;
        checkedCouponAmount = coupon.checkedCouponAmount;
        // Same list object as receiveCoupon, cast so it can be stored as avaiableList and passed
        // to the waste dialog.
        ArrayList<Valid> checkedCoupon = (ArrayList<Valid>) coupon.valid;
        // Both lists are replaced before the result is judged, so the views show the server's
        // response even when a failure dialog follows.
        updateCouponData(checkedCoupon, invalidCoupon);
        if (receiveCoupon != null && !receiveCoupon.isEmpty()) {
            Valid selectValid = null;
            // Looks for the added code among coupons the server marked checked. Example: the added
            // code X comes back unchecked, selectValid stays null and the failure dialog shows,
            // even though X is listed.
            for (Valid valid : receiveCoupon) {
                if (couponCode.equals(valid.couponCode) && valid.checked) {
                    selectValid = valid;
                    break;
                }
            }
            // 添加并使用
            if (selectValid == null) {

                showAddCouponFailDialog(getContext().getResources().getString(R.string.trade_coupon_add_apply_unusable));
                return;
            }

            // A wasted face value shows the waste dialog instead of the success toast; that
            // dialog's decline button unchecks every coupon.
            if (coupon.waste) {
                // 做提示，优惠券面值没有充分利用
                showWasteTipDialog(checkedCoupon);
                return;
            } else {
                CommonToast.showNormal(getContext(), getContext().getString(R.string.add_coupon_and_check), Toast.LENGTH_SHORT);
            }
        } else {
            // A missing or empty applicable list is also treated as the added coupon being
            // unusable.
            showAddCouponFailDialog(getContext().getResources().getString(R.string.trade_coupon_add_apply_unusable));
        }
    }



    /**
     * One-button dialog that only the continue button closes, because touching outside is
     * disabled.
     */
    private void showAddCouponFailDialog(String msg) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(msg);
        dialog.setLeftButton(getContext().getResources().getString(R.string.common_continue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLeftButtonColor(getContext().getResources().getColor(R.color.color_app_main));
        dialog.show();
    }


    /**
     * 更新优惠券数据
     */
    private void updateCouponData(ArrayList<Valid> checkedCoupon, ArrayList<Valid> invalidCoupon) {
        // Both lists are replaced, but mOrigAvaiableList is left unchanged, so cancellations on
        // confirm still follow the list first received.
        avaiableList = checkedCoupon;
        unAvaiableList = invalidCoupon;
        mViewValidCoupon.updateList(avaiableList);
        mViewInvalidCoupon.updateList(unAvaiableList);
        updateTabViewNum();
        refreshHeaderCoupon();
    }

    public ArrayList<Valid> avaiableList;
    private ArrayList<Valid> unAvaiableList;

    /**
     * Ignores null or empty input, so an update never clears the current list. Otherwise it syncs
     * tradeCouponVOs, retakes the snapshot, and pushes the list to the view only while the
     * applicable tab is showing.
     */
    public void updateValidList(List<Valid> list) {
        if (list == null || list.isEmpty()) return;
        avaiableList = (ArrayList<Valid>) list;
        setTradeCouponVO();
        if (!avaiableList.isEmpty()) {
            mOrigAvaiableList = DeepCopyUtils.deepCopyList(avaiableList);
        }
        if (mTabValid) {
            mViewValidCoupon.updateList(avaiableList);
            judgeBottomBtnShow();
        }
    }

    /**
     * 更新切换tab说需要的列表数据,Head
     */
    public void updateTabViewNum() {
        // Only recomputes the bottom-bar visibility; the tab titles are fixed strings.
        judgeBottomBtnShow();
    }

    /**
     * The tip row and bottom bar are visible exactly when avaiableList has at least one coupon.
     */
    private void judgeBottomBtnShow() {
        if (null == avaiableList || avaiableList.isEmpty()) {
            rlCouponTips.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            rlCouponTips.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the usage rules using the title and manual text supplied by the caller.
     */
    public void tvShowRules() {
        showRulesDialog(mVoucherAndCouponParam.useInstructionsTitle, mVoucherAndCouponParam.useManual);
    }

    private void showRulesDialog(String title, String rules) {
        RulesDialog rulesDialog = new RulesDialog(getContext());
        rulesDialog.setTitleText(title);
        rulesDialog.setExplainText(rules);
        rulesDialog.show();
    }

    /**
     * First step of adding a coupon. The id is posted to the exchange endpoint, and a returned
     * coupon goes on to requestChooseCoupon. An error shows a dialog and records analytics with
     * result "0". The loading dialog opens in onLoading and closes in both outcomes.
     */
    private void addCouponData(String couponId) {
        ApiParam apiParam = new AddCouponParams(couponId);
        HttpRequestManager.getInstance().postObject(ApiUrls2.CouponUrls.COUPON_EXCHANGE_URL,
                apiParam.toJsonString(), Valid.class, new ApiCallback<Valid>() {

                    @Override
                    public void onSuccess(Valid coupon) {
                        dismissLoadingDialog();
                        // 红包兑换成优惠券，然后根据优惠券code重新调用信息
                        if (null != coupon) {
                            requestChooseCoupon(coupon);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        // Prefers the server message and falls back to the error code when the
                        // message is empty.
                        String failReason = TextUtils.isEmpty(errorMsg) ? errorCode : errorMsg;
                        showAddCouponFailDialog(failReason);
                        submitAddCouponPoint("0", failReason, couponId);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog(false);
                    }
                });
    }

    @Override
    public View getActionBarView() {
        // No action bar is supplied for this page.
        return null;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        // Registration is paired with the unregister in onPageDestroy; the two @Subscribe handlers
        // depend on it.
        EventBus.getDefault().register(this);
        shipmentType = mVoucherAndCouponParam.shipmentType;
        usedAmounts = mVoucherAndCouponParam.usedAmounts;
        checkedCouponAmount = mVoucherAndCouponParam.checkedCouponAmount;
        waste = mVoucherAndCouponParam.waste;
        // Removing the entry means the cached response is used only once; when it is absent, both
        // lists stay null and the views receive null.
        RespCoupon receiveCoupon = (RespCoupon) CheckoutCache.remove("key_checkout_coupon");
        if (null != receiveCoupon) {
            avaiableList = (ArrayList<Valid>) receiveCoupon.valid;
            unAvaiableList = receiveCoupon.invalid;
            if (null != avaiableList && !avaiableList.isEmpty()) {
                // Stores the result of DeepCopyUtils.deepCopyList as the snapshot whose checked
                // flags backToOrderConfirm reads.
                mOrigAvaiableList = DeepCopyUtils.deepCopyList(avaiableList);
            }
        }
        // Creates the shared parameter when missing, because setTradeCouponVO on the next line and
        // later writes dereference it.
        if (CartManager.getInstance().couponParam == null) {
            CartManager.getInstance().couponParam = new ReqCartCouponParam();
        }
        setTradeCouponVO();

        // Both views are added to the same container; iniTabView then hides the inapplicable one.
        mViewValidCoupon = new CouponSelectView(getContext());
        mViewInvalidCoupon = new CouponSelectView(getContext());
        rlContainer.addView(mViewValidCoupon);
        rlContainer.addView(mViewInvalidCoupon);

        // Tabs are built first, then data goes into the views, then visibility is set, then the
        // header, which reads the checked state of the already filled valid view.
        initTopButtonGroup();
        initData();
        iniTabView();
        refreshHeaderCoupon();
    }

    /**
     * 选中到tab视图
     */
    private void iniTabView() {
        // Starts on the applicable tab to match mTabValid's initial true.
        judgeBottomBtnShow();
        mViewValidCoupon.setVisibility(View.VISIBLE);
        mViewInvalidCoupon.setVisibility(View.GONE);
    }

    private void initData() {
        // The check request is built from caller data plus CartManager's vouchers, and only the
        // valid view receives it.
        ReqCheckCouponReqParam reqParam = new ReqCheckCouponReqParam();
        reqParam.venderId = mVoucherAndCouponParam.venderId;
        reqParam.storeId = mVoucherAndCouponParam.storeId;
        reqParam.tradeConfId = mVoucherAndCouponParam.tradeConfId;
        reqParam.latitude = mVoucherAndCouponParam.latitude;
        reqParam.longitude = mVoucherAndCouponParam.longitude;
        reqParam.shipmentType = mVoucherAndCouponParam.shipmentType;
        reqParam.saleType = mVoucherAndCouponParam.saleType;
        // The ware list is sent only when saleType equals 52; otherwise reqWares stays unset.
        if (reqParam.saleType == 52) {
            reqParam.reqWares = mVoucherAndCouponParam.reqWares;
        }
        // The current vouchers and barcode vouchers from CartManager go into the check request.
        reqParam.reqVouchers = CartManager.getInstance().vouchers;
        reqParam.barcodeInfoList = CartManager.getInstance().barcodeVouchers;

        mViewValidCoupon.setData(this, avaiableList, true, reqParam);
        mViewInvalidCoupon.setData(this, unAvaiableList, false, null);
    }

    /**
     * 初始化tab点击事件
     */
    private void initTopButtonGroup() {

        // One radio button per tab, each tagged with its VoucherType so the click handler can read
        // the type back.
        List<VoucherType> voucherTypeList = getTabTitles();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (VoucherType voucherType : voucherTypeList) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.custom_radio_button, radioGroup, false);
            radioButton.setTag(voucherType);
            radioButton.setText(voucherType.typeString);
            // Pre-styles the "4" tab as selected; updateRadioButtonColors restyles every button
            // afterwards anyway.
            if (voucherType.type.equals("4")) {
                radioButton.setTextColor(getColor(R.color.color_app_main));
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Switches only on a real change: on the applicable tab only a "5" click switches, and
            // on the other tab only a "4" click, so tapping the current tab does nothing.
            radioButton.setOnClickListener(v -> {
                VoucherType clickedType = (VoucherType) v.getTag();
                if (mTabValid) {
                    if (clickedType.type.equals("5")) {
                        mTabValid = false;
                        invalidSwitch();
                    }
                } else {
                    if (clickedType.type.equals("4")) {
                        mTabValid = true;
                        validSwitch();
                    }
                }
            });

            radioGroup.addView(radioButton);
        }

        // Checks the first button, the "4" applicable tab from getTabTitles, matching the initial
        // mTabValid.
        if (radioGroup.getChildCount() > 0) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }

        // 监听 RadioGroup 的选中状态变化
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 更新所有按钮的样式
            updateRadioButtonColors();
        });
        // Restyles every button on each check change, so only the checked tab is bold and in the
        // main color.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 更新所有按钮的样式
            updateRadioButtonColors();
        });

        // 初始化颜色
        updateRadioButtonColors();
    }

    /**
     * Order matters: index 0 must be the applicable tab, because initTopButtonGroup checks the
     * first child.
     */
    private List<VoucherType> getTabTitles() {
        List<VoucherType> voucherTypeList = new ArrayList<>();
        voucherTypeList.add(new VoucherType("4", getContext().getString(R.string.voucher_applicable)));
        voucherTypeList.add(new VoucherType("5", getContext().getString(R.string.voucher_inapplicable)));
        return voucherTypeList;
    }

    /**
     * A checked button gets the main color and bold; every other button gets black and normal
     * weight.
     */
    private void updateRadioButtonColors() {

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setTextColor(getColor(R.color.color_app_main));
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                radioButton.setTextColor(getColor(R.color.black));
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Empty coupon ids are ignored; any other id starts the add flow on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCouponRequestEvent event) {
        if (!TextUtils.isEmpty(event.couponId)) {
            addCouponData(event.couponId);
        }
    }

    @Override
    public void onPageDestroy() {
        // Clears the whole CheckoutCache, unregisters from EventBus and drops pending handler
        // messages before the base teardown.
        CheckoutCache.clearCache();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onPageDestroy();
    }

    /**
     * The update event is posted before backward is called; with a null basePage neither happens.
     */
    private void nextStepPage() {
        if (basePage != null) {
            EventBus.getDefault().post(new UpdateVoucherOrCouponEvent());
            basePage.backward();
        }
    }

    /**
     * 刷新头部优惠券提示文案
     */
    private void refreshHeaderCoupon() {
        // Header text follows the valid view's checked state: 0 shows the plain tip with the
        // recommend button, 1 shows tip1 with the button hidden, and any other value shows tip2
        // with the button visible.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int checkedCouponState = mViewValidCoupon.getCheckedCouponState();
        if (checkedCouponState == 0) {
            builder.append(getContext().getString(R.string.checkout_select_coupon_tip));
            tvCouponTips.setText(builder);
            btSelectRecommendCoupon.setVisibility(View.VISIBLE);
        } else {
            if (checkedCouponState == 1) {
                chooseCouponTip(builder, R.string.checkout_select_coupon_tip1, View.GONE);
            } else {
                chooseCouponTip(builder, R.string.checkout_select_coupon_tip2, View.VISIBLE);
            }
        }
    }


    private void chooseCouponTip(SpannableStringBuilder builder,
                                 int strRes, int visible) {
        // The tip is formatted with checkedCouponAmount and the price is appended after it.
        // Example: a 12-character tip plus a 4-character price gives a span from 12 to 16, so only
        // the price is colored.
        String couponTip = getResources().getString(strRes, "" + checkedCouponAmount);
        builder.append(couponTip);
        builder.append(formatPrice());
        int start = couponTip.length();
        int end = builder.length();
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_app_main)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCouponTips.setText(builder);
        btSelectRecommendCoupon.setVisibility(visible);
    }

    /**
     * A null or non-numeric usedAmounts makes Long.parseLong throw; the exception is caught and 0
     * is formatted.
     */
    private String formatPrice() {
        long amount = 0;
        try {
            amount = Long.parseLong(usedAmounts);
        } catch (Exception e) {
            e.toString();
        }
        return PriceUtils.format(amount);
    }

    /**
     * 优惠券面值没有充分利用提示
     */
    public void showWasteTipDialog(ArrayList<Valid> checkedCoupon) {
        // Not cancelable. The left "not yet" button unchecks every coupon through
        // setAllCouponCanCheck, and the right button only closes the dialog, keeping the
        // selection.
        Resources resources = getContext().getResources();
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitleText(resources.getString(R.string.coupon_waste_title));
        dialog.setMessage(resources.getString(R.string.coupon_waste_manual));
        dialog.setTitleVisible(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setRightButtonColor(resources.getColor(R.color.color_app_main));

        dialog.setLeftButton(getContext().getString(R.string.dialog_bt_nouse_yet), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setAllCouponCanCheck(checkedCoupon);
            }
        });
        dialog.setRightButton(getContext().getString(R.string.dialog_bt_confirm_use), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckCouponEvent event) {
        // Only type 1 is handled. With a coupon, the amounts are updated and the header is
        // redrawn. Without one, the error message is shown, and its button returns to the caller
        // through nextStepPage without writing couponParam.
        if (event.type == 1) {
            if (event.coupon != null) {
                usedAmounts = event.coupon.usedAmounts;
                checkedCouponAmount = event.coupon.checkedCouponAmount;
                waste = event.coupon.waste;
                refreshHeaderCoupon();
            } else {
                String dialogMessage = event.errorMsg;
                Resources resources = getContext().getResources();
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.hideTitle();
                dialog.setMessage(dialogMessage);
                dialog.setLeftButtonColor(resources.getColor(R.color.color_app_main));
                dialog.setLeftButton(getContext().getString(R.string.i_known), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        nextStepPage();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Main-thread handler whose pending callbacks are removed in onPageDestroy.
     */
    private Handler handler = new Handler();

    /**
     * 选择推荐优惠券
     */
    private void actionSelectRecommendCoupon() {
        // Drops repeated taps that ClickUtils flags within 1000 ms.
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        mViewValidCoupon.checkCoupons();
    }

    /**
     * 不使用优惠券
     */
    private void setAllCouponCanCheck(ArrayList<Valid> checkedCoupon) {
        // Resets the amounts, so the header shows zero: "0" parses to 0 in formatPrice.
        usedAmounts = "0";
        checkedCouponAmount = 0;
        // Each coupon is unchecked and marked checkable with setCanChecked(1), so the user can
        // choose again freely.
        for (Valid valid : checkedCoupon) {
            valid.checked = false;
            valid.newChecked = false;
            valid.setCanChecked(1);
        }
        // The unchecked list becomes both the current data and the displayed list before the
        // bottom bar and header are refreshed.
        avaiableList = checkedCoupon;
        mViewValidCoupon.updateList(checkedCoupon);
        updateTabViewNum();
        refreshHeaderCoupon();
    }


    /**
     * 添加优惠券后重新请求交易信息
     */
    public void requestChooseCoupon(final Valid coupon) {
        // Builds a checkout request that includes the newly added coupon; the response returns the
        // coupon lists to handleCouponInfo.
        ReqTradeParams reqParams = new ReqTradeParams();
        setAddCouponParam(coupon);
        reqParams.tradeCouponVOs = CartManager.getInstance().couponParam.tradeCouponVOs;
        reqParams.couponCodeList = CartManager.getInstance().couponParam.couponCodeList;
        reqParams.tradeConfId = mVoucherAndCouponParam.tradeConfId;
        reqParams.userId = mVoucherAndCouponParam.userId;
        reqParams.storeId = mVoucherAndCouponParam.storeId;
        // Latitude and longitude come only from the selected address; without one they stay unset.
        AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
        if (addrBean != null) {
            reqParams.longitude = String.valueOf(addrBean.longitude);
            reqParams.latitude = String.valueOf(addrBean.latitude);
        }
        // goCheckSource is fixed to "2" for this request.
        reqParams.goCheckSource = "2";
        reqParams.shipmentType = shipmentType;
        reqParams.saleType = mVoucherAndCouponParam.saleType;
        if (reqParams.saleType == 52) {
            reqParams.reqWares = mVoucherAndCouponParam.reqWares;
        }
        // For shipmentType 2, name and phone default to the stored user values, or to empty in
        // tenant mode. Stored recipient_name and recipient_phone values replace those defaults
        // when present, and the pick-up store comes from ResponseCache.
        if (reqParams.shipmentType == 2) {
            String recipientName = AppConfig.isTenantMode() ? "" : AppStorage.getUserRealName();
            recipientName = AppStorage.getStringOrDefault("recipient_name", recipientName);
            String recipientPhone = AppConfig.isTenantMode() ? "" : AppStorage.getUserPhone();
            recipientPhone = AppStorage.getStringOrDefault("recipient_phone", recipientPhone);
            reqParams.consignee = recipientName;
            reqParams.mobilPhone = recipientPhone;
            reqParams.pickUpStoreId = ResponseCache.getInstance().storeId;
        }

        HttpRequestManager.getInstance().postObject(ApiEndpoints.Checkout.GO_CHECKOUT_URL, reqParams.toJsonString(),
                RespTradeInfo.class, new ApiCallback<RespTradeInfo>() {
                    @Override
                    public void onSuccess(RespTradeInfo response) {
                        dismissLoadingDialog();
                        // Any missing level in the response chain is treated as the coupon being
                        // unusable.
                        if (response != null
                                && null != response.tradeResponse
                                && null != response.tradeResponse.modules
                                && null != response.tradeResponse.modules.coupon
                                && null != response.tradeResponse.modules.coupon.coupon) {
                            handleCouponInfo(response.tradeResponse.modules.coupon.coupon, coupon.couponCode);
                        } else {
                            showAddCouponFailDialog(getContext().getResources().getString(R.string.trade_coupon_add_apply_unusable));
                        }
                        // The redeem report is sent for every successful response, including one
                        // that shows the failure dialog.
                        FbPointManager.getInstance().reportCouponRedeem(coupon.couponCode);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        String failReason = TextUtils.isEmpty(errorMsg) ? errorCode : errorMsg;
                        showAddCouponFailDialog(failReason);
                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog(false);
                    }
                });
    }

    /**
     * Rebuilds tradeCouponVOs from avaiableList and sets it to null when the list is null or
     * empty.
     */
    private void setTradeCouponVO() {
        //设置vo
        if (null != avaiableList && !avaiableList.isEmpty()) {
            CartManager.getInstance().couponParam.tradeCouponVOs = convertCoupon2Param(avaiableList);
        } else {
            CartManager.getInstance().couponParam.tradeCouponVOs = null;
        }
    }

    /**
     * Stores the chosen codes, clears cancellations and records the store they apply to.
     */
    private void updateCheckCouponData(List<String> couponCodeList) {
        ReqCartCouponParam couponParam = CartManager.getInstance().couponParam;
        couponParam.couponCodeList = couponCodeList;
        couponParam.cancelCouponCodeList = null;
        couponParam.operateStoreId = mVoucherAndCouponParam.storeId;
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input.
     */
    private List<RespTradeCouponVO> convertCoupon2Param(List<Valid> coupons) {
        List<RespTradeCouponVO> couponVOS = new ArrayList<>();
        for (Valid coupon : coupons) {
            if (null != coupon) {
                RespTradeCouponVO vo = RespTradeCouponVO.fromCouponValid(coupon.couponCode, coupon.storeId);
                couponVOS.add(vo);
            }
        }
        return couponVOS;
    }

    /**
     * Appends the new coupon to the existing VO list but replaces couponCodeList with only its
     * code. Example: VOs [A, B] plus C gives [A, B, C], and the code list becomes [C].
     */
    private void setAddCouponParam(Valid coupon) {
        if (null != coupon) {
            if (null == CartManager.getInstance().couponParam.tradeCouponVOs) {
                CartManager.getInstance().couponParam.tradeCouponVOs = new ArrayList<>();
            }
            RespTradeCouponVO vo = RespTradeCouponVO.fromCouponValid(coupon.couponCode, coupon.storeId);
            CartManager.getInstance().couponParam.tradeCouponVOs.add(vo);
            //获取参数，得到couponCodeList
            List<String> couponCodeList = new ArrayList<>();
            couponCodeList.add(coupon.couponCode);
            CartManager.getInstance().couponParam.couponCodeList = couponCodeList;
        }
    }

    // 添加优惠券结果埋点
    public void submitAddCouponPoint( String result, String failReason, String couponId) {
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("Link result", result);//前台-兑换成功      成功数值1  失败数值0
        props.put("Coupon_id", couponId);//券号
        if (!"1".equals(result)) {
            props.put("Fail reason", failReason);
        }
        Analytics.trackEvent("", "Checkout_Coupon_Add_Button", "Checkout_Coupon_Add_Button",  props);
    }
}
