package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (link yuu params), sent as JSON under the form key "param".
 */
public class LinkYuuParams extends ApiParam {
    public String yuuId;

    public LinkYuuParams(String yuuId) {
        this.yuuId = yuuId;
    }
}
