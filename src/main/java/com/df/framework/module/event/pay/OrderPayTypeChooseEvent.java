/*
 * Event carrying a chosen pay way code and a sign number, both set only by the constructor.
 */
package com.df.framework.module.event.pay;

import com.df.framework.module.event.BaseEvent;

public class OrderPayTypeChooseEvent extends BaseEvent {

    public int payWay;
    public String signNum;

    public OrderPayTypeChooseEvent(int payWays, String signNum) {
        this.payWay = payWays;
        this.signNum = signNum;
    }
}
