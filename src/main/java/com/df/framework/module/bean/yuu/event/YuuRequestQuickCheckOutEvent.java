package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the host app to start a quick checkout, then go to jumpUrl.
 */
public class YuuRequestQuickCheckOutEvent extends BaseEvent {
    public String jumpUrl;

    public YuuRequestQuickCheckOutEvent(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
