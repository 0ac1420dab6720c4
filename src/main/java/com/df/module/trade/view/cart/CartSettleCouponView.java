/*
 * Shows a store's coupon and voucher summary on the cart settlement card, and turns a tap on it
 * into a saved request for the coupon picker. setData stores the cart store and writes the
 * selected/total count line. It attaches the click listener last, so a tap only arrives once store
 * is set. A tap records tracking and saves the store's coupon and voucher data in CheckoutCache
 * under fixed keys. It also saves a ReqVoucherAndCouponParam built by setVoucherAndCouponParam,
 * then refreshes the shared cart. The isSelfPickup value from the latest setData decides the
 * shipment type in that request.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;

import trade.databinding.CartSettleCouponBinding;

import analytics.trade.TradeTracker;

import app.UserSessionManager;
import address.AddressManager;
import cart.CartManager;
import app.model2.CheckoutCache;
import app.network.ResponseCache;

import java.util.List;

/**
 * 购物车结算页，券方案咔片
 */

public class CartSettleCouponView extends RelativeLayout {

    public static final String TAG = "CartSettleCouponView";

    public Context context;
    public CartSettleCouponBinding binding;

    public RespCartStore store;
    /**
     * Valid list of the last store whose couponModule.coupon was non-null; it is not cleared when
     * a later store has no coupon data.
     */
    public List<Valid> validCoupons;
    public String storeId;
    /**
     * Set by setData and read when building the request: true gives shipmentType 2, while false
     * gives 1 and adds the delivery coordinates.
     */
    public boolean isSelfPickup;
    public CartSettleCouponView(Context context) {
        super(context);
        initView(context);
    }

    public CartSettleCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartSettleCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_cart_settle_coupon, this, true);

        // Tenants flagged by isSgTenant get a title naming both vouchers and coupons; all others
        // get the coupon-only title.
        if(FrameworkConfig.getInstance().isSgTenant()) {
            binding.titleText.setText(getContext().getString(R.string.voucher_s_coupon_s));
        }else{
            binding.titleText.setText(getContext().getString(R.string.coupon_s));
        }
    }

    /********************** BIND VIEWS **********************/

    public final void bindClickListeners() {
        binding.couponLayout.setOnClickListener(v -> onCouponClick(v));
    }

    /********************** CLICKS **********************/

    public final void onCouponClick(View view) {
        TradeTracker.trackApplyCouponCart(store);
        // Coupon data is cached only when both checkInfoVO and couponModule exist. The coupon
        // object is stored as is; the voucher is stored only when present.
        if(
                store.checkInfoVO != null &&
                store.checkInfoVO.couponModule != null
        ) {
            CheckoutCache.put("key_checkout_coupon", store.checkInfoVO.couponModule.coupon);
            if(store.checkInfoVO.couponModule.voucher != null) {
                CheckoutCache.put("key_checkout_voucher", store.checkInfoVO.couponModule.voucher);
            }
        }
        // Caches the request for this store first, then asks the shared cart to refresh.
        setVoucherAndCouponParam(store);
        CartManager.getInstance().getCart().refresh();
    }

    /********************** DATA **********************/

    public void setData(RespCartStore store, boolean isSelfPickup) {
        this.isSelfPickup = isSelfPickup;
        this.store = store;
        this.storeId = store.storeId;

        // validCount ends up as the total of every coupon and voucher the store returned, usable
        // or not; checkedCount is the number selected. Example: 3 valid and 2 invalid coupons with
        // checkedCouponAmount 1, plus a voucher with selectedTotalCount 2, validTotalCount 4 and
        // invalidTotalCount 1, give checkedCount 3 and validCount 3+2+4+1 = 10.
        int validCount = 0, checkedCount = 0;
        if(store.checkInfoVO != null && store.checkInfoVO.couponModule != null) {
            if(store.checkInfoVO.couponModule.coupon != null) {
                validCoupons = store.checkInfoVO.couponModule.coupon.valid;
                if(validCoupons != null && !validCoupons.isEmpty()) {
                    validCount = validCoupons.size();
                    // The checked coupon count is read only when the valid list is non-empty, so
                    // it stays 0 otherwise.
                    checkedCount = store.checkInfoVO.couponModule.coupon.checkedCouponAmount;
                }
                if(store.checkInfoVO.couponModule.coupon.invalid != null && !store.checkInfoVO.couponModule.coupon.invalid.isEmpty()){
                    validCount = validCount + store.checkInfoVO.couponModule.coupon.invalid.size();
                }
            }
            // Voucher counts are added on top of the coupon totals; with no coupon object they
            // make up the whole count.
            if(store.checkInfoVO.couponModule.voucher != null) {
                checkedCount = checkedCount +  store.checkInfoVO.couponModule.voucher.selectedTotalCount;
                int allVoucherCount = validCount + store.checkInfoVO.couponModule.voucher.validTotalCount +
                        store.checkInfoVO.couponModule.voucher.invalidTotalCount;
                validCount = allVoucherCount;
            }

            // The count text is only updated when couponModule exists, so without it the view
            // keeps whatever text it had.
            binding.validCountText.setText(getContext().getString(R.string.cart_coupon_check_count_tip, checkedCount, validCount));
        }

        // Attaching the listener here, after store is assigned, keeps taps from reaching
        // onCouponClick before any data is set.
        bindClickListeners();

    }

    public void setVoucherAndCouponParam(RespCartStore store){
        ReqVoucherAndCouponParam p = new ReqVoucherAndCouponParam();
        // Common stores price the order by discountPrice; any other store (the mart branch) uses
        // discountAmount instead.
        p.orderPrice = store.discountPrice;
        if (store.isCommonStore()) {
        } else { // mart 店铺
            p.orderPrice = store.discountAmount;
        }
        if(store.checkInfoVO != null) {
            p.tradeConfId = store.checkInfoVO.tradeConfId;
            p.useInstructionsTitle = store.checkInfoVO.useInstructionsTitle;
            p.useManual = store.checkInfoVO.useManual;
            if(store.checkInfoVO.couponModule != null && store.checkInfoVO.couponModule.coupon != null) {
                p.usedAmounts = store.checkInfoVO.couponModule.coupon.usedAmounts;
                p.checkedCouponAmount = store.checkInfoVO.couponModule.coupon.checkedCouponAmount;
                p.waste = store.checkInfoVO.couponModule.coupon.waste;
            }
        }
        // The storeId sent is the master store id when storeInfo exists, while operateStoreId
        // below stays the store's own id.
        String sidTmp = store.storeId;
        if(store.storeInfo != null) {
            sidTmp = String.valueOf(store.storeInfo.masterStoreId);
        }
        p.storeId = sidTmp;
        p.venderId = store.venderId;
        // Self pickup maps to 2 and delivery to 1. Only delivery carries the selected address
        // coordinates, turned into strings by concatenation.
        p.shipmentType = isSelfPickup ? 2 : 1;
        p.saleType = store.performanceType;
        if(p.shipmentType == 1){
            AddrBean addr = AddressManager.getInstance().getService().getSelectedAddress();
            if(addr != null) {
                p.latitude = addr.latitude + "";
                p.longitude = addr.longitude + "";

            }
        }
        p.userId = UserSessionManager.getInstance().getUser().getUserId();
        p.operateStoreId = store.storeId;
        // The addressId is attached for both shipment types whenever an address is selected.
        AddrBean bean = AddressManager.getInstance().getService().getSelectedAddress();
        if (null != bean) {
            p.addressId=bean.addressId;
        }
        // The storeId and venderId fields of ResponseCache are set to the store's ids.
        ResponseCache.getInstance().storeId = store.storeId;
        ResponseCache.getInstance().venderId = store.venderId;
        CheckoutCache.put("key_checkout_voucher_coupon_param", p);
    }

}
