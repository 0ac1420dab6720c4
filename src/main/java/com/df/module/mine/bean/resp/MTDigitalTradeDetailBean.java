package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of digital card trade records and the total number of records.
 */
public class MTDigitalTradeDetailBean extends BasePo {
    public List<CardTradeRecordItem> records;
    public int total;
}
