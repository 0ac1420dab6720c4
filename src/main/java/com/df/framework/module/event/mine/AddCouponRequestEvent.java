package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the coupon page to add a coupon by its code.
 */
public class AddCouponRequestEvent extends BaseEvent {
    public String couponId;

    public AddCouponRequestEvent(String couponId) {
        this.couponId = couponId;
    }
}
