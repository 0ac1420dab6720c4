package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a shopping-history entry has been deleted.
 */
public class DeleteShoppingListDoneEvent extends BaseEvent {
}
