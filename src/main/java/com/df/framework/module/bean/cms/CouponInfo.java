package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (coupon info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CouponInfo implements INoConfuse, Serializable {
    public int status;
    public String preValue;
    public String displayValue;
    public String sufValue;
    public String quotaRemark;
    public String title;
    public String watermark;
    public int taskId;
    public String titleUpperLeftCorner;
    public String limitRemark;
    public String effectiveDate;
    public String titleFor420;
    public String bgColor1st;
    public String bgColor2ed;
    public String couponMainColor;
    public String outActivityLink;
    public boolean userDrawCoupon;
    public int rewardId;
    public String titleGoTuUse;
    public String imgUrl;
}
