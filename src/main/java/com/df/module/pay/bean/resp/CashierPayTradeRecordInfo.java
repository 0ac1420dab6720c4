package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A trade's record: payStatus 10 means paid.
 */
public class CashierPayTradeRecordInfo implements INoConfuse, Serializable {
    public String tradeNo;
    public int payStatus;
}
