package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One trade record of the digital card; income 1 means money came in, create is a millisecond
 * timestamp.
 */
public class CardTradeRecordItem extends BasePo {
    public String chanelDesc;
    public String tradeNo;
    public String amountDesc;
    public int income;
    public String create;
}
