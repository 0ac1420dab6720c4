package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order detail page to close, for example after the order was deleted.
 */
public class OrderDetailBackEvent extends BaseEvent {
}
