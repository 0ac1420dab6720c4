package com.df.module.pay.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ShopServer;

/**
 * The result page's other way on, in a class of its own because paying the seed's one unpaid order
 * leaves it paid on the server for the rest of the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMPaymentResultPageContinueTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void continueShoppingGoesHome() {
        View result = DMPaymentResultPageTest.paidWithNewCard();
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        Start.tap(result, "Continue shopping");
        Start.idleFor(3000);
        String home = ((Page) GANavigator.getInstance().getTopPage()).getPageUrl();
        assertTrue(home, home.startsWith("app://home?"));
    }
}
