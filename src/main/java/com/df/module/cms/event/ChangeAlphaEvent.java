package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * The theme page header's alpha (0 transparent, 1 opaque), for its action bar.
 */
public class ChangeAlphaEvent extends BaseEvent {
    public float alpha;

    public ChangeAlphaEvent(float alpha) {
        this.alpha = alpha;
    }
}
