package com.df.module.trade.event;

/**
 * Posted by a cart store's settle bar with its place on screen, so that the cart page can decide
 * whether the price guide fits above it.
 */
public class CartCheckViewLocationEvent {
    public int left;
    public int top;
    public int parentTop;

    public CartCheckViewLocationEvent(int left, int top, int parentTop) {
        this.left = left;
        this.top = top;
        this.parentTop = parentTop;
    }
}
