package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;
import com.df.module.cms.views.photo.LocalMedia;

/**
 * Posted when a picture in the picker grid is checked or unchecked.
 */
public class PictureSelectCheckedEvent extends BaseEvent {
    public LocalMedia media;

    public PictureSelectCheckedEvent(LocalMedia media) {
        this.media = media;
    }
}
