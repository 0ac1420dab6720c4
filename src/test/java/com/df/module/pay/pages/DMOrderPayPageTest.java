package com.df.module.pay.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.df.module.order.pages.OrderSteps;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.mpgs.view.DFPay3DSCheckDialog;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.ui.toast.CommonToast;
import server.ShopServer;

/**
 * "Pay now" on an unpaid order opens the cashier with the pay ways; paying starts a payment that
 * stays open, with a wallet (Alipay, Google Pay, WeChat Pay, PayMe), a saved card (stopped at 3-D Secure) or a
 * new CyberSource card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderPayPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void payNowOpensTheCashierAndAlipayLeavesItUnpaid() {
        View top = cashier();
        List<String> texts = Start.visibleTexts(top);
        assertTrue(top instanceof DMOrderPayPage);
        assertTrue(texts.toString(), texts.contains("$95.80") && texts.toString().contains("Credit card")
                && texts.toString().contains("Google Pay"));
        pay(top, "Alipay");
        // The payment starts (a trade for the order), the gateway hands over the Alipay order and
        // Alipay (unreachable here) does not pay it: the cashier stays.
        assertLastCall("dfpay/authorizePay", "T7000002");
        assertEquals("Payment failed", String.valueOf(CommonToast.lastMessage));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void savedCardPaymentStopsAtThreeDSecure() {
        View top = cashier();
        // The credit card way comes chosen with the user's saved card; paying with it asks for 3-D Secure.
        assertTrue(Start.visibleTexts(top).contains("Visa(4242)"));
        pay(top, null);
        assertTrue(((FragmentActivity) top.getContext()).getSupportFragmentManager().findFragmentByTag("3ds") instanceof DFPay3DSCheckDialog);
        // The 3DS page starts the payer step, which the card gateway does not complete: the order stays unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Start.idleFor(3000);
        assertLastCall("dfpay/threeDs2AuthPayer", "T7000002");
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void newCyberSourceCardIsRefusedByTheGateway() {
        View top = cashier();
        // No CyberSource card is saved: Pay opens the bind-and-pay page, which starts the trade and asks the
        // gateway for its card page; the gateway does not authorize the unpaid trade.
        pay(top, "CyberSource");
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DFCyberPayBindPage);
        assertLastCall("dfpay/authorizePay", "T7000002");
        assertTrue(ShopServer.get().requests().stream().anyMatch(r -> "dfpay/bindCardAndPay".equals(r.form.get("functionId"))));
    }

    @Test
    public void googlePayStartsTheWalletSheetAndNothingIsAuthorized() {
        View top = cashier();
        // The trade starts and the Google Pay sheet is asked for; Google Play services are not there, so no
        // token comes back and the gateway is never asked to authorize: the order stays unpaid.
        pay(top, "Google Pay");
        assertLastCall("cashier/pay", "\"payWay\":804");
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void weChatPayNeedsTheAppAndPayMeOpensItsPageOutside() {
        View top = cashier();
        // WeChat Pay gets the WeChat order for the trade, but the WeChat app is not installed: the user is told.
        pay(top, "WeChat Pay");
        Dialog notInstalled = ShadowDialog.getLatestDialog();
        assertTrue(Start.find(notInstalled.getWindow().getDecorView(), "WeChat is not installed.") != null);
        Start.tap(notInstalled.getWindow().getDecorView(), "OK");
        // PayMe's pay page for the trade opens outside the app; the order stays unpaid on the server.
        pay(top, "PayMe");
        Intent browser = shadowOf((Activity) top.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("/h5/page?name=payMe&tradeNo=T7000002"));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    /** Logs in and taps "Pay now" on the unpaid order in the Orders tab; returns the cashier. */
    private static View cashier() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        return GANavigator.getInstance().getTopPage();
    }

    /** Chooses the pay way named way in the cashier's list (the chosen one when null), scrolling to it, and taps Pay. */
    private static void pay(View top, String way) {
        ExpandableListView ways = top.findViewById(com.df.module.pay.R.id.mPayListLV);
        boolean chosen = way == null;
        for (int tries = 0; !chosen && tries < ways.getCount(); tries++) {
            if (tries > 0) {
                // A way below the fold: scroll the list down, one way at a time.
                ways.setSelection(tries);
                Start.idleFor(500);
            }
            for (int i = 0; i < ways.getChildCount() && !chosen; i++) {
                View row = ways.getChildAt(i);
                chosen = Start.visibleTexts(row).toString().contains(way);
                if (chosen) {
                    ways.performItemClick(row, ways.getFirstVisiblePosition() + i, 0);
                }
            }
        }
        assertTrue("no " + way, chosen);
        Start.tap(top, "Pay");
        Start.idleFor(3000);
    }

    /** The last gateway call the server got was function, with part in its params. */
    private static void assertLastCall(String function, String part) {
        ShopServer.Req last = ShopServer.get().lastRequest("/");
        assertTrue(last.form.toString(), function.equals(last.form.get("functionId")) && last.form.get("params").contains(part));
    }
}
