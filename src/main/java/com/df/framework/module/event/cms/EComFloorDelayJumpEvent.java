package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries a floor resource URL whose jump waits until the e-commerce home is shown.
 */
public class EComFloorDelayJumpEvent extends BaseEvent {
    public String resource;

    public EComFloorDelayJumpEvent(String resource) {
        this.resource = resource;
    }
}
