package com.df.module.order.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One ware of an order as the order list shows it; prices in cents.
 */
public class RespCheckoutWare extends BasePo {
    public String name;
    public String imgUrl;
    public String cornerUrl;
    public int count;
    public long promotionPrice;
    public long unitPrice;
    /** 2 shows the unit price struck through. */
    public int wareType;
}
