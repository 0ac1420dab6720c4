/*
 * Request fields naming an order and a user, sent to look up the stamps that order earned.
 */
package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * 查询订单领取的邮票
 */
public class ReqOrderStampDetailParams extends ApiParam {

    public String orderId;

    public String userId;

    public ReqOrderStampDetailParams(String orderId, String userId) {
        this.orderId = orderId;
        this.userId = userId;
    }
}
