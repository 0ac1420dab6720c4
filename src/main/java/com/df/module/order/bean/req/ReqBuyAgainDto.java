package com.df.module.order.bean.req;

import com.df.framework.other.INoConfuse;

/**
 * The server's answer when an order's wares were put in the cart again.
 */
public class ReqBuyAgainDto implements INoConfuse {
}
