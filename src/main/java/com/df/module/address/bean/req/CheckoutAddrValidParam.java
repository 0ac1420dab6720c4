package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks whether a place on the map is inside a store's delivery range for a business.
 */
public class CheckoutAddrValidParam extends ApiParam {
    public String storeId;
    public String venderId;
    public String businessId;
    public double latitude;
    public double longitude;

    public CheckoutAddrValidParam(String storeId, String venderId, String businessId, double latitude, double longitude) {
        this.storeId = storeId;
        this.venderId = venderId;
        this.businessId = businessId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
