/*
 * Checkout bag module with a check flag, title, description and amount text; its rank is read from
 * the rank field and its group type is fixed at 107.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespBag implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public boolean check;

    public String desc;
    public String amountContent;
    public String title;


    @Override
    public int getModuleRank() {

        return rank;
    }

    @Override
    public int getGroupType() {
        return 107;
    }
}
