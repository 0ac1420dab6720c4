package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after the address list changed; isDelete tells whether an address was deleted.
 */
public class AddressListChangedBusEvent extends BaseEvent {
    public boolean isDelete;

    public AddressListChangedBusEvent(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
