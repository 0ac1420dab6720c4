/*
 * Cashier payment module for checkout that pairs the chosen pay type with the list of pay types;
 * its rank is read from the response and its group type is fixed at 108.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespTradePay implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;

    public CashierPayTypeInfo chosedPayInfoVO;
    public CashierPayListInfo payTypeListVO;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 108;
    }
}
