package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (del collection params), sent as JSON under the form key "param".
 */
public class DelCollectionParams extends ApiParam {
    public String pageNum;
    public String pageSize;
    /** The skus to delete, joined with commas. */
    public String skus;

    public DelCollectionParams(String skus) {
        this.skus = skus;
    }
}
