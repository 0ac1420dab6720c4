/*
 * Three constructors let a sender fill in only what it knows: the state alone, the state with an
 * order number, or both with a trade number. Fields it leaves unset stay null.
 */
package com.df.framework.module.event.pay;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries the result of a payment as the cashier reports it; payResultState 1000 means paid.
 */
public class OrderPayResultEvent extends BaseEvent {
    public String orderNo;
    public int payResultState;
    public String cyberTradeNo;

    /**
     * Leaves both orderNo and cyberTradeNo null.
     */
    public OrderPayResultEvent(int payResultState) {
        this.payResultState = payResultState;
    }

    public OrderPayResultEvent(String orderNo, int payResultState) {
        this.orderNo = orderNo;
        this.payResultState = payResultState;
    }

    public OrderPayResultEvent(String orderNo, int payResultState, String cyberTradeNo) {
        this.orderNo = orderNo;
        this.payResultState = payResultState;
        this.cyberTradeNo = cyberTradeNo;
    }
}
