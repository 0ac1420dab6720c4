package com.df.framework.module.bean.cms.req;

import com.df.framework.network.http.ApiParam;

/**
 * The user's choice in the sunset dialog: the chosen button's key and the vendors it is about.
 */
public class SubmitSunsetParams extends ApiParam {
    public String key;
    public String vendorIds;

    public SubmitSunsetParams(String key, String vendorIds) {
        this.key = key;
        this.vendorIds = vendorIds;
    }
}
