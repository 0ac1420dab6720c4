/*
 * Points module of checkout, with usable points, the amount they cover, a use flag, display texts
 * and rule lines; its group type is fixed at 101.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.List;

public class RespPoint implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public long usablePoints;
    /**
     * The points count and the amount they stand for are separate longs, and neither is computed
     * from the other here.
     */
    public long usablePointsTotalAmount;
    public String totalAmountText;
    public boolean needPoint;
    public String fullContent;
    public String highLightContent;
    public String detailAmountText;
    public String pureFullContent;
    public List<String> rules;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 101;
    }
}
