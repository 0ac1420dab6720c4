/*
 * Ware module of checkout, carrying the flat ware list, per-store ware groups, and count, weight
 * and store price totals; its rank comes from the response and its group type is 101.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespWares implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public List<RespWareVO> wares;
    public List<RespOrderStoreWares> storeWareVOList;
    public int totalCount;
    public double totalWeight;
    public long storeActualPrice;
    public int sum;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 101;
    }
}
