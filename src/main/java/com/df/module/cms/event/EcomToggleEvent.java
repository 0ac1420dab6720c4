package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * The e-commerce home's store toggle: whether it shows, its data type (1 = one store) and the vendor store ids.
 */
public class EcomToggleEvent extends BaseEvent {
    public boolean isShow;
    public int toggleDataType;
    public String vendorStoreIds;

    public EcomToggleEvent(boolean isShow, int toggleDataType, String vendorStoreIds) {
        this.isShow = isShow;
        this.toggleDataType = toggleDataType;
        this.vendorStoreIds = vendorStoreIds;
    }
}
