package com.df.framework.module.bean.ware;

/**
 * Bean (ware coupon list bean) parsed by Gson from the server JSON; field names are the JSON keys.
 * One coupon of the ware detail's coupon list, shown as a coupon row; taskId names it when it is
 * claimed.
 */
public class WareCouponListBean extends CouponInfoBean1 {

    /** Takes the claimed coupon's dates from the claim's answer into the listed coupon. */
    public static void mergeDrawCoupon(WareCouponListBean bean, WareDrawCoupon drawCoupon) {
        bean.startDate = drawCoupon.startDate;
        bean.endDate = drawCoupon.endDate;
    }
}
