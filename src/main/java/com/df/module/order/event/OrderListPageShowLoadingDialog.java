package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order list page to show its loading dialog while an order action runs.
 */
public class OrderListPageShowLoadingDialog extends BaseEvent {
}
