/*
 * Posted when a cart line's count drops below one; opens that line's swipe layout unless it is in
 * edit mode.
 */
package com.df.module.trade.view.cart;

public class SwipeResetTask implements Runnable {

    public final CartMainWareView wareView;

    public SwipeResetTask(CartMainWareView view) {
        this.wareView = view;
    }

    @Override
    public void run() {
        if (!CartMainWareView.isEditMode(wareView)) {
            CartMainWareView.getSwipeLayout(wareView).open();
        }
    }
}
