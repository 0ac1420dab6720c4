package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * The home list's vertical scroll offset, so the home page restyles its top bar.
 */
public class HomeScrollDyEvent extends BaseEvent {
    public int scrollDy;

    public HomeScrollDyEvent(int scrollDy) {
        this.scrollDy = scrollDy;
    }
}
