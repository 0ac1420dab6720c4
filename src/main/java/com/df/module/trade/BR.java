package com.df.module.trade;

/**
 * The binding variable ids of the trade module, as the data binding compiler generates them:
 * {@code _all} is 0 and the variable names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int deliveryInfo = 1;
    public static final int overlayGif = 2;
}
