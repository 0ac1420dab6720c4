/*
 * Event carrying the resource id of an icon for a custom action bar.
 */
package com.df.framework.module.event.web;

import com.df.framework.module.event.BaseEvent;

public class UpdateCustomActionBarIconEvent extends BaseEvent {
    public int resId;

    public UpdateCustomActionBarIconEvent(int resId) {
        this.resId = resId;
    }
}
