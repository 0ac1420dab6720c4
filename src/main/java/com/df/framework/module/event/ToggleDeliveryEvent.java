package com.df.framework.module.event;

/**
 * Posted when the user picks a delivery way in the delivery dialogs.
 */
public class ToggleDeliveryEvent extends BaseEvent {
    public int deliveryWay;

    public ToggleDeliveryEvent(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }
}
