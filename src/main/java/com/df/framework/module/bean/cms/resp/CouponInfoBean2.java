package com.df.framework.module.bean.cms.resp;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (coupon info bean2) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CouponInfoBean2 implements INoConfuse, Serializable {
    public List<CouponInfoBean1> coupon;
    public String couponCountDesc;
    public String searchCouponColor;
    public String searchColor;
    public String searchCouponBgImgUrl;
    public String useInstructionsTitle;
    public String useManual;
    public List<CouponInfoBean1> offLineCoupon;
}
