/*
 * Bill summary module of a checkout response, with the ware count, price subtotals, freight
 * figures, bill lines and remark lines; its group type is fixed at 106.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespBill implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public String brief;
    public int wareTotalNum;
    public long afterPromotionPrice;
    public long subtotalPrice;
    /**
     * freightFee is a long, while the initial, overweight and discount freight values arrive as
     * ready-made strings.
     */
    public long freightFee;
    public String initialFreightFee;
    public String overweightFreightFee;
    public String freightTotalDiscount;
    public List<RespBaseBills> bills;
    public List<String> remarkList;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 106;
    }
}
