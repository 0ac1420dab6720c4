package com.df.module.order.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the reasons to cancel an order of the given dictionary type and trade type.
 */
public class ReqCancelReasonsParams extends ApiParam {
    public String dictType;
    public String status;
    public String tradeType;

    public ReqCancelReasonsParams(String dictType, String status) {
        this.dictType = dictType;
        this.status = status;
    }
}
