package com.df.framework.module.event.order;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order list to reload the page of the given index.
 */
public class OrderListRefreshEvent extends BaseEvent {
    public int pageIndex;

    public OrderListRefreshEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
