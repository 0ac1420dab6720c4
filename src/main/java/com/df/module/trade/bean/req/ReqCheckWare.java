/*
 * One ware line in a request: an int SKU id and its count.
 */
package com.df.module.trade.bean.req;

import com.df.framework.other.INoConfuse;

public class ReqCheckWare implements INoConfuse {
    public int skuId;   // 商品id
    public int count;   // 商品数量
}
