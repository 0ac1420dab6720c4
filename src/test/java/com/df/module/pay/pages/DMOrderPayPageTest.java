package com.df.module.pay.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;
import java.util.List;

import server.ShopServer;

/**
 * "Pay now" on an unpaid order opens the cashier with the pay ways; paying starts a payment that
 * stays open, with a wallet (Alipay, Google Pay), a saved card (stopped at 3-D Secure) or a new CyberSource card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderPayPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void payNowOpensTheCashierAndThePaymentStaysOpen() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        List<String> texts = Start.visibleTexts(top);
        assertTrue(top instanceof DMOrderPayPage);
        assertTrue(texts.toString(), texts.contains("$95.80") && texts.toString().contains("Credit card")
                && texts.toString().contains("Google Pay") && texts.toString().contains("Alipay"));
        // Choose Alipay in the list of pay ways, then confirm.
        ExpandableListView ways = top.findViewById(com.df.module.pay.R.id.mPayListLV);
        for (int i = 0; i < ways.getChildCount(); i++) {
            View row = ways.getChildAt(i);
            if (Start.visibleTexts(row).toString().contains("Alipay")) {
                ways.performItemClick(row, ways.getFirstVisiblePosition() + i, 0);
            }
        }
        Start.tap(top, "Pay");
        Start.idleFor(3000);
        // The payment starts (a trade for the order) and the gateway does not authorize it: the cashier stays.
        ShopServer.Req pay = ShopServer.get().lastRequest("/");
        assertTrue(pay.form.toString(), "dfpay/authorizePay".equals(pay.form.get("functionId"))
                && pay.form.get("params").contains("T7000002"));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void savedCardPaymentStopsAtThreeDSecure() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        // The credit card way comes chosen with the user's saved card; paying with it asks for 3-D Secure.
        assertTrue(Start.visibleTexts(top).contains("Visa(4242)"));
        Start.tap(top, "Pay");
        Start.idleFor(3000);
        assertTrue(((FragmentActivity) top.getContext()).getSupportFragmentManager().findFragmentByTag("3ds") instanceof DFPay3DSCheckDialog);
        // The 3DS page starts the payer step, which the card gateway does not complete: the order stays unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Start.idleFor(3000);
        ShopServer.Req payer = ShopServer.get().lastRequest("/");
        assertTrue(payer.form.toString(), "dfpay/threeDs2AuthPayer".equals(payer.form.get("functionId"))
                && payer.form.get("params").contains("T7000002"));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void newCyberSourceCardIsRefusedByTheGateway() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        ExpandableListView ways = top.findViewById(com.df.module.pay.R.id.mPayListLV);
        // The last pay way is below the fold: scroll the list down to it.
        ways.setSelection(ways.getCount() - 1);
        Start.idleFor(500);
        for (int i = 0; i < ways.getChildCount(); i++) {
            View row = ways.getChildAt(i);
            if (Start.visibleTexts(row).toString().contains("CyberSource")) {
                ways.performItemClick(row, ways.getFirstVisiblePosition() + i, 0);
            }
        }
        // No CyberSource card is saved: Pay opens the bind-and-pay page, which starts the trade and asks the
        // gateway for its card page; the gateway does not authorize the unpaid trade.
        Start.tap(top, "Pay");
        Start.idleFor(4000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DFCyberPayBindPage);
        ShopServer.Req authorize = ShopServer.get().lastRequest("/");
        assertTrue(authorize.form.toString(), "dfpay/authorizePay".equals(authorize.form.get("functionId"))
                && authorize.form.get("params").contains("T7000002"));
        assertTrue(ShopServer.get().requests().stream().anyMatch(r -> "dfpay/bindCardAndPay".equals(r.form.get("functionId"))));
    }

    @Test
    public void googlePayStartsTheWalletSheetAndNothingIsAuthorized() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        ExpandableListView ways = top.findViewById(com.df.module.pay.R.id.mPayListLV);
        for (int i = 0; i < ways.getChildCount(); i++) {
            View row = ways.getChildAt(i);
            if (Start.visibleTexts(row).toString().contains("Google Pay")) {
                ways.performItemClick(row, ways.getFirstVisiblePosition() + i, 0);
            }
        }
        // The trade starts and the Google Pay sheet is asked for; Google Play services are not there, so no
        // token comes back and the gateway is never asked to authorize: the order stays unpaid.
        Start.tap(top, "Pay");
        Start.idleFor(3000);
        ShopServer.Req pay = ShopServer.get().lastRequest("/");
        assertTrue(pay.form.toString(), "cashier/pay".equals(pay.form.get("functionId"))
                && pay.form.get("params").contains("\"payWay\":804"));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }
}
