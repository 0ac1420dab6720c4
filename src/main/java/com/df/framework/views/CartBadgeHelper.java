package com.df.framework.views;

import android.view.View;
import android.widget.TextView;

import com.df.framework.AppConfig;

/**
 * The cart badge of the main navigation bar: what a cart tab offers to it, and whether its count
 * shows at all.
 */
public final class CartBadgeHelper {

    /** A tab that carries the cart: its icon (the target of add-to-cart animations) and count. */
    public interface TabItem {
        boolean canShowCart();

        View getCartView();

        TextView getCountView();

        /** The tab's kind, one of MainNavBarTabView's TYPE_ values. */
        int type();
    }

    private CartBadgeHelper() {
    }

    /** Inside the host app (MPJ) the host shows the cart count, so the tab shows no number. */
    public static boolean isBadgeHidden() {
        return AppConfig.isMpjTenant();
    }
}
