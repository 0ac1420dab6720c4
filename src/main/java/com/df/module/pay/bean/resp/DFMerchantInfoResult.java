package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The card gateway's merchant number and API version, for the card form.
 */
public class DFMerchantInfoResult implements INoConfuse, Serializable {
    public String merchantNo;
    public String mpgsApiVersion;
}
