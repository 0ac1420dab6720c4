package com.df.framework.module.event;

/**
 * Posted when the cover of a bottom navigation tab is clicked; carries the tab type.
 */
public class MainNavBarTabCoverClickedEvent extends BaseEvent {
    public int type;

    public MainNavBarTabCoverClickedEvent(int type) {
        this.type = type;
    }
}
