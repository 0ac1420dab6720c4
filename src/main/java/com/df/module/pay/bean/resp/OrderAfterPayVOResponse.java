package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The payment result of an order.
 */
public class OrderAfterPayVOResponse implements INoConfuse, Serializable {
    public OrderAfterPayVO orderAfterPayVO;
}
