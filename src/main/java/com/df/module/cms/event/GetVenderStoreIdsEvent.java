package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * The vendor store ids the e-commerce home loaded, and its type (0 = one store, 1 = several).
 */
public class GetVenderStoreIdsEvent extends BaseEvent {
    public String venderStoreIds;
    public int type;

    public GetVenderStoreIdsEvent(String venderStoreIds, int type) {
        this.venderStoreIds = venderStoreIds;
        this.type = type;
    }
}
