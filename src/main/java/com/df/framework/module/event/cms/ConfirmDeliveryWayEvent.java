/*
 * Event holding a chosen delivery way. The one-argument constructor leaves isRefresh false and
 * targetJumpUrl null, while the three-argument form sets all three fields.
 */
package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

public class ConfirmDeliveryWayEvent extends BaseEvent {
    public int deliveryWay;
    public boolean isRefresh;
    public String targetJumpUrl;

    public ConfirmDeliveryWayEvent(int deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public ConfirmDeliveryWayEvent(int deliveryWay, boolean isRefresh, String targetJumpUrl) {
        this.deliveryWay = deliveryWay;
        this.isRefresh = isRefresh;
        this.targetJumpUrl = targetJumpUrl;
    }
}
