package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one order of the order list.
 */
public class ReqSingleOrderInfoParams extends ApiParam {
    public String orderId;

    public ReqSingleOrderInfoParams(String orderId) {
        this.orderId = orderId;
    }
}
