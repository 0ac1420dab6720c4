/*
 * Event with a source type, shipment type and error code. The no-argument constructor leaves all
 * three at 0, so fromSource then matches neither TYPE_ constant.
 */
package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

public class StoreCloseEvent extends BaseEvent{
    /**来自添加到购物车**/
    public static final int TYPE_ADD_TO_CART = 1;
    /**校验门店是否可以下单**/
    public static final int TYPE_CHECK_STORE_ENABLE = 2;

    public int fromSource;// 事件来源。

    public int shipmentType;

    public int errorCode;//操作的错误码
    //默认错误码为0
    public StoreCloseEvent() {

    }

    public StoreCloseEvent(int fromSource, int shipmentType, int errorCode) {
        this.fromSource = fromSource;
        this.shipmentType = shipmentType;
        this.errorCode = errorCode;
    }
}
