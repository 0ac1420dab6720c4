package com.df.framework.module.event.cms;

import com.df.framework.module.event.BaseEvent;

/**
 * Hides the address tip on the home page.
 */
public class AddressTipHideEvent extends BaseEvent {
}
