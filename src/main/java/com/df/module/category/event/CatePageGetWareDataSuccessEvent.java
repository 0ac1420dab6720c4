package com.df.module.category.event;

import com.df.framework.module.event.BaseEvent;
import com.df.module.category.bean.resp.WareSearchResult;

/**
 * Posted when the category ware list has loaded a search answer, so that the page can offer its
 * filters.
 */
public class CatePageGetWareDataSuccessEvent extends BaseEvent {
    public WareSearchResult response;

    public CatePageGetWareDataSuccessEvent(WareSearchResult response) {
        this.response = response;
    }
}
