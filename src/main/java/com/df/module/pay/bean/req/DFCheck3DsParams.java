package com.df.module.pay.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks the card gateway how the 3-D Secure check of a trade went.
 */
public class DFCheck3DsParams extends ApiParam {
    public String tradeNo;

    public DFCheck3DsParams(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
