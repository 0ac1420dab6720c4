package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the user's coupons: status 0 the usable ones, 1 the expired and used ones.
 */
public class CouponListParams extends ApiParam {
    public int status;

    public CouponListParams(int status) {
        this.status = status;
    }
}
