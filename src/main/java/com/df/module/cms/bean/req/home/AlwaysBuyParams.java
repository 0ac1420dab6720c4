/*
 * Request parameters for frequently bought items, with platform fixed at 1, vender and store ids
 * from StoreManager, and the network type from the framework context.
 */
package com.df.module.cms.bean.req.home;

import android.content.Context;

import com.df.framework.FrameworkConfig;
import com.df.framework.network.http.ApiParam;

import app.util.NetworkInfoUtil;

import store.StoreManager;

/**
 * 经常购买参数
 */

public class AlwaysBuyParams extends ApiParam {
    public int platform;        //平台类型
    public String venderId;     //企业ID
    public String storeId;      //门店ID
    public String network;      //网络情况
    public int limitCount;      //需要条数

    public AlwaysBuyParams(int limitCount) {
        this.platform = 1;
        this.venderId = StoreManager.getInstance().getVenderId();
        this.storeId = StoreManager.getInstance().getStoreId();
        // All values are read once here, so an instance keeps the store and network state from
        // when it was built.
        Context context = FrameworkConfig.getInstance().getContext();
        this.network = NetworkInfoUtil.getNetworkType(context);
        this.limitCount = limitCount;
    }
}
