package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The tags offered per star score for rating an order's delivery and cashier service.
 */
public class RespWaresEvaluateInfo implements INoConfuse {
    public List<RespWareNormVOList> deliveryService;
    public List<RespWareNormVOList> cashierService;
}
