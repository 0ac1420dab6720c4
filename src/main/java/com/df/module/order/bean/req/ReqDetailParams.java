package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one order's detail; dBusiness names the business the order page was opened from.
 */
public class ReqDetailParams extends ApiParam {
    public String orderId;
    public String dBusiness;

    public ReqDetailParams(String orderId) {
        this.orderId = orderId;
    }
}
