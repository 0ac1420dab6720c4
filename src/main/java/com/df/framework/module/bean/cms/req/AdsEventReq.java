package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters (ads event req), sent as JSON under the form key "param".
 */
public class AdsEventReq extends ApiParam {
    public Map<String, Object> adsEventParam = new HashMap<>();

    public Map<String, Object> getAdsEventParam() {
        return adsEventParam;
    }
}
