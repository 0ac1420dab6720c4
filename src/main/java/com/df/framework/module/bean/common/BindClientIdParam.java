package com.df.framework.module.bean.common;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (bind client id param), sent as JSON under the form key "param".
 */
public class BindClientIdParam extends ApiParam {
    public String userId;
    public String clientId;

    public BindClientIdParam(String userId, String clientId) {
        this.userId = userId;
        this.clientId = clientId;
    }
}
