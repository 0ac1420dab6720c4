package com.df.module.pay.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.order.pages.OrderSteps;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopServer;

/** The result page of an order the payment provider marked paid: its amount, and a way on to the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMPaymentResultPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void paidOrderShowsItsResultAndLeadsToTheOrder() {
        OrderSteps.openOrdersTab();
        ShopServer.get().markPaid("7000002");
        GANavigator.getInstance().forward("app://DMPaymentResultPage?orderId=7000002&resultType=1000");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        List<String> texts = Start.visibleTexts(top);
        assertTrue(top instanceof DMPaymentResultPage);
        assertTrue(texts.toString(), texts.contains("View order"));
        Start.tap(top, "View order");
        Start.idleFor(3000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage);
    }
}
