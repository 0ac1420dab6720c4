package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after a ware was removed from the collection.
 */
public class CollectionUpdateEvent extends BaseEvent {
    public long sku;

    public CollectionUpdateEvent(long sku) {
        this.sku = sku;
    }
}
