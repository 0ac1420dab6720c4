package com.df.module.trade.view.cart.promotion;

/**
 * One gift or redeem promotion of a cart row, kept so that the cart can tell, after a refresh,
 * which promotion became newly reachable or changed its quantity: the promotion id, whether it
 * is a redeem promotion, its maximum quantity, the row it sits on and its activity link.
 */
public class CartGiftAndRedeemPromotion {
    public String promotionId;
    public boolean redeemPromotion;
    public int maxQty;
    public int position;
    public String proActUrl;
}
