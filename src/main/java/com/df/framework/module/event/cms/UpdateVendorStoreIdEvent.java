package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries the vendor and store ids chosen on the e-commerce home.
 */
public class UpdateVendorStoreIdEvent extends BaseEvent {
    public int vendorId;
    public String storeIds;

    public UpdateVendorStoreIdEvent(int vendorId, String storeIds) {
        this.vendorId = vendorId;
        this.storeIds = storeIds;
    }
}
