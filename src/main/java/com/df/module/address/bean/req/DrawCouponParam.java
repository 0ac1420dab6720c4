/*
 * Holds only the coupon's int id, which the constructor copies without a range check, so zero is
 * kept.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Draws one coupon.
 */
public class DrawCouponParam extends ApiParam {
    public int couponId;

    public DrawCouponParam(int couponId) {
        this.couponId = couponId;
    }
}
