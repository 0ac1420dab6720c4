/*
 * Request body for one cart line: sku, quantities and selection, plus optional promotion, store
 * and combo fields. Each constructor sets only the values it takes. Fields such as proId and
 * beforeCount are filled in by callers afterwards.
 */
package com.df.framework.module.bean.trade;

import android.text.TextUtils;

import com.df.framework.other.INoConfuse;

/**
 * 请求商品bean参数
 */

public class ReqWare implements INoConfuse {
    public String sku;
    // 销售类型code[TradeShopCartAction]：1-优选商品，2-秒杀，3-捆绑销售，4-赠送商品，5-换购商品
    public String proId;
    public int count;
    public int beforeCount;
    // 选中/未选中
    public int checked;
    // 选中更新时的店铺id
    public String storeId;
    /**
     * Boxed types let tradeProId, giftProId and skuType stay null when no value is given.
     */
    public Long tradeProId;
    public Long giftProId;
    // skuType，为0时不设置
    public Integer skuType;

    public String comboUUID;//组合品UUID

    public ReqWare(String sku, int count, int checked) {
        this.sku = sku;
        this.count = count;
        this.checked = checked;
    }

    public ReqWare(String sku, int count) {
        this.sku = sku;
        this.count = count;
    }

    public ReqWare(String sku, String storeId, int count, int checked) {
        this.sku = sku;
        this.count = count;
        this.checked = checked;
        this.storeId = storeId;
    }

    /**
     * A skuType of 0 leaves skuType null, and a null or empty comboUUID leaves comboUUID null. For
     * example, skuType 0 gives a request with no skuType at all, while any other value is stored
     * as is.
     */
    public ReqWare(String sku, String storeId, int count, int checked, int skuType, String comboUUID) {
        this.sku = sku;
        this.count = count;
        this.checked = checked;
        this.storeId = storeId;
        if (skuType != 0) {
            this.skuType = skuType;
        }
        if (!TextUtils.isEmpty(comboUUID)) {
            this.comboUUID = comboUUID;
        }
    }

}
