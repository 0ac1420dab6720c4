package com.df.framework.module.event.category;

import com.df.framework.module.event.BaseEvent;

/**
 * Tells the main container whether the footer bar is visible after returning from an H5 page.
 */
public class ReturnH5UpdateEvent extends BaseEvent {
    public boolean isVisible;

    public ReturnH5UpdateEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }
}
