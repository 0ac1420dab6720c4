package com.df.framework.module.event;

/**
 * Posted when the main advert dialog is clicked; carries the advert's target URL.
 */
public class MainAdvertClickEvent extends BaseEvent {
    public String targetUrl;

    public MainAdvertClickEvent(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
