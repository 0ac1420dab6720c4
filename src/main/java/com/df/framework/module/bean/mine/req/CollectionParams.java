package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (collection params), sent as JSON under the form key "param".
 */
public class CollectionParams extends ApiParam {
    public int type;
    public String pageNum;
    public String pageSize;
    public String locStoreGroup;

    public CollectionParams(int type) {
        this.type = type;
    }
}
