package com.df.module.cms.event;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a CMS content item (or its "more" link) is tapped: the item and the resource to open.
 */
public class CMSUpEvent extends BaseEvent {
    public IndexConfigPo config;
    public String resource;

    public CMSUpEvent(IndexConfigPo config, String resource) {
        this.config = config;
        this.resource = resource;
    }
}
