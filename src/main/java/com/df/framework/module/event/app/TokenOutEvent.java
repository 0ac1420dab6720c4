package com.df.framework.module.event.app;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the login token expired; carries the message to show and the server code.
 */
public class TokenOutEvent extends BaseEvent {
    public String msg;
    public String code;

    public TokenOutEvent(String msg, String code) {
        this.msg = msg;
        this.code = code;
    }
}
