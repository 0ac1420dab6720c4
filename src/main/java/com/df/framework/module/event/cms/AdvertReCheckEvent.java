package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks pages to check their pop-up adverts again.
 */
public class AdvertReCheckEvent extends BaseEvent {
}
