package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (coupon invalid reason ware VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CouponInvalidReasonWareVO implements INoConfuse, Serializable {
    public String wareImgUrl;
    public String wareName;
    public long warePrice;
}
