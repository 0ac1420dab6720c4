package com.wm.priberix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.df.module.mine.pages.DMLoginPage;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** The main container's login gate: a logged-out user asking for a page that needs login gets the login page. */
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
}
