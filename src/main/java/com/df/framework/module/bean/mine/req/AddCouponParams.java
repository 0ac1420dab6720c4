package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Redeems a coupon code into the user's coupons; sent as JSON under the form key "param".
 */
public class AddCouponParams extends ApiParam {
    /** The coupon code the user typed to redeem. */
    public String couponId;

    public AddCouponParams(String couponId) {
        this.couponId = couponId;
    }
}
