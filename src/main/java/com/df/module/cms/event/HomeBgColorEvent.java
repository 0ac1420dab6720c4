package com.df.module.cms.event;

import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.event.BaseEvent;

/**
 * The style of the home business page now shown (null for the default), so the home page
 * colours its top bar, nav bar and tabs to match.
 */
public class HomeBgColorEvent extends BaseEvent {
    public TemplateStyle templateStyle;

    public HomeBgColorEvent(TemplateStyle templateStyle) {
        this.templateStyle = templateStyle;
    }
}
