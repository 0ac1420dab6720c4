package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted to trigger the advert of a position, for example after the privacy consent.
 */
public class AdEvent extends BaseEvent {
    public int type;

    public AdEvent(int type) {
        this.type = type;
    }
}
