package com.df.framework.module.event.web;

import com.df.framework.module.event.BaseEvent;

/**
 * Carries the result of a share action.
 */
public class ShareResultEvent extends BaseEvent {
}
