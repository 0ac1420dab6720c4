package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the store or its business changed. Types: 0 business changed, 1 store changed, 3 business re-chosen, 4 refresh, 5 request failed, 7 adverts re-check, 8 switch store, 9 business loaded.
 */
public class StoreBusinessEvent extends BaseEvent {
    public int type;
    public boolean changeScene;

    public StoreBusinessEvent(int type) {
        this.type = type;
    }

    /**
     * True when the business of the store changed (types 0, 1 and 3), so that pages reload their data.
     */
    public static boolean isStoreBusiness(StoreBusinessEvent event) {
        return event != null && (event.type == 0 || event.type == 1 || event.type == 3);
    }

    /**
     * True when the store itself changed (type 1).
     */
    public static boolean isStoreChange(StoreBusinessEvent event) {
        return event != null && event.type == 1;
    }
}
