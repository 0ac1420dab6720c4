package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the host app for the quick checkout status before opening a resource.
 */
public class GetQuickCheckoutStatusEvent extends BaseEvent {
    public String resource;
    public int deliveryWay;
    public String targetJumpUrl;
    public boolean needToShow;
    public String jumpUrl;
    public int mEcomItemType;

    public GetQuickCheckoutStatusEvent(String resource) {
        this.resource = resource;
    }

}
