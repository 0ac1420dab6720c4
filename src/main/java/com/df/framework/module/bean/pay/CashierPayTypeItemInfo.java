/*
 * Holds one entry of the checkout counter's payment-method list as received data. elementType
 * tells habitual entries (0) from suggested ones (1). Amounts arrive as strings, and promotion
 * slogans come in a nested list. The class is Serializable, so an entry can be passed on in
 * serialized form.
 */
package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * @Title: CashierPayTypeItemInfo
 * @Package com.df.framework.module.bean.pay
 * @Description: 收银台的支付列表项
 */
public class CashierPayTypeItemInfo implements INoConfuse, Serializable {
    //0-习惯 1-建议
    public int elementType;
    //ISP
    public String elementName;

    public String payItemId;

    public String bankCardTitle;

    public String cardSuffix;

    public String payItemTitle;

    public String payItemTitleForSelected;

    public String payItemIcon;

    public String payItemContent;

    public boolean lastUsed;

    //优惠总金额
    public String afterPaymentProPrice;

    //支付优惠折扣金额
    public String paymentDiscountAmount;

    //优惠后金额
    public String afterAllOriginOrderProPrice;

    //优惠文案
    public List<CashierPayPromitonSlogan> payPromitonSloganList;

    public String signNum;

    // 控件uri
    public String icon;
}
