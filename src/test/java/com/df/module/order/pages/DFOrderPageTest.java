package com.df.module.order.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import address2.AppStorage;

import server.ShopServer;

/** The Orders tab of a logged-in user: its order tabs, the user's open orders from the server, the after-sale (H5) tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFOrderPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void ordersTabListsTheUsersOpenOrders() {
        OrderSteps.openOrdersTab();
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DFOrderPage);
        List<String> texts = Start.visibleTexts(top);
        assertTrue(texts.containsAll(Arrays.asList("My orders", "Processing", "Completed", "Refunds")));
        // The processing tab asks the server for the user's open orders, with the session's token.
        ShopServer.Req list = ShopServer.get().lastRequest("/order/list");
        assertTrue(list != null && list.header("token").equals(AppStorage.getUserToken()));
        assertTrue(list.form.get("param"), list.form.get("param").contains("\"orderStatus\":1"));
        // The seed's unpaid and paid orders, each with the buttons its status allows; not the cancelled one.
        assertTrue(texts.containsAll(Arrays.asList("7000002", "Waiting for payment", "Pay now", "7000001", "Preparing")));
        assertTrue(!texts.contains("7000003"));
    }

    @Test
    public void refundsTabLoadsTheAfterSalePage() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Refunds");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.idleFor(2000);
        RefundsWebPage refunds = Start.find(GANavigator.getInstance().getTopPage(), RefundsWebPage.class);
        String url = shadowOf(Start.find(refunds, WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty(ShopServer.PROPERTY)) && url.contains("afterSale/aftersalelist"));
    }
}
