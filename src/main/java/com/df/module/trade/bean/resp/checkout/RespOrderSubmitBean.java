package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * The answer to submitting an order: the page to open next (the cashier).
 */
public class RespOrderSubmitBean implements Serializable {
    public String submitOrderToUrl;
}
