package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the home page to hide or show the address line of its nav bar.
 */
public class HomeNavBarAddressEvent extends BaseEvent {
    public boolean isHide;

    public HomeNavBarAddressEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
