package com.df.module.category.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Claims the coupon of a search-result coupon task.
 */
public class SearchCouponGetParam extends ApiParam {
    public int taskId;

    public SearchCouponGetParam(int taskId) {
        this.taskId = taskId;
    }
}
