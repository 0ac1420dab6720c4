package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (no address operation bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class NoAddressOperationBean implements INoConfuse, Serializable {
    public String sku;
    public int count;
    public boolean isDelete;
    public double price;
    public String storeId;
    public int sourceType;

    public NoAddressOperationBean(String sku, int count, boolean isDelete, double price, String storeId, int sourceType) {
        this.sku = sku;
        this.count = count;
        this.isDelete = isDelete;
        this.price = price;
        this.storeId = storeId;
        this.sourceType = sourceType;
    }
}
