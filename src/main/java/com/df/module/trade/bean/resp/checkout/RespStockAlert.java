/*
 * Stock alert module holding RespAlertItemVO entries; it is ranked by its rank field and shares
 * group type 105 with RespOutOfStockAlert.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespStockAlert implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public List<RespAlertItemVO> items;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 105;
    }
}
