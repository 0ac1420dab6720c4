package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * A ware that cannot be delivered in the chosen time slot, with why (out of stock, not in range)
 * and how many the order holds.
 */
public class RespShipUnavailableWare implements Serializable {

    public String name;
    public String imgUrl;
    public String packingSpecification;
    public int count;
    public int stock;
    /** 1 ware, 2 gift, 3 gift voucher. */
    public int wareType;
    public int wareUnavailableType;
    public String wareUnavailableTypeDesc;
}
