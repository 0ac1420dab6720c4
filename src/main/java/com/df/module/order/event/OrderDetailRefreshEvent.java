package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order detail page to load the order again.
 */
public class OrderDetailRefreshEvent extends BaseEvent {
}
