package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for one page of digital card trade records, optionally within a time range.
 */
public class MTDigitalTradeDetailParams extends ApiParam {
    public String pageNo;
    public String pageSize;
    public String startTime;
    public String endTime;

    public MTDigitalTradeDetailParams(String pageNo, String pageSize, String startTime, String endTime) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
