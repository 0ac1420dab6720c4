package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted when the user taps the order satisfaction survey on the order detail page.
 */
public class OrderNpsSurveyClickEvent extends BaseEvent {
}
