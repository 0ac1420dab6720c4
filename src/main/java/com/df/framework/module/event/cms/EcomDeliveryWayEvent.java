package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the delivery way of the e-commerce home changed.
 */
public class EcomDeliveryWayEvent extends BaseEvent {
    public int deliveryWay;

    public EcomDeliveryWayEvent(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }
}
