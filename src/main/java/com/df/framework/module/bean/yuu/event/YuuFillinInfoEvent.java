package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the host app to let the user fill in member information, then go to jumpUrl.
 */
public class YuuFillinInfoEvent extends BaseEvent {
    public String jumpUrl;
    public String popupType;

    public YuuFillinInfoEvent(String jumpUrl, String popupType) {
        this.jumpUrl = jumpUrl;
        this.popupType = popupType;
    }
}
