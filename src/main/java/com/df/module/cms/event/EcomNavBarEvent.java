package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the e-commerce home to hide or show its info header.
 */
public class EcomNavBarEvent extends BaseEvent {
    public boolean isHide;

    public EcomNavBarEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
