package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the host app to close the embedded (MPJ) mode.
 */
public class CloseSdkEvent extends BaseEvent {
}
