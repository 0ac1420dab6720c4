package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the order detail page to show the order satisfaction survey.
 */
public class OrderNpsSurveyOpenEvent extends BaseEvent {
    public boolean isYuuShowNpsView;
}
