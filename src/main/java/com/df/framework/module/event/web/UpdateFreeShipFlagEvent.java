package com.df.framework.module.event.web;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks web pages to update their free-shipping flag.
 */
public class UpdateFreeShipFlagEvent extends BaseEvent {
}
