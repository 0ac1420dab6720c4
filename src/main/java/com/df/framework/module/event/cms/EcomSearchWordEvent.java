package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the e-commerce home to refresh its search words.
 */
public class EcomSearchWordEvent extends BaseEvent {
}
