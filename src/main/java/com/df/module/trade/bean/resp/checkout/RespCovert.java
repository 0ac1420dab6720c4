/*
 * Gift voucher option at checkout, with a description, a use flag, a link and an int use type; its
 * group type is fixed at 103.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespCovert implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public String covertDesc;
    public boolean needCovert;
    public String url;
    public int covertUseType;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 103;
    }
}
