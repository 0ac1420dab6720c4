/*
 * One stamp issue within an order's stamp response: the activity, its member ids and how many
 * stamps were issued, all as strings.
 */
package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

public class StampsDetail implements INoConfuse{

    /**
     * 活动Id
     */
    public String activityId;

    /**
     * 活动名称
     */
    public String activityName;

    /**
     * 供应商标代码
     */
    public String venderMemberId;

    /**
     * U的标识代码
     */
    public String memberIdYuu;

    /**
     * 发放张数
     */
    public String stampIssueQty;
}
