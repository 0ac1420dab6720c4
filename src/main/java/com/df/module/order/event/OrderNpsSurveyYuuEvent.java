package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted from an order row about the satisfaction survey of that order.
 */
public class OrderNpsSurveyYuuEvent extends BaseEvent {
    public String orderId;
    public boolean isYuuShowNpsView;

    public OrderNpsSurveyYuuEvent(String orderId, boolean isYuuShowNpsView) {
        this.orderId = orderId;
        this.isYuuShowNpsView = isYuuShowNpsView;
    }
}
