package com.df.framework.module.event.web;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks web pages to show or hide their free-shipping progress.
 */
public class UpdateFreeShipFlagEvent extends BaseEvent {
    public boolean isShow;

    public UpdateFreeShipFlagEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
