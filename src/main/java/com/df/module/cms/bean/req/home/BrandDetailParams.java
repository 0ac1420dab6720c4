package com.df.module.cms.bean.req.home;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for a brand's detail and top wares.
 */
public class BrandDetailParams extends ApiParam {
    public int brandHouseId;

    public BrandDetailParams(int brandHouseId) {
        this.brandHouseId = brandHouseId;
    }
}
