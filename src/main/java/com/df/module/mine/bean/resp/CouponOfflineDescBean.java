package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The usage rules of an offline coupon.
 */
public class CouponOfflineDescBean extends BasePo {
    public String cpnUseRule;
}
