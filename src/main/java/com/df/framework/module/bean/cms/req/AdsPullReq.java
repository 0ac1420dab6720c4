package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters (ads pull req), sent as JSON under the form key "param".
 */
public class AdsPullReq extends ApiParam {
    public Map<String, Object> adsPullParam = new HashMap<>();

    public Map<String, Object> getAdsPullParam() {
        return adsPullParam;
    }
}
