package com.df.framework.module.event;

/**
 * Base type of the events posted on the event bus; subscribers taking BaseEvent tell them apart with instanceof.
 */
public class BaseEvent {
}
