package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries the front gateway action code of a response.
 */
public class GatewayActionEvent extends BaseEvent {
    public String action;

    public GatewayActionEvent(String action) {
        this.action = action;
    }
}
