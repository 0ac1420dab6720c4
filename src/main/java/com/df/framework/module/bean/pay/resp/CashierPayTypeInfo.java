package com.df.framework.module.bean.pay.resp;

import com.df.framework.module.bean.pay.CashierPayPromitonSlogan;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.CashierPromotionInfo;
import com.df.framework.module.bean.pay.PayCoupon;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (cashier pay type info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class CashierPayTypeInfo implements INoConfuse, Serializable {
    public List<CashierPayTypeItemInfo> payItemInfoList;
    public String isDefaultPayWay;
    public boolean isChecked;
    public int payWay;
    public String code;
    public String totalFee;
    public String title;
    public PayCoupon payCoupon;
    public String official;
    public List<CashierPromotionInfo> promotionInfos;
    public List<CashierPayPromitonSlogan> payPromitonSloganList;
    public String logoUrl;
    public boolean discountFlag;
    public String unusableImageUrl;
    public String payTypeInfoUrl;
    /** code of a pay way the user can use now. */
    public static final String PAY_WAY_AVAILABLE = "1";
    /** isDefaultPayWay of the pay way chosen at first. */
    public static final String PAY_WAY_DEFAULT = "1";
    public String payChannelId;

    /**
     * Whether the pay way is a bank card: 800 pays with a saved card, 900 with a new one.
     */
    public static boolean isCreditCardPay(int payWay) {
        return payWay == 800 || payWay == 900;
    }

    /**
     * The payment channel a card bound for the given pay way goes through; each card pay way
     * (800 card gateway, 900 CyberSource) is its own channel, numbered as the pay way.
     */
    public static int getPayChannelId(int payWay) {
        return payWay;
    }
}
