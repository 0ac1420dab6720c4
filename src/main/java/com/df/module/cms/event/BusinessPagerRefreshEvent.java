package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the visible business pager of the home page to reload its floors.
 */
public class BusinessPagerRefreshEvent extends BaseEvent {
}
