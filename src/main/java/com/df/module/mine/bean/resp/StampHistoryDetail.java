/*
 * Plain record of one stamp history entry. issueCount and both times are kept as strings, while
 * voucherCount and stampConsumption are longs. It implements INoConfuse and adds no behaviour.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.other.INoConfuse;

public class StampHistoryDetail implements INoConfuse {

    /**
     * 标识
     */
    public String referenceNo;

    /**
     * 集点券名称
     */
    public String voucherName;

    /**
     * 发行数量
     */
    public String issueCount;

    /**
     * 发行时间
     */
    public String issueTime;

    /**
     * 兑换时间
     */
    public String redeemTime;

    /**
     * 点券数量
     */
    public long voucherCount;

    /**
     * 点券消费
     */
    public long stampConsumption;
}
