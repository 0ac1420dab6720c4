package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the member coupons of a card of a coupon type.
 */
public class WMCouponParams extends ApiParam {
    public String wmCardId;
    public String couponType;

    public WMCouponParams(String wmCardId, String couponType) {
        this.wmCardId = wmCardId;
        this.couponType = couponType;
    }
}
