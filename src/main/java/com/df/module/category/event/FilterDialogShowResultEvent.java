package com.df.module.category.event;

/**
 * Posted when the filter dialog's show-results button is tapped; says whether it was the main filter page.
 */
public class FilterDialogShowResultEvent {
    public boolean isMainFilterPage;

    public FilterDialogShowResultEvent(boolean isMainFilterPage) {
        this.isMainFilterPage = isMainFilterPage;
    }
}
