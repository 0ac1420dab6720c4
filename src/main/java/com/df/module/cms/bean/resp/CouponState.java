package com.df.module.cms.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * Answer to claiming a coupon: the coupon's new state (2 = claimed, no more to claim), its new
 * titles and watermark; {@code result} is the message shown to the user.
 */
public class CouponState extends BasePo {
    public int state;
    public String title;
    public String titleFor420;
    public String titleUpperLeftCorner;
    public String watermark;
    public String titleGoTuUse;
}
