package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The order type the user picked in the order type menu: its name and the order status it lists.
 */
public class RespTypeBean implements INoConfuse {
    public String orderName;
    public int orderStatus;
}
