package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the usage rules of one offline coupon.
 */
public class CouponOfflineDescParams extends ApiParam {
    public String activityNo;
    public String cardNo;
    public String couponCode;

    public CouponOfflineDescParams(String activityNo, String cardNo, String couponCode) {
        this.activityNo = activityNo;
        this.cardNo = cardNo;
        this.couponCode = couponCode;
    }
}
