package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * A referral (Shopback) transaction kept until login: its id, source and when it was saved.
 */
public class ShopbackParam extends ApiParam {
    public String transactionId;
    public String shopbackSource;
    public long updateTime;

    public ShopbackParam(String transactionId, String shopbackSource, long updateTime) {
        this.transactionId = transactionId;
        this.shopbackSource = shopbackSource;
        this.updateTime = updateTime;
    }
}
