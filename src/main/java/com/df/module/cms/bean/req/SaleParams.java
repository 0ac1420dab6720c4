package com.df.module.cms.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the CMS page of one promotion: its floors of wares.
 */
public class SaleParams extends ApiParam {
    public String promotionId;
}
