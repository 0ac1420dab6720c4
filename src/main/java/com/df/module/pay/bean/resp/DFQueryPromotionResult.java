package com.df.module.pay.bean.resp;

import com.df.framework.other.INoConfuse;
import com.df.framework.module.bean.pay.CashierPayPromitonSlogan;

import java.io.Serializable;
import java.util.List;

/**
 * The price of a trade after the card's promotions, its promotion lines and the time left to pay.
 */
public class DFQueryPromotionResult implements INoConfuse, Serializable {
    public String afterPaymentProPrice;
    public String afterAllOriginOrderProPrice;
    public long remainPayTime;
    public List<CashierPayPromitonSlogan> payPromitonSloganList;
}
