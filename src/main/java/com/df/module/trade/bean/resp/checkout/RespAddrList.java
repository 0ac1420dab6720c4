package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.address.CheckoutAddr;

import java.io.Serializable;

/**
 * One row of the delivery address choice: the address and whether it is the one chosen.
 */
public class RespAddrList implements Serializable {
    public CheckoutAddr addr;
    public boolean checked;
}
