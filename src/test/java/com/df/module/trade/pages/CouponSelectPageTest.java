package com.df.module.trade.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.df.framework.views.CouponTabHeaderView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

/** On the confirm page the coupon row opens the user's coupons; the chosen one, or one redeemed there by code, takes its amount off the order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CouponSelectPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * F4: a coupon picked from the list is counted in the header; a code typed there is redeemed and
     * checked out with at once (a code the server doesn't know is refused with its message): the
     * new coupon is the chosen one, and only it takes its amount off the order.
     */
    @Test
    public void chosenOrRedeemedCouponLowersTheOrderPrice() {
        Activity main = Start.launchToMain();
        View list = DMOrderConfirmPage2Test.loggedInCategory(main);
        DMShopcartPageTest.tapIn(list, "Fuji apples", R.id.ware_add_to_cart);
        DMShopcartPageTest.tapIn(list, "Bananas", R.id.ware_add_to_cart);
        // Seven Fuji apples, typed in the count's dialog on the Cart tab, and $18.90 of bananas: $228.20 less the fresh-food
        // promotion's $10, over the $200 the user's $20 coupon needs.
        Start.tap(main.findViewById(R.id.mNavBarView), "Cart");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShopcartPage));
        View cart = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cart).contains("Checkout (2)")));
        DMShopcartPageTest.tapIn(cart, "Fuji apples", R.id.choose_count_value_layout);
        View count = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) count.findViewById(R.id.count_input_edit)).setText("7");
        Start.tap(count, "OK");

        View page = DMOrderConfirmPage2Test.checkout(main, "Checkout (8)");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Pay $218.20")));
        Start.tap(page, "Select");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFCheckCouponPage));
        View coupons = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(coupons).containsAll(List.of("Coupons", "$20 off $200", "Confirm"))));
        Start.tap(coupons, "$20 off $200");
        // The header tells how many coupons are picked and what they save: the server's recommended choice.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(coupons).contains("Recommended: 1 coupons selected, you save $20.00")));

        CouponTabHeaderView header = Start.find(coupons, CouponTabHeaderView.class);
        header.codeEdit.setText("NOSUCHCODE");
        Start.tap(coupons, "Add");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This coupon code is not valid")));
        Dialog refused = ShadowDialog.getLatestDialog();
        Start.tap(refused.getWindow().getDecorView(), "Continue");
        header.codeEdit.setText("HELLO15");
        Start.tap(coupons, "Add");
        // The redeemed coupon is now the one chosen: the header counts it and its $15.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(coupons).containsAll(List.of("1 coupons selected, you save $15.00", "$15 off $150"))));
        Start.tap(coupons, "Confirm");
        // Back on the confirm page, checked out again with the redeemed coupon alone: $15 off.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.visibleTexts(page).containsAll(List.of("Pay $203.20", "Coupons: 1 selected"))));
        assertEquals("[\"C-HELLO15\"]", ShopServer.get().lastRequest("/order/goCheckout").param.get("couponCodeList").toString());
    }
}
