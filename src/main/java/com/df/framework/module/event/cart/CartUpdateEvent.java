/*
 * Carries cart data after a cart action, together with a store id and a callback type that is
 * compared against the TYPE constants. The constructor sets only those three, so pageType stays
 * null and needForward false until a caller assigns them.
 */
package com.df.framework.module.event.cart;

import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.event.BaseEvent;

public class CartUpdateEvent extends BaseEvent {

    public static int TYPE_GET = 0;
    public static int TYPE_ADD = 1;
    public static int TYPE_UPDATE = 2;
    public static int TYPE_BUY_AGAIN = 4;

    /** 更新后的数据*/
    public RespCartData respCartData;
    /** 店铺id */
    public String storeId;

    public String pageType;
    /** 回调的类型 */
    public int type;

    public boolean needForward;

    public CartUpdateEvent(RespCartData respCartData, String storeId, int type) {
        this.storeId = storeId;
        this.respCartData = respCartData;
        this.type = type;
    }
}
