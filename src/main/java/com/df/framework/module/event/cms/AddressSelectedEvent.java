package com.df.framework.module.event.cms;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the user picks (or saves) a delivery address.
 */
public class AddressSelectedEvent extends BaseEvent {
    public RespAddress address;

    public AddressSelectedEvent(RespAddress address) {
        this.address = address;
    }
}
