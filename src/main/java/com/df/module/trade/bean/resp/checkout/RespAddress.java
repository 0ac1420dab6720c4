package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.other.INoConfuse;

/**
 * The address module of the checkout: the address the order goes to.
 */
public class RespAddress implements INoConfuse {
    public CheckoutAddr currentAddr;
}
