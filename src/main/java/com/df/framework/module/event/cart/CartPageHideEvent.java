package com.df.framework.module.event.cart;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the cart page is hidden.
 */
public class CartPageHideEvent extends BaseEvent {
}
