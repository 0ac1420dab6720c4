/*
 * Request fields keyed by order id. The constructors set only the id, or the id and isSort, so
 * isSort stays null and the int fields stay zero unless assigned.
 */
package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

public class ReqParams extends ApiParam {
    public String orderId;
    public Boolean isSort;
    public int saleType;
    public int shipmentType;
    public int packPickFlag;

    public ReqParams() {
    }

    public ReqParams(String orderId) {
        this.orderId = orderId;
    }

    public ReqParams(String orderId, boolean isSort) {
        this.orderId = orderId;
        this.isSort = isSort;
    }
}
