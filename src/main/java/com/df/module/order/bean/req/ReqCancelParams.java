/*
 * The request body for cancelling one order. OrderCancelPage serializes it with toJsonString,
 * passes null for remark and reasonCode, and casts the chosen RespDict's long id down to reasonId.
 */
package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Cancels an order with the reason the user chose.
 */
public class ReqCancelParams extends ApiParam {
    public String orderId;
    public String remark;
    public String reasonCode;
    public int reasonId;
    public String reasonName;

    public ReqCancelParams(String orderId, String remark, String reasonCode, int reasonId, String reasonName) {
        this.orderId = orderId;
        this.remark = remark;
        this.reasonCode = reasonCode;
        this.reasonId = reasonId;
        this.reasonName = reasonName;
    }
}
