package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The checkout's notices: the toasts to show, and the subtotal tip under the bill with the
 * amount still missing for free delivery, which the tip highlights.
 */
public class RespCheckToastInfo implements Serializable {

    public List<RespToastInfo> toastList = new ArrayList<>();
    public String subtotalTip;
    public String deliveryDiffAmount;
}
