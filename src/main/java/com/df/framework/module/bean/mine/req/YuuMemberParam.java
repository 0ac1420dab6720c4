package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (yuu member param), sent as JSON under the form key "param".
 */
public class YuuMemberParam extends ApiParam {
    public YuuMemberRequest request;

    public YuuMemberParam(YuuMemberRequest request) {
        this.request = request;
    }
}
