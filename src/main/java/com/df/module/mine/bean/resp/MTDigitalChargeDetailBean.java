package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The top-up records of the digital card.
 */
public class MTDigitalChargeDetailBean extends BasePo {
    public List<CardChargeRecordItem> data;
}
