package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The cashier's answer to a pay call: the trade, what to do next (proceedStatus: 1 or 12 check 3-D Secure at url, 2 authorize), and the fee.
 */
public class CashierPayResultInfo implements INoConfuse, Serializable {
    public String tradeNo;
    public String proceedStatus;
    public String versionFor3ds;
    public String url;
    public String payUrl;
    public String message;
    public String status;
    public int payStatus;
    public long fee;
    /** The JSON of the Google Pay set-up, for Google Pay. */
    public String additionalInfo;
    /** A coupon paid the whole order. */
    public boolean payCouponFullDeduct;
}
