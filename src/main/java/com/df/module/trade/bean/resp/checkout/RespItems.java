package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * One payment method offered at checkout: its type (sent back as the order's paymentType), its
 * name, and whether it is the chosen one.
 */
public class RespItems implements Serializable {

    public String type;
    public String name;
    public boolean checked;
}
