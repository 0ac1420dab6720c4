package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Binds the phone the user calls from to an order's courier relay number.
 */
public class ReqBindUserHulkInfoParams extends ApiParam {
    public String deliveryPhone;
    public String orderId;
    public String userPhone;

    public ReqBindUserHulkInfoParams(String deliveryPhone, String orderId, String userPhone) {
        this.deliveryPhone = deliveryPhone;
        this.orderId = orderId;
        this.userPhone = userPhone;
    }
}
