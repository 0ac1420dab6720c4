package com.df.framework.module.bean.mine.req;

import com.df.framework.network.http.ApiParam;

/**
 * Request parameters (add coupon params), sent as JSON under the form key "param".
 */
public class AddCouponParams extends ApiParam {
}
