package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The card gateway's answer to an authorize call: the trade, and the page to pay on where one is needed.
 */
public class DF3dsPayResult implements INoConfuse, Serializable {
    public String tradeNo;
    public String payUrl;
}
