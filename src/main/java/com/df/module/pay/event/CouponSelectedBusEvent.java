package com.df.module.pay.event;

import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.BaseEvent;

/**
 * Tells the cashier that a pay coupon was chosen for a pay way: the pay way and the coupon's index.
 */
public class CouponSelectedBusEvent extends BaseEvent {
    public CashierPayTypeInfo mCashierPayTypeInfo;
    public int mCouponIndex;
}
