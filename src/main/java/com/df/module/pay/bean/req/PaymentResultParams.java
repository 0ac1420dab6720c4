package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the payment result of an order.
 */
public class PaymentResultParams extends ApiParam {
    public String orderId;

    public PaymentResultParams(String orderId) {
        this.orderId = orderId;
    }
}
