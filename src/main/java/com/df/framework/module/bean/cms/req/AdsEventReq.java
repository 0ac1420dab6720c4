package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (ads event req), sent as JSON under the form key "param".
 */
public class AdsEventReq extends ApiParam {
    public String adsEventParam;

    public String getAdsEventParam() {
        return adsEventParam;
    }
}
