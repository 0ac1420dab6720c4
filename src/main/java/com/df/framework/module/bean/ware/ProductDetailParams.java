package com.df.framework.module.bean.ware;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for a ware's detail: the shop and sku, where it is delivered to, and how many of it the
 * cart holds.
 */
public class ProductDetailParams extends ApiParam {
    public String shopId;
    public String skuId;
    public double latitude;
    public double longitude;
    public int cartCount;

    public ProductDetailParams(String shopId, String skuId, double latitude, double longitude, int cartCount) {
        this.shopId = shopId;
        this.skuId = skuId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cartCount = cartCount;
    }
}
