package com.df.module.pay.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.ui.toast.CommonToast;
import server.ShopServer;

/**
 * The result page of an order paid with a new CyberSource card: its status and amount, the offer to
 * save the card, and its ways on to the order or to shopping.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMPaymentResultPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void paidOrderShowsItsResultAndLeadsToTheOrder() {
        View result = paidWithNewCard();
        // Saving the card needs the payment provider: the gateway refuses and the user is told.
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save");
        Start.idleFor(2000);
        assertEquals("The card could not be saved.", String.valueOf(CommonToast.lastMessage));
        Start.tap(result, "View order");
        Start.idleFor(3000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage);
    }

    /**
     * Pays the seed's unpaid order from the cashier with a new CyberSource card that the payment
     * provider accepts; returns the result page the cashier opens, with the save-card offer over it.
     */
    static View paidWithNewCard() {
        View cashier = DMOrderPayPageTest.cashier();
        DFCyberPayBindPage cardPage = DMOrderPayPageTest.openCardPage(cashier);
        ShopServer.get().markPaid("7000002");
        DMOrderPayPageTest.submitCardPage(cardPage);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMPaymentResultPage));
        View result = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(result).containsAll(Arrays.asList("Payment successful", "$95.80"))));
        assertTrue(Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save this card for later payments") != null);
        return result;
    }
}
