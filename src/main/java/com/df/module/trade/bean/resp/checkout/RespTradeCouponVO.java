package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * One chosen coupon as sent back to the server with a cart or checkout request: its code and the
 * store it belongs to.
 */
public class RespTradeCouponVO implements Serializable {

    public String couponCode;
    public int storeId;

    /** Builds the entry for a coupon the user picked from the valid list. */
    public static RespTradeCouponVO fromCouponValid(String couponCode, int storeId) {
        RespTradeCouponVO vo = new RespTradeCouponVO();
        vo.couponCode = couponCode;
        vo.storeId = storeId;
        return vo;
    }
}
