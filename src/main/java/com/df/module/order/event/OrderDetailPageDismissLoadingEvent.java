package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order detail page to hide its loading dialog when an order action ended.
 */
public class OrderDetailPageDismissLoadingEvent extends BaseEvent {
}
