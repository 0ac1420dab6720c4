package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the home page to run its enter action (0 from a business pager, 1 from an activity view).
 */
public class HomeEnterActionEvent extends BaseEvent {
    public int from;

    public HomeEnterActionEvent(int from) {
        this.from = from;
    }
}
