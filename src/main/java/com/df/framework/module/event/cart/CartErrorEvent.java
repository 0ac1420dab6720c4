package com.df.framework.module.event.cart;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a cart request failed; type holds one of the TYPE_ values.
 */
public class CartErrorEvent extends BaseEvent {
    public String errorCode;
    public String errorMsg;
    public int type;

    public CartErrorEvent(String errorCode, String errorMsg, int type) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.type = type;
    }

    public static final int TYPE_GET = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_UPDATE = 2;
}
