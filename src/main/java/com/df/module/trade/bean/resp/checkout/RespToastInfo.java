package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * A notice the server sends with the checkout, shown as a toast: a title and its text.
 */
public class RespToastInfo implements Serializable {

    public String title;
    public String content;
}
