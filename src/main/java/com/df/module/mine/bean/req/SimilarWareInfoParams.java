package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks, page by page, for wares similar to a ware.
 */
public class SimilarWareInfoParams extends ApiParam {
    public String sku;
    public String pageNum;
    public String pageSize;

    public SimilarWareInfoParams(String sku) {
        this.sku = sku;
    }
}
