package com.df.module.cms.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the praise count of the content item with this key.
 */
public class MemberCountParam extends ApiParam {
    public String key;

    public MemberCountParam(String key) {
        this.key = key;
    }
}
