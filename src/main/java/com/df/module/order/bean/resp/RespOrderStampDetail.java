/*
 * Response holding an order's stamp totals, split into repeatable and collectable stamps, each
 * with a count string and a StampsDetail list.
 */
package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

public class RespOrderStampDetail implements INoConfuse {

    /**
     * 订单总获取邮票数量
     */
    public String totalStampQty;

    /**
     * 可重复领取的邮票
     */
    public List<StampsDetail> repeatableStamps;

    /**
     * 可重复领取的邮票数量
     */
    public String repeatableStampQty;

    /**
     * 不可重复领取的邮票总数量
     */
    public String collectableStampQty;

    /**
     * 不可重复领取的邮票列表
     */
    public List<StampsDetail> collectableStamps;
}
