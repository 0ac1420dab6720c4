/*
 * Payment module listing RespItems entries; its rank comes from the response field and its group
 * type is fixed at 102.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespPayment implements INoConfuse, CartModuleInfo {
    public int rank;
    public String moduleName;
    public List<RespItems> items;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 102;
    }
}
