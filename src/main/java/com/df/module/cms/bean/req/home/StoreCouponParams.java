/*
 * Coupon request parameters: platform fixed at 1, vender and store ids read from StoreManager,
 * plus the caller's limitCount, with no network field.
 */
package com.df.module.cms.bean.req.home;

import com.df.framework.network.http.ApiParam;

import store.StoreManager;

/**
 * 优惠券
 */

public class StoreCouponParams extends ApiParam {
    public int platform;        //平台类型
    public String venderId;     //企业ID
    public String storeId;      //门店ID
    public int limitCount;      //需要条数

    public StoreCouponParams(int limitCount) {
        this.platform = 1;
        this.venderId = StoreManager.getInstance().getVenderId();
        this.storeId = StoreManager.getInstance().getStoreId();
        this.limitCount = limitCount;
    }
}
