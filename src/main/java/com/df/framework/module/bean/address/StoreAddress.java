package com.df.framework.module.bean.address;

import org.litepal.crud.LitePalSupport;

/**
 * The address last used with a store, per user (a LitePal table): the address as AddrBean JSON,
 * with the time it was saved.
 */
public class StoreAddress extends LitePalSupport {
    private String userId;
    private String storeId;
    private String addressId;
    private String poiId;
    private String addrBeanJsonStr;
    private long time;

    public StoreAddress() {
    }

    public StoreAddress(String userId, String storeId, String addressId, String poiId, String addrBeanJsonStr) {
        this.userId = userId;
        this.storeId = storeId;
        this.addressId = addressId;
        this.poiId = poiId;
        this.addrBeanJsonStr = addrBeanJsonStr;
        this.time = System.currentTimeMillis();
    }

    public String getAddrBeanJsonStr() {
        return addrBeanJsonStr;
    }

    public long getTime() {
        return time;
    }
}
