/*
 * Coupon module of a checkout summary. It holds a title, an ordering rank, the counts of valid and
 * invalid coupons, the selected coupon and voucher, and an amount for display.
 */
package com.df.framework.module.bean.trade;

import com.df.framework.module.bean.trade.cart.resp.RespCheckVoucher;
import com.df.framework.other.INoConfuse;

/**
 * @Title: RespBaseCartCoupon
 * @Package com.df.framework.module.bean.trade
 */
public class RespBaseCartCoupon implements INoConfuse {
    public String moduleName;
    public String nonPOIContent;
    public int rank;
    public int validCouponSize;
    public int invalidCouponSize;
    public RespCoupon coupon;
    public long useCouponForDisplay;
    public RespCheckVoucher voucher;
}
