package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks the card gateway to authorize (pay) a trade; isSaveCardNo 1 keeps the card for later.
 */
public class DF3dsPayParams extends ApiParam {
    public String tradeNo;
    public int isSaveCardNo;

    public DF3dsPayParams(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public DF3dsPayParams(String tradeNo, int isSaveCardNo) {
        this.tradeNo = tradeNo;
        this.isSaveCardNo = isSaveCardNo;
    }
}
