package com.df.framework.module.bean.mine;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (card trade detail bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CardTradeDetailBean implements INoConfuse, Serializable {
    public String tradeDesc;
    public String cardOuterNo;
    public String changeBalanceAll;
    public int income;
    public String create;
}
