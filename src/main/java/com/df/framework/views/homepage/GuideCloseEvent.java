package com.df.framework.views.homepage;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a home page guide overlay is closed.
 */
public class GuideCloseEvent extends BaseEvent {
}
