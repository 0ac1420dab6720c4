package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a page is opened from the yuu SDK: the page it was opened from and the resource opened.
 */
public class YuuOpenPageEvent extends BaseEvent {
    public String fromPage;
    public String resource;

    public YuuOpenPageEvent(String fromPage, String resource) {
        this.fromPage = fromPage;
        this.resource = resource;
    }
}
