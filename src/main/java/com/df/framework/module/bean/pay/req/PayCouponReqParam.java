package com.df.framework.module.bean.pay.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (pay coupon req param), sent as JSON under the form key "param".
 */
public class PayCouponReqParam extends ApiParam {
    public String couponCode;
    public long actualValue;
    public long showPayFee;
    public String typeMainCode;

    public PayCouponReqParam(String couponCode, long actualValue, long showPayFee, String typeMainCode) {
        this.couponCode = couponCode;
        this.actualValue = actualValue;
        this.showPayFee = showPayFee;
        this.typeMainCode = typeMainCode;
    }
}
