package com.df.module.trade.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.df.framework.views.CouponTabHeaderView;
import com.df.module.trade.view.check.CheckoutCouponView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.model2.OrderDetail;
import cart.CartManager;
import server.ShopServer;

/** On the confirm page the coupon row opens the user's coupons; the chosen one, or one redeemed there by code, takes its amount off the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp-mdpi")
public class CouponSelectPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * A coupon picked from the list is counted in the header; a code typed there is redeemed and
     * checked out with at once (a code the server doesn't know is refused with its message): the
     * new coupon is the chosen one and takes its amount off the order.
     */
    @Test
    public void chosenOrRedeemedCouponLowersTheOrderPrice() {
        Activity main = Start.launchToMain();
        Start.login();
        // Seven Fuji apples: $209.30, over the $200 the user's $20 coupon needs.
        CartManager cart = CartManager.getInstance();
        cart.updateWareCount("101", "1001", 7, new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 7);

        View page = DMOrderConfirmPage2Test.checkout(main, "Checkout (7)");
        Start.waitFor(() -> Start.visibleTexts(page).contains("Pay $239.30"));
        Start.find(page, CheckoutCouponView.class).actionText.performClick();
        Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFCheckCouponPage);
        View coupons = GANavigator.getInstance().getTopPage();
        Start.waitFor(() -> Start.visibleTexts(coupons).contains("$20 off $200"));
        ListView list = Start.find(coupons, ListView.class);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The page's header tells how many coupons are picked and what they save.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(coupons).contains("1 coupons selected, you save $20.00")));

        CouponTabHeaderView header = Start.find(coupons, CouponTabHeaderView.class);
        header.codeEdit.setText("NOSUCHCODE");
        Start.tap(coupons, "Add");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This coupon code is not valid")));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        header.codeEdit.setText("HELLO15");
        Start.tap(coupons, "Add");
        // The redeemed coupon is now the one chosen: the header counts it and its $15.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(coupons).contains("1 coupons selected, you save $15.00")));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(Start.visibleTexts(coupons).contains("$15 off $150"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        coupons.findViewById(R.id.btSelectRecommendCoupon).performClick();
        // Back on the confirm page, checked out again with the redeemed coupon: $15 off.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.visibleTexts(page).contains("Pay $224.30")));
    }
}
