package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.RespCoupon;

import java.io.Serializable;

/**
 * The answer to checking a coupon: the coupons of the order as they now stand.
 */
public class RespCouponCheck implements Serializable {
    public RespCoupon couponVO;
}
