package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (coupon invalid reason VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CouponInvalidReasonVO implements INoConfuse, Serializable {
    public String invalidTip;
    public List couponInvalidReasonWareVOList;
    public String invalidDesc;
}
