package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * The store the order is placed with: its ids, logo and how it performs the order.
 */
public class RespCheckoutStoreInfo implements Serializable {
    public String storeId;
    public String vendorId;
    public String storeLogo;
    public int performanceType;
    public String performanceTypeStr;
    public double latitude;
    public double longitude;
    public int businessCode;
}
