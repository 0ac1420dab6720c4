package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The coupons a store gives away, for the store coupon floor.
 */
public class StoreCouponPo extends BasePo {
    public List<CouponInfo> storeCoupon;
}
