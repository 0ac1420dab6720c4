/*
 * Event carrying an item type code, with an optional jump URL that stays null when the
 * one-argument constructor is used.
 */
package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

public class StoreTypeEvent extends BaseEvent {

    public int mEcomItemType;
    public String jumpUrl;

    public StoreTypeEvent(int ecomItemType) {
        mEcomItemType = ecomItemType;
    }

    public StoreTypeEvent(int ecomItemType, String url) {
        mEcomItemType = ecomItemType;
        jumpUrl = url;
    }
}
