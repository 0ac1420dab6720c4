package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted on login (type 0) and logout (type 1).
 */
public class LoginActionEvent extends BaseEvent {
    public int type;

    public LoginActionEvent(int type) {
        this.type = type;
    }
}
