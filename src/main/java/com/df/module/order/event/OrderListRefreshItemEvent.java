package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order list to reload the row an order action touched, or to drop it when the order was deleted.
 */
public class OrderListRefreshItemEvent extends BaseEvent {
    /** The row's order changed: load it again. */
    public static final int TYPE_NO_CLICKS_BTN = 1;
    /** The row's order was deleted: remove it. */
    public static final int TYPE_DELETE_ITEM = 2;

    public int type;

    public OrderListRefreshItemEvent(int type) {
        this.type = type;
    }
}
