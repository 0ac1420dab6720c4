package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (ware draw coupon) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareDrawCoupon implements INoConfuse, Serializable {
    public String result;
    /** The claimed coupon's validity. */
    public String startDate;
    public String endDate;
}
