package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

/**
 * Tells the e-commerce home whether to show the delivery way dialog.
 */
public class ShowDialogEvent extends BaseEvent {
    public boolean needToShow;

    public ShowDialogEvent(boolean needToShow) {
        this.needToShow = needToShow;
    }
}
