package com.df.module.order.bean.req;

import com.df.framework.other.INoConfuse;

/**
 * How to call an order's courier: the courier's phone, or a relay number (xNumber) with its title and tip.
 */
public class ReqContactDeliveryInfo implements INoConfuse {
    public String orderId;
    public String deliveryPhone;
    public String callingPhone;
    public boolean showXNumber;
    public String xNumber;
    public String xNumberTitle;
    public String xNumberTip;
}
