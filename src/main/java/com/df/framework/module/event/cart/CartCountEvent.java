package com.df.framework.module.event.cart;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the cart ware count changed.
 */
public class CartCountEvent extends BaseEvent {
}
