package com.df.framework.media;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a home video floor starts playing, so that the business pager can pause, resume or
 * drop that floor's controller.
 */
public class HomeVideoAdvertFloorEvent extends BaseEvent {

    public NCVideoPlayerHomeFloorController controller;

    public HomeVideoAdvertFloorEvent(NCVideoPlayerHomeFloorController controller) {
        this.controller = controller;
    }
}
