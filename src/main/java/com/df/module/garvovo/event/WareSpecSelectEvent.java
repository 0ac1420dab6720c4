package com.df.module.garvovo.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when another specification of the shown ware is chosen: the shown sku and the chosen one.
 */
public class WareSpecSelectEvent extends BaseEvent {
    public String currentSku;
    public String selectedSku;

    public WareSpecSelectEvent(String currentSku, String selectedSku) {
        this.currentSku = currentSku;
        this.selectedSku = selectedSku;
    }
}
