package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks home lists to refresh the item with this key; isRefrshPraise marks a refresh after a praise (like).
 */
public class RefreshHomeAdapterEvent extends BaseEvent {
    public boolean isRefrshPraise;
    public String key;

    public RefreshHomeAdapterEvent(boolean isRefrshPraise, String key) {
        this.isRefrshPraise = isRefrshPraise;
        this.key = key;
    }
}
