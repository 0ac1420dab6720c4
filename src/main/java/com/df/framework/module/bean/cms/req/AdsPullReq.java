package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (ads pull req), sent as JSON under the form key "param".
 */
public class AdsPullReq extends ApiParam {
    public String adsPullParam;

    public String getAdsPullParam() {
        return adsPullParam;
    }
}
