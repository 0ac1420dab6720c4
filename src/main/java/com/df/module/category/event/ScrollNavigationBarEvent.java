package com.df.module.category.event;

/**
 * Posted when a search result list scrolls so that the navigation bar hides or shows.
 */
public class ScrollNavigationBarEvent {
    public boolean isHide;

    public ScrollNavigationBarEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
