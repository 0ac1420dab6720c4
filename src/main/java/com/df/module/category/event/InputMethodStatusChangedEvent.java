package com.df.module.category.event;

/**
 * Posted when the soft keyboard shows or hides, with its height.
 */
public class InputMethodStatusChangedEvent {
    public boolean isShow;
    public int keyboardHeight;

    public InputMethodStatusChangedEvent(boolean isShow, int keyboardHeight) {
        this.isShow = isShow;
        this.keyboardHeight = keyboardHeight;
    }
}
