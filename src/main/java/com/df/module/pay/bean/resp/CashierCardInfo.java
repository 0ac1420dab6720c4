package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A saved bank card the cashier offers: its id, bank and last digits.
 */
public class CashierCardInfo implements INoConfuse, Serializable {
    public String id;
    public String bankName;
    public String bankIcon;
    public String accnoSuffix;
}
