package com.df.framework.module.event.app;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted for every parsed response: type 2 with the message when the token expired (code 0011), type 1 otherwise.
 */
public class RequestMonitorEvent extends BaseEvent {
    public int type;
    public String msg;

    public RequestMonitorEvent(int type) {
        this.type = type;
    }

    public RequestMonitorEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
