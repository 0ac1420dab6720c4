package com.df.module.trade.event;

import com.df.framework.module.bean.trade.RespCoupon;

/**
 * The outcome of checking a coupon on the coupon select view: type 1 carries the coupons the
 * server now holds checked, type 2 an error message, type 3 asks the page to show its tip.
 */
public class CheckCouponEvent {
    public int type;
    public RespCoupon coupon;
    public String errorMsg;

    public static CheckCouponEvent getCheckCouponEvent(RespCoupon coupon) {
        CheckCouponEvent event = new CheckCouponEvent();
        event.type = 1;
        event.coupon = coupon;
        return event;
    }

    public static CheckCouponEvent getCheckCouponErrorEvent(String errorMsg) {
        CheckCouponEvent event = new CheckCouponEvent();
        event.type = 2;
        event.errorMsg = errorMsg;
        return event;
    }

    public static CheckCouponEvent getCheckCouponTipEvent() {
        CheckCouponEvent event = new CheckCouponEvent();
        event.type = 3;
        return event;
    }
}
