package com.df.module.category.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a search result list scrolls so that the navigation bar hides or shows.
 */
public class ScrollNavigationBarEvent extends BaseEvent {
    public boolean isHide;

    public ScrollNavigationBarEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
