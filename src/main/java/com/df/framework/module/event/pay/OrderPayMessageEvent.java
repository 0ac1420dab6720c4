package com.df.framework.module.event.pay;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries a message to show on the cashier page.
 */
public class OrderPayMessageEvent extends BaseEvent {
    public String message;

    public OrderPayMessageEvent(String message) {
        this.message = message;
    }
}
