package com.df.framework.module.event.category;

import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.event.BaseEvent;

/**
 * Carries the cart's delivery expense so that pages can update their free-shipping progress.
 */
public class FreeShippingProgressUpdateEvent extends BaseEvent {
    public RespCartDeliveryExpense expenseDescInfo;

    public FreeShippingProgressUpdateEvent(RespCartDeliveryExpense expenseDescInfo) {
        this.expenseDescInfo = expenseDescInfo;
    }
}
