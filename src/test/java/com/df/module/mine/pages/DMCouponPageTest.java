package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.framework.views.CouponTabHeaderView;
import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * I7: the coupons page lists the user's usable coupons, a redeemed code adds its coupon to them, and
 * the list's footer opens the expired coupons, which lists only the user's expired ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMCouponPageTest {

    @BeforeClass
    public static void startServer() {
        // Runs before any test here, so the pages' requests have a server to answer them.
        ShopServer.startOnce();
    }

    @Test
    public void listsUsableCouponsAddsARedeemedCodeAndOpensTheExpired() {
        Start.launchToMain();
        // The login comes before routing, since the page lists the logged-in user's coupons.
        Start.login();
        GANavigator.getInstance().forward("app://DMCouponPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("$20 off $200")));
        // The user's other coupon has expired.
        assertFalse(Start.visibleTexts(page).contains("$10 off $100"));
        CouponTabHeaderView header = page.findViewById(R.id.view_add_coupon);
        // The code goes in through the add-coupon header; its coupon then joins the usable list.
        header.codeEdit.setText("HELLO15");
        header.addButton.performClick();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("$15 off $150")));

        // The list's footer text is what opens the expired coupons.
        page.findViewById(R.id.tv_bottom).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMInvalidCouponPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).containsAll(Arrays.asList("$10 off $100", "$5 off $50"))));
        // The usable coupon must not show among the expired ones.
        assertFalse(Start.visibleTexts(expired).contains("$20 off $200"));
    }
}
