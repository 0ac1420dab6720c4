/*
 * Out-of-stock handling module that holds its choices as RespOutOfStockOption entries; it reports
 * group type 105, the same value as RespStockAlert.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespOutOfStockAlert implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public List<RespOutOfStockOption> outOfStockOptions;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 105;
    }
}
