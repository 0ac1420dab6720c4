package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the host app to open a resource in the browser.
 */
public class OpenBrowserEvent extends BaseEvent {
    public String resource;

    public OpenBrowserEvent(String resource) {
        this.resource = resource;
    }
}
