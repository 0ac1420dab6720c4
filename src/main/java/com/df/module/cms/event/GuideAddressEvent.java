package com.df.module.cms.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the home page to show its address guide.
 */
public class GuideAddressEvent extends BaseEvent {
}
