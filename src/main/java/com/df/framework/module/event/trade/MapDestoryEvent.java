package com.df.framework.module.event.trade;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the map view of the trade pages is destroyed.
 */
public class MapDestoryEvent extends BaseEvent {
}
