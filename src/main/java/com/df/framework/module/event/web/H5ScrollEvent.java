package com.df.framework.module.event.web;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries the scroll type of an H5 page so that the footer animates.
 */
public class H5ScrollEvent extends BaseEvent {
    public int scrollType;

    public H5ScrollEvent(int scrollType) {
        this.scrollType = scrollType;
    }
}
