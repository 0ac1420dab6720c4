package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (nearby store info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class NearbyStoreInfo implements INoConfuse, Serializable {
    public String storeId;
    public String venderId;
    public String logo;
    public String storeName;
    public String deliveryFeeDesc;
    public String deliveryTimeDesc;
    public String deliveryPickupDesc;
}
