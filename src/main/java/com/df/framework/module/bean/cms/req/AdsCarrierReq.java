package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (ads carrier req), sent as JSON under the form key "param": the store (shop)
 * name whose advert positions are asked for.
 */
public class AdsCarrierReq extends ApiParam {
    public String storeName;

    public AdsCarrierReq(String storeName) {
        this.storeName = storeName;
    }
}
