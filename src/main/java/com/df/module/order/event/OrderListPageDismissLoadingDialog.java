package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order list page to hide its loading dialog when an order action ended.
 */
public class OrderListPageDismissLoadingDialog extends BaseEvent {
}
