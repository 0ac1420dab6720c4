package com.df.framework.module.event;

/**
 * Asks pages to reload their data, for example after login.
 */
public class RefreshEvent extends BaseEvent {
    public boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
