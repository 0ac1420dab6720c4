package com.df.module.category.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a ware has been browsed, so that ware lists redraw their browsed marks.
 */
public class WareBrowserEvent extends BaseEvent {
}
