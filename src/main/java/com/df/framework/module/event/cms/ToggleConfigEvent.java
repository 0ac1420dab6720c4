package com.df.framework.module.event.cms;

import com.df.framework.module.bean.cms.resp.ToggleConfig;
import com.df.framework.module.event.BaseEvent;

/**
 * Carries the toggle configuration of the e-commerce home.
 */
public class ToggleConfigEvent extends BaseEvent {
    public ToggleConfig toggleConfig;

    public ToggleConfigEvent(ToggleConfig toggleConfig) {
        this.toggleConfig = toggleConfig;
    }
}
