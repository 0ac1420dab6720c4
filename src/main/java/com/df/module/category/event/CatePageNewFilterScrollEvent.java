package com.df.module.category.event;

/**
 * Posted when the category ware list scrolls so that the filter head hides or shows.
 */
public class CatePageNewFilterScrollEvent {
    public boolean isHidden;

    public CatePageNewFilterScrollEvent(boolean isHidden) {
        this.isHidden = isHidden;
    }
}
