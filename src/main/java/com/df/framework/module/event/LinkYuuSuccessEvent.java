/*
 * Event carrying one logo file path, set in the constructor.
 */
package com.df.framework.module.event;

public class LinkYuuSuccessEvent extends BaseEvent {

    public LinkYuuSuccessEvent(String logoFilePath){
        super();
        this.logoFilePath = logoFilePath;
    }
    public String logoFilePath;
}
