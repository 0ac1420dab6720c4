package com.df.module.trade.bean.req;

import com.df.framework.network.http.BasePo;

/**
 * A deduction the checkout offers (points or balance): its title, rich-text content, the link of
 * its info icon and whether it is in use.
 */
public class ReqOrderCheckoutTradeDeductInfo extends BasePo {
    public String titleName;
    public String content;
    public String iconDesc;
    public boolean useDeduct;
}
