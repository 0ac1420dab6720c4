package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the startup coupon dialog shows (true) or closes (false), with the store it was for.
 */
public class HomeAdvertDialogEvent extends BaseEvent {
    public boolean isShow;
    public String storeId;

    public HomeAdvertDialogEvent(boolean isShow, String storeId) {
        this.isShow = isShow;
        this.storeId = storeId;
    }
}
