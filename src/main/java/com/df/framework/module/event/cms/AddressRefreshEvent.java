package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after the current address was refreshed.
 */
public class AddressRefreshEvent extends BaseEvent {
    public boolean changed;

    public AddressRefreshEvent(boolean changed) {
        this.changed = changed;
    }
}
