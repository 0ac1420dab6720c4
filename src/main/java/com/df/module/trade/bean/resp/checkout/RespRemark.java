/*
 * Order remark module holding the current remark text, extra quick options and placeholder text,
 * ranked by its rank field, with group type 104.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

import java.util.ArrayList;

public class RespRemark implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public String value;
    public ArrayList<String> addtionOptions;
    public String placeholder;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 104;
    }
}
