package com.df.framework.views.promotion;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * A ware pictured in a promotion group of the add-on page.
 */
public class WareItemVO implements INoConfuse, Serializable {
    public String skuId;
    public String imgUrl;
    public int invalidWareFlag;
    public boolean emptyData;
}
