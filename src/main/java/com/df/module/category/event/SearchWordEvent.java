package com.df.module.category.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the search words (the search box hints) have been loaded anew.
 */
public class SearchWordEvent extends BaseEvent {
}
