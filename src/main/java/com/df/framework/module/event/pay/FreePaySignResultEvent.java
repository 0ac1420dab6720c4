package com.df.framework.module.event.pay;

import com.df.framework.module.event.BaseEvent;

/**
 * Posted after a free-pay sign flow returned; mCurrentPage names the page that started it.
 */
public class FreePaySignResultEvent extends BaseEvent {
    public String mCurrentPage;

    public FreePaySignResultEvent(String mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }
}
