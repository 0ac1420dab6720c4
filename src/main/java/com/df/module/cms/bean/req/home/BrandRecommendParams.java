package com.df.module.cms.bean.req.home;

import com.df.framework.network.http.ApiParam;

/**
 * Request of the brand recommend floor: how many brands it asks for.
 */
public class BrandRecommendParams extends ApiParam {
    public int limitCount;

    public BrandRecommendParams(int limitCount) {
        this.limitCount = limitCount;
    }
}
