package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * The wares of one store in the checkout, with the store's ids, logo, how it performs the order,
 * its price, and whether the ware group is shown open.
 */
public class RespOrderStoreWares implements Serializable {
    public List<RespWareVO> wares;
    public boolean isWareGroupOpen;
    public String venderId;
    public String storeId;
    public String storeLogo;
    public String performanceTypeStr;
    public long storeActualPrice;
}
