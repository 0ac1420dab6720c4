/*
 * Coupon and voucher module for checkout, with counts of valid and invalid coupons, the chosen
 * coupon, voucher data and a display amount; it is ranked by its rank field and its group type is
 * 101.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.RespCoupon;
import com.df.framework.module.bean.trade.cart.resp.RespCheckVoucher;
import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespCouponModule implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public int validCouponSize;// 可用优惠券数量
    public int invalidCouponSize;// 不可用优惠券数量
    public RespCoupon coupon;
    public String nonPOIContent; // 使用代金券与优惠券：
    public long useCouponForDisplay;
    public RespCheckVoucher voucher;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 101;
    }
}
