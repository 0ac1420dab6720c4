package com.df.framework.module.bean.category.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (promotion process params), sent as JSON under the form key "param".
 */
public class PromotionProcessParams extends ApiParam {
    public String userId;
    public String vendorId;
    public String storeId;
    public String promotionId;
    public boolean bestOffer;
    public String anfieldUserId;
    public String skuId;
    public String longitude;
    public String latitude;
    public String storePerformanceType;
}
