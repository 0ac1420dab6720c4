package com.df.module.trade.bean.req;

import java.io.Serializable;

/**
 * A deduction the checkout offers (points or balance): its title, rich-text content, the link of
 * its info icon and whether it is in use.
 */
public class ReqOrderCheckoutTradeDeductInfo implements Serializable {
    public String titleName;
    public String content;
    public String iconDesc;
    public boolean useDeduct;
}
