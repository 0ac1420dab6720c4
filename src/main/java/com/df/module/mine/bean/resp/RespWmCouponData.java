package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The member coupons of a card.
 */
public class RespWmCouponData extends BasePo {
    public List<WmCouponInfo> couponList;

    /**
     * One member coupon; couponUsed is "valid" while it can be used.
     */
    public static class WmCouponInfo extends BasePo {
        public String couponTitle;
        public String couponStartTime;
        public String couponEndTime;
        public String couponUsed;
        public String[] conponRules;
    }
}
