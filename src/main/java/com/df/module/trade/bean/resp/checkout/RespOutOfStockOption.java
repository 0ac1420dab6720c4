/*
 * One selectable out-of-stock choice, made of an int key, its display text and a checked state.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

public class RespOutOfStockOption implements INoConfuse {
    public static final int ITEM_TYPE_REMOVE = 1;
    public int key;
    public String value;
    public boolean checked;
}
