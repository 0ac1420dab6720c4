package com.df.framework.module.event;

/**
 * Carries the vendor/store id list of the current stores after a toggle.
 */
public class UpdateVenderStoreIdEvent extends BaseEvent {
    public String vendorStoreIds;

    public UpdateVenderStoreIdEvent(String vendorStoreIds) {
        this.vendorStoreIds = vendorStoreIds;
    }
}
