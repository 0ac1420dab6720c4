package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (pay coupon) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PayCoupon implements INoConfuse, Serializable {
    public List<PayCouponDetail> payCouponDetails;
}
