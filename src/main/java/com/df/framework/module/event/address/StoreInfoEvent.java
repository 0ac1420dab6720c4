/*
 * Event pairing a list of CartItem store delivery entries with a show flag; the list reference is
 * stored as given, not copied.
 */
package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

import delivery.CartItem;

import java.util.List;

public class StoreInfoEvent extends BaseEvent {

    public List<CartItem>  storeDeliveryInfo;
    public boolean isShow;

    public StoreInfoEvent(List<CartItem> storeInfoList, boolean isShow) {
        super();
        this.storeDeliveryInfo = storeInfoList;
        this.isShow = isShow;

    }
}
