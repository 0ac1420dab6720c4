package com.df.module.cms.bean.resp;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * Coupons handed out when the app starts: the dialog's header image and background colour, and
 * the coupons.
 */
public class StartupCoupon extends BasePo {
    public String headerImg;
    public String backgroundColor;
    public List<CouponInfoBean1> couponVOList;
}
