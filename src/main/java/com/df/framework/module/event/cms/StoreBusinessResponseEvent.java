package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the store business response arrived.
 */
public class StoreBusinessResponseEvent extends BaseEvent {
}
