package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

/**
 * The offer to buy a member card with the order: its text, full text, usage rule, the link to
 * its page and whether it is bought.
 */
public class RespBuycard implements INoConfuse {
    public boolean buyVirtualCard;
    public String url;
    public String text;
    public String pureFullContent;
    public String usageRule;
    public long buyVirtualCardAmount;
}
