package com.df.module.cms.views.home.homepage;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.df.module.cms.views.home.homepage.views.StoreCouponItemView;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.member.UserManager;
import server.ShopServer;

/** C3: the home's store coupon floor lists the store's coupons; claiming one asks a logged-out user to log in first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomePageListItemStoreCouponFloorTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void claimingAStoreCouponLogsInThenClaimsIt() {
        // The fourth floor of the seed's first business is its store coupons.
        ListView floors = Start.homeFloor(3);
        View home = GANavigator.getInstance().getTopPage();
        StoreCouponItemView[] coupon = new StoreCouponItemView[1];
        assertTrue(Start.waitFor(() -> (coupon[0] = Start.find(home, StoreCouponItemView.class)) != null
                && "Claim".contentEquals(coupon[0].getButton.getText())));

        // Logged out, the claim opens the login page first.
        coupon[0].getButton.performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        Start.idleFor(1000);
        // Back on the home, logged in, the claim goes through.
        assertTrue(Start.waitFor(() -> {
            floors.setSelection(3);
            return (coupon[0] = Start.find(home, StoreCouponItemView.class)) != null;
        }));
        coupon[0].getButton.performClick();
        assertTrue(Start.waitFor(() -> "Claimed".contentEquals(coupon[0].getButton.getText())));
    }
}
