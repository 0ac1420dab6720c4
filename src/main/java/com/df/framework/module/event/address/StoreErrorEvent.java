/*
 * Event holding what a failed store request needs: store ID, SKU, request parameters, an
 * OrderDetail and a type code.
 */
package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

import app.model2.OrderDetail;

import app.callback2.LoadCallback;

/**
 * app 异常处理（等待终端）
 */
public class StoreErrorEvent extends BaseEvent {

    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public LoadCallback callBack;//接口调用异常回调方法

    public String storeId;
    //skuId
    public String sku;
    //UrlParam
    public String requestParam;
    //OrderDetail
    public OrderDetail cartParam;
    //类型：addtocard或checkstore
    public int type;

    public StoreErrorEvent(String storeId, String sku, String requestParam, OrderDetail cartParam, int type) {
        this.storeId = storeId;
        this.sku = sku;
        this.requestParam = requestParam;
        this.cartParam = cartParam;
        this.type = type;
    }

}
