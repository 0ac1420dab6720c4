/*
 * One card entry at checkout, holding whether it is used along with its total, disabled and
 * per-trade amounts; its rank comes from the response and its group type is fixed at 101.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

import cart.CartModuleInfo;

public class RespCard implements INoConfuse, CartModuleInfo {
    public String moduleName;
    public int rank;
    public boolean needCard;// 是否使用当前卡
    public long amount;
    public long disabledAmount;// 不可用金额
    public long totalAmount;// 可用金额
    public long tradeAmount; // 本交易可使用金额
    public String cardName;
    public int cardType;

    @Override
    public int getModuleRank() {
        return rank;
    }

    @Override
    public int getGroupType() {
        return 101;
    }
}
