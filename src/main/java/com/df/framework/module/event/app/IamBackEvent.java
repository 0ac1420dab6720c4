package com.df.framework.module.event.app;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the app returns to the foreground.
 */
public class IamBackEvent extends BaseEvent {
}
