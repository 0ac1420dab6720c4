/*
 * Store coupon module at checkout whose amount arrives as a string, not a long, along with total
 * text, name and description; its group type is 101.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespVendorCoupon implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public String venderCouponAmount;  // 店铺优惠券金额
    public String totalAmountText;
    public String name;
    public String desc;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 101;
    }
}
