package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (pay coupon detail) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class PayCouponDetail implements INoConfuse, Serializable {
    public boolean checked;
    public String payCouponTitle;
    public String catchline;
    public long actualValue;
    public String couponCode;
    public String typeMainCode;
}
