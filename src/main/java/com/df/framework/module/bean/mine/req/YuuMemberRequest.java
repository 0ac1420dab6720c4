package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (yuu member request), sent as JSON under the form key "param".
 */
public class YuuMemberRequest extends ApiParam {
    public String platformId;
    public Long tenantId;
    public Long bindType;
    public Long otherId;

    public YuuMemberRequest(String platformId, Long tenantId, Long bindType, Long otherId) {
        this.platformId = platformId;
        this.tenantId = tenantId;
        this.bindType = bindType;
        this.otherId = otherId;
    }
}
