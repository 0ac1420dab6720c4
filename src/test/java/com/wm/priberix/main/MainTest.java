package com.wm.priberix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.df.framework.views.FreeShippingProgress;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.OrderDetail;
import cart.CartManager;
import server.ShopServer;
import store.StoreManager;

/** The main container: its login gate (a logged-out user asking for a page that needs login gets the login page) and its free-shipping bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void pageNeedingLoginOpensLoginFirst() {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();
        assertTrue(Main.needLoginPages.contains("dmcouponpage"));

        navigator.forward("app://DMCouponPage");
        Start.idleFor(1000);
        Page top = (Page) navigator.getTopPage();
        assertEquals(DMLoginPage.class, top.getClass());
        assertTrue(top.getPageUrl().contains("successUrl=app%3A%2F%2FDMCouponPage"));
    }

    @Test
    public void freeShippingBarShowsWhatTheCartLacks() {
        Activity main = Start.launchToMain();
        // The supermarket home, once its store is known.
        GANavigator.getInstance().forward("app://home");
        Start.waitFor(() -> StoreManager.getInstance().getStoreInfo() != null);
        CartManager.getInstance().addToCart("101", "1001", new OrderDetail());
        FreeShippingProgress bar = main.findViewById(R.id.mFreeShippingHeadView);
        // Store 101 delivers free from $300; one Fuji apples ($29.90) is in the cart: the bar is 9% full.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(bar).contains("Add $270.10 more for free delivery")));
        assertTrue(bar.progressBar.isShown());
        assertEquals(9, bar.progressBar.getProgress());
    }
}
