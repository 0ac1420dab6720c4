package com.df.module.order.bean.req;

import com.df.framework.other.INoConfuse;

/**
 * The prompt the server asks to show before an order action: its text and its two buttons.
 */
public class ReqSelectorInfoVO implements INoConfuse {
    public String context;
    public String leftBtnText;
    public String leftBtnTextColor;
    public String leftBtnUrl;
    public String rightBtnText;
}
