package com.df.module.garvovo.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.cms.pages.member.DMBrandDetailPage;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

import app.member.UserManager;
import app.ui.toast.CommonToast;
import server.ShopServer;

/**
 * E1 coupons: the ware detail's coupon row opens the coupon popup with the store's coupons; claiming
 * one sends a logged-out user to login first, then claims it (the row shows its validity) into the
 * user's coupons; a second claim of the same coupon is refused. The page's brand block opens the brand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GarvoVoCouponPopupViewTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void couponClaimedFromTheWareDetail() {
        View[] ware = {Start.openWare("Fuji apples")};
        assertTrue(Start.waitFor(() -> Start.find(ware[0], "$10 off $80") != null));

        GarvoVoCouponPopupView[] popup = new GarvoVoCouponPopupView[1];
        for (int i = 0; i < 2; i++) {
            Start.tap(ware[0], "$10 off $80");
            assertTrue(Start.waitFor(() -> (popup[0] = Start.find(ware[0], GarvoVoCouponPopupView.class)) != null
                    && Start.visibleTexts(popup[0]).containsAll(Arrays.asList("Available coupons", "$10 off $80", "$5 off $50"))));
            Start.tap(popup[0], "$10 off $80");
            if (i == 0) {
                // Logged out, the claim opens the login page first and closes the popup.
                Start.loginOnPage("51234567");
                assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()
                        && GANavigator.getInstance().getTopPage() == ware[0]));
            }
        }
        assertTrue(Start.waitFor(() -> "Coupon claimed".equals(String.valueOf(CommonToast.lastMessage))));
        String today = String.format(Locale.ROOT, "%tF", System.currentTimeMillis());
        assertTrue(Start.waitFor(() -> Start.findContaining(popup[0], today + "-") != null));

        Start.tap(popup[0], "$10 off $80");
        assertTrue(Start.waitFor(() -> "You have already claimed this coupon".equals(String.valueOf(CommonToast.lastMessage))));

        // Opened again, the ware's coupons list it among the user's own.
        GANavigator.getInstance().forward(((GarvoVoPage) ware[0]).getPageUrl());
        assertTrue(Start.waitFor(() -> (ware[0] = GANavigator.getInstance().getTopPage()) != popup[0].page
                && Start.find(ware[0], "$10 off $80") != null));
        Start.tap(ware[0], "$10 off $80");
        assertTrue(Start.waitFor(() -> (popup[0] = Start.find(ware[0], GarvoVoCouponPopupView.class)) != null
                && Start.visibleTexts(popup[0]).containsAll(Arrays.asList("Available coupons", "$5 off $50",
                "Coupons you can use", "$10 off $80"))));

        // Closed, the page's brand block opens the ware's brand.
        popup[0].closeButton.performClick();
        Start.tap(ware[0], "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
    }
}
