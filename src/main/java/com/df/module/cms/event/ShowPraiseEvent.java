package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after a praise (like) animation, with the two keys it was played for.
 */
public class ShowPraiseEvent extends BaseEvent {
    public boolean isShow;
    public String key;
    public String value;

    public ShowPraiseEvent(boolean isShow, String key, String value) {
        this.isShow = isShow;
        this.key = key;
        this.value = value;
    }
}
