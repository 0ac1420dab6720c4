package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One top-up record of the digital card; income 1 means money came in, tradeTime is a millisecond
 * timestamp.
 */
public class CardChargeRecordItem extends BasePo {
    public String tradeTypeDesc;
    public String orderNo;
    public String amountDesc;
    public int income;
    public String tradeTime;
}
