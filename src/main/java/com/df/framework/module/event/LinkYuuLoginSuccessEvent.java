/*
 * Marker event with no fields; its type alone carries the signal.
 */
package com.df.framework.module.event;

public class LinkYuuLoginSuccessEvent extends BaseEvent {
}
