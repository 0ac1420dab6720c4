package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;

/**
 * Asks the invoice service for an order's e-receipt; getInvoiceReq holds customerId and orderId.
 */
public class ReqInvoiceParams extends ApiParam {
    public HashMap<String, Object> getInvoiceReq = new HashMap<>();
}
