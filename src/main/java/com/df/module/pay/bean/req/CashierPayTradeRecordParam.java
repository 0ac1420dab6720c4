package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the trade record (pay status) of a trade.
 */
public class CashierPayTradeRecordParam extends ApiParam {
    public String tradeNo;

    public CashierPayTradeRecordParam(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
