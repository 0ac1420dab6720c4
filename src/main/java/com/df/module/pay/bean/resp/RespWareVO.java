package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One ware of a paid order, for the purchase report; prices in cents.
 */
public class RespWareVO implements INoConfuse, Serializable {
    public long skuId;
    public String wareName;
    public long wareNum;
    public long warePrice;
    public long warePromotionPrice;
}
