package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks how to call the courier of an order.
 */
public class ReqContactDeliveryParams extends ApiParam {
    public String deliveryId;
    public String orderId;
    public int dialogMode;

    public ReqContactDeliveryParams(String deliveryId, String orderId, int dialogMode) {
        this.deliveryId = deliveryId;
        this.orderId = orderId;
        this.dialogMode = dialogMode;
    }
}
