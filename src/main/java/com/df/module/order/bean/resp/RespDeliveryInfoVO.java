package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The rating of an order's delivery or cashier service: score, chosen tags joined by '|', and comment.
 */
public class RespDeliveryInfoVO implements INoConfuse {
    public int score;
    public String deliveryTags;
    public String cashierTags;
    public String comment;
}
