package com.df.module.garvovo;

/**
 * The binding variable ids of the garvovo module, as the data binding compiler generates them:
 * {@code _all} is 0 and the variable names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int bannerTag = 1;
    public static final int comment = 2;
    public static final int item = 3;
    public static final int wareCount = 4;
    public static final int watcher = 5;
}
