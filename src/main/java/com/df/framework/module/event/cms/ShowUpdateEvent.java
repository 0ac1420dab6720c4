package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the app to show the update check; value comes from the H5 page.
 */
public class ShowUpdateEvent extends BaseEvent {
    public String value;

    public ShowUpdateEvent(String value) {
        this.value = value;
    }
}
