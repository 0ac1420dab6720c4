package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order detail page to show its loading dialog while an order action runs.
 */
public class OrderDetailPageShowLoadingEvent extends BaseEvent {
}
