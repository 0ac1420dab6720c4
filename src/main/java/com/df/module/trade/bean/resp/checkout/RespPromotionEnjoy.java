package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;

/**
 * The promotion a store's wares enjoy in the checkout, and whether to show it.
 */
public class RespPromotionEnjoy implements Serializable {
    public String venderId;
    public boolean showTradeEnjoy;
    public String promotionDetail;
}
