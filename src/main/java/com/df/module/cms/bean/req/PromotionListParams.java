package com.df.module.cms.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * One page of the promotion (subject) list: page number and page size, as text.
 */
public class PromotionListParams extends ApiParam {
    public String pageNum;
    public String pageSize;
}
