package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the trade record (pay status) of a card trade.
 */
public class PayTradeRecordParam extends ApiParam {
    public String tradeNo;

    public PayTradeRecordParam(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
