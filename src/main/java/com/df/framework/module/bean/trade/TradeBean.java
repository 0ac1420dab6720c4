package com.df.framework.module.bean.trade;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (trade bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class TradeBean implements INoConfuse, Serializable {
    public String balanceTotal;
}
