package com.df.framework.module.event.app;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the app configuration sync finished, with its result.
 */
public class SyncConfigurationEvent extends BaseEvent {
    public boolean syncConfigurationResult;

    public SyncConfigurationEvent(boolean syncConfigurationResult) {
        this.syncConfigurationResult = syncConfigurationResult;
    }
}
