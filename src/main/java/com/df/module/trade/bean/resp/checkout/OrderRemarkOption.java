package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * One ready-made order remark the user can tick in the remark dialog.
 */
public class OrderRemarkOption implements Serializable {

    public String remarkOption;
    public boolean check;

    public OrderRemarkOption(String remarkOption, boolean check) {
        this.remarkOption = remarkOption;
        this.check = check;
    }
}
