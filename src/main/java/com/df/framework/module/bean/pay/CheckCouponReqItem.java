package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (check coupon req item) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CheckCouponReqItem implements INoConfuse, Serializable {
    public String couponCode;
    public boolean checked;
    public boolean recommend;
    public boolean newChecked;

    /**
     * The check item of a coupon: its code with its current checked, recommended and just-tapped
     * states.
     */
    public static CheckCouponReqItem fromCouponValid(Valid valid) {
        CheckCouponReqItem item = new CheckCouponReqItem();
        item.couponCode = valid.couponCode;
        item.checked = valid.checked;
        item.recommend = valid.recommend;
        item.newChecked = valid.newChecked;
        return item;
    }
}
