/*
 * Pairs a promotion id with num; the constructor copies both ints as they are, and neither value
 * is range-checked.
 */
package com.df.module.address.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Draws the coupons of a promotion.
 */
public class DrawCouponParams extends ApiParam {
    public int promotionId;
    public int num;

    public DrawCouponParams(int promotionId, int num) {
        this.promotionId = promotionId;
        this.num = num;
    }
}
