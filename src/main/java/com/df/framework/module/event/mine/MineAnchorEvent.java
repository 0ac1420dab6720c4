package com.df.framework.module.event.mine;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the mine page to scroll to an anchor.
 */
public class MineAnchorEvent extends BaseEvent {
}
