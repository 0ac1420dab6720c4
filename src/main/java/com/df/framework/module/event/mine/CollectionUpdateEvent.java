package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after a ware was removed from the collection.
 */
public class CollectionUpdateEvent extends BaseEvent {
    public String sku;

    public CollectionUpdateEvent(String sku) {
        this.sku = sku;
    }
}
