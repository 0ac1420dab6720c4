package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The rating of one ware of an order: score, chosen tags joined by '|', and comment.
 */
public class RespWareRateVO implements INoConfuse {
    public long sku;
    public int score;
    public String tags;
    public String content;
}
