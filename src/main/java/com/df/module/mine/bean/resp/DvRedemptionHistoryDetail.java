/*
 * Plain record of one redemption entry: count, date, store, time text and a UTC time as a long. It
 * implements INoConfuse and does not extend BasePo.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.other.INoConfuse;

public class DvRedemptionHistoryDetail implements INoConfuse {

    /**
     * 兑换次数
     */
    public int redemptionCount;

    /**
     * 兑换日期
     */
    public String redemptionDate;

    /**
     * 兑换门店
     */
    public String redemptionStore;

    /**
     * 兑换时间
     */
    public String redemptionTime;

    /**
     * 兑换时间
     */
    public long redemptionUtc;
}
