package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Cancels an order together with the orders made with it, with the reason the user chose.
 */
public class ReqCancelOtherParams extends ApiParam {
    public String orderId;
    public int reasonId;
    public String reasonName;

    public ReqCancelOtherParams(String orderId, int reasonId, String reasonName) {
        this.orderId = orderId;
        this.reasonId = reasonId;
        this.reasonName = reasonName;
    }
}
