package com.df.module.category.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * The answer to claiming a coupon from the search results: the button's new text and style.
 */
public class CouponGetBean extends BasePo {
    public String btnTxtShow;
    /** 0 shows the button grey. */
    public int hignlightFlag;
    /** 1 marks the coupon as claimed. */
    public int watermarkFlag;
    /** Where "use" leads; empty when the coupon has no page. */
    public String outActivityLink;
}
