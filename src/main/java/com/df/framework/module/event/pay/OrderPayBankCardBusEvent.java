package com.df.framework.module.event.pay;

import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a bank card was chosen for a pay way at the cashier.
 */
public class OrderPayBankCardBusEvent extends BaseEvent {
    public int payWay;
    public CashierPayTypeInfo payTypeInfo;
    public CashierPayTypeItemInfo payTypeItemInfo;

    public OrderPayBankCardBusEvent(int payWay, CashierPayTypeInfo payTypeInfo, CashierPayTypeItemInfo payTypeItemInfo) {
        this.payWay = payWay;
        this.payTypeInfo = payTypeInfo;
        this.payTypeItemInfo = payTypeItemInfo;
    }
}
