package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

/**
 * The submit bar of the checkout: the price the order costs.
 */
public class RespSubmit implements INoConfuse {
    public int orderPrice;
    public boolean disabled;
}
