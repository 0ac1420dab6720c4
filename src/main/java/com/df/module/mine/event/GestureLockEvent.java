package com.df.module.mine.event;

/**
 * Posted when the gesture lock was set, changed or turned off (actionState 0, 1, 2): result is the
 * lock's new on/off state, message an optional note for the user.
 */
public class GestureLockEvent {
    public int actionState;
    public boolean result;
    public String message;
}
