package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * The answer to binding a card: the trade made for it and the card's sign number.
 */
public class DFBindCardResult implements INoConfuse, Serializable {
    public String tradeNo;
    public String signNum;
}
