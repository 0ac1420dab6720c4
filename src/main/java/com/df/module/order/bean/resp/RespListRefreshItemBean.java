package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * Which order row of the order list an action touched: the order, its list page and its position.
 */
public class RespListRefreshItemBean implements INoConfuse {
    public String orderId;
    public int pageIndex;
    public int itemPos;
}
