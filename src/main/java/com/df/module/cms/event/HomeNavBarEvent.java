package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * The home nav bar's shake action URL; an empty one turns shake-to-open off.
 */
public class HomeNavBarEvent extends BaseEvent {
    public String shakeAction;

    public HomeNavBarEvent(String shakeAction) {
        this.shakeAction = shakeAction;
    }
}
