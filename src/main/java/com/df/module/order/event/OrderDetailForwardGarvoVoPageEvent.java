package com.df.module.order.event;

import com.df.framework.module.event.BaseEvent;

import java.util.HashMap;

/**
 * Asks the order detail page to open a ware's detail page with the ware's move-in values.
 */
public class OrderDetailForwardGarvoVoPageEvent extends BaseEvent {
    public HashMap<String, Object> magicMoveSet;

    public OrderDetailForwardGarvoVoPageEvent(HashMap<String, Object> magicMoveSet) {
        this.magicMoveSet = magicMoveSet;
    }
}
