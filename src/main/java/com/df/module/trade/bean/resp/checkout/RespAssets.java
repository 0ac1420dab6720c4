/*
 * Holds the balance and assets block of a checkout response as public fields, and reports its rank
 * and group type through CartModuleInfo.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespAssets implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public boolean needAssets;
    public String name;
    public String totalAmountText;
    public long totalAmount;
    public long balanceAmount;
    public long virtualCardAmount;// 虚拟卡支付余额
    public long priberixCardAmount;
    public String detailAmountText;// 明细
    public String pureFullContent; // 使用余额抵扣总额：
    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        // This fixed value 101 is also returned by RespCard, RespCouponModule, RespPoint,
        // RespVendorCoupon and RespWares.
        return 101;
    }
}
