package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the digital card's top-up records, optionally within a time range.
 */
public class MTDigitalChargeParams extends ApiParam {
    public String startTime;
    public String endTime;

    public MTDigitalChargeParams(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
