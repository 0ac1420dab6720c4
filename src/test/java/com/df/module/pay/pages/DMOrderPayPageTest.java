package com.df.module.pay.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.df.module.order.pages.DMOrderDetailsPage;
import com.df.module.order.pages.OrderSteps;
import com.df.module.pay.payway.cyber.page.DFCyberPayBindPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;
import com.df.module.pay.payway.mpgs.page.DFBindCardVerifyPage;
import com.df.module.web.js.PriberixAMS;
import com.df.module.web.pages.CommonWebViewPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import cart.CartManager;
import server.ShopServer;

/**
 * "Pay now" on an unpaid order opens the cashier with the pay ways; paying starts a payment that
 * stays open, with a wallet (Alipay, Google Pay, WeChat Pay, PayMe), a saved card chosen from the card
 * choice (stopped at 3-D Secure) or a new CyberSource card (refused by the gateway); the card choice
 * also adds a card to pay with (stopped at 3-D Secure). A paid scan-and-go order ends on its details.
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
        // The credit card way comes chosen with the user's saved card; its row opens the card choice,
        // where the user takes the other saved card.
        Start.tap(top, "Visa(4242)");
        View choice = dialog(top, "picker");
        assertTrue(Start.visibleTexts(choice).containsAll(Arrays.asList("Visa(4242)", "Mastercard(5100)", "Add a new card")));
        Start.tap(choice, "Mastercard(5100)");
        Start.idleFor(1000);
        assertTrue(Start.visibleTexts(top).contains("Mastercard(5100)"));
        // Paying with it asks for 3-D Secure.
        pay(top, null);
        assertTrue(ShopServer.get().requests().stream().anyMatch(r -> "cashier/pay".equals(r.form.get("functionId"))
                && r.form.get("params").contains("SN-5100")));
        View secure = dialog(top, "3ds");
        // The 3DS page starts the payer step, which the card gateway does not complete: the user is told and
        // closes the check; the order stays unpaid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Start.idleFor(3000);
        assertLastCall("dfpay/threeDs2AuthPayer", "T7000002");
        assertEquals("3-D Secure could not be completed", String.valueOf(CommonToast.lastMessage));
        Start.tap(secure, "Close");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        Start.idleFor(1000);
        assertTrue(((FragmentActivity) top.getContext()).getSupportFragmentManager().findFragmentByTag("3ds") == null);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void addingANewCardOpensTheCardPageAndBackOutIsAsked() {
        View top = cashier();
        // A back press by mistake is asked about; the user goes on paying.
        ((Activity) top.getContext()).onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(Start.find(leave.getWindow().getDecorView(), "Are you sure you want to leave the payment?") != null);
        Start.tap(leave.getWindow().getDecorView(), "Continue paying");
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
        // The card choice's last row adds a card: the gateway's card page opens for the shop's merchant.
        Start.tap(top, "Visa(4242)");
        Start.tap(dialog(top, "picker"), "Add a new card");
        Start.idleFor(2000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DFBindCardInfoPage);
        WebView web = Start.find(GANavigator.getInstance().getTopPage(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("bindcard.html?merchantId=TESTSHOP801&refer=1"));
        // The card is taken; the app asks to add it and pay the order, and the card check, which no bank
        // completes here, is refused: the order stays unpaid.
        addCard(web, "5100000000000008");
        View verify = GANavigator.getInstance().getTopPage();
        assertTrue(verify instanceof DFBindCardVerifyPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(verify).containsAll(Arrays.asList("MASTERCARD (0008)", "Add card and pay now $95.80"))));
        Start.tap(verify, "Add card and pay now $95.80");
        assertTrue(Start.waitFor(() -> "3-D Secure could not be completed".equals(String.valueOf(CommonToast.lastMessage))));
        assertLastCall("dfpay/threeDs2AuthInit", "T7000002");
    }

    @Test
    public void newCyberSourceCardIsRefusedByTheGateway() {
        View top = cashier();
        // No CyberSource card is saved: Pay opens the bind-and-pay page, which starts the trade and loads
        // the gateway's card page for it.
        DFCyberPayBindPage page = openCardPage(top);
        assertTrue(ShopServer.get().requests().stream().anyMatch(r -> "dfpay/bindCardAndPay".equals(r.form.get("functionId"))));
        // The card is sent; nothing paid the trade, so the gateway answers that the payment was not
        // completed and the user is back at the cashier.
        submitCardPage(page);
        assertEquals("The payment was not completed", String.valueOf(CommonToast.lastMessage));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage);
    }

    @Test
    public void googlePayStartsTheWalletSheetAndNothingIsAuthorized() {
        View top = cashier();
        // The trade starts and the Google Pay sheet is asked for; Google Play services are not there, so no
        // token comes back and the gateway is never asked to authorize: the order stays unpaid.
        pay(top, "Google Pay");
        assertLastCall("cashier/pay", "\"payWay\":804");
        // The wallet's failure comes back to the cashier, which tells the user.
        assertEquals("Payment failed [error code:17]", String.valueOf(CommonToast.lastMessage));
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

    /**
     * Scan and go: the H5 checkout's submit (its bridge's submitOrder) with nothing scanned is refused
     * with the server's message; it adds the scanned ware and submits; the
     * order is paid in the store, with no delivery fee, at the cashier (paySource 2), and once paid it
     * ends on its details with the pay flow closed.
     */
    @Test
    public void scanAndGoOrderEndsOnItsDetails() {
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(Start.launchToMain());
        Start.login();
        String url = ShopServer.startOnce() + "/h5/page?name=help";
        GANavigator.getInstance().forward(url);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CommonWebViewPage));
        WebView web = Start.find(GANavigator.getInstance().getTopPage(), WebView.class);
        Runnable submit = () -> shadowOf(web).getWebChromeClient().onJsPrompt(web, url,
                "{\"url\":\"https://galleon.store.example/bridge/submitOrder\"}", "", new JsPromptResult(result -> { }));
        // With nothing scanned the server refuses the submit, and the page shows its message.
        submit.run();
        assertTrue(Start.waitFor(() -> "Please choose the wares to check out".equals(String.valueOf(CommonToast.lastMessage))));
        ((PriberixAMS) shadowOf(web).getJavascriptInterface("PriberixAMS")).addToCart("1001");
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1));
        submit.run();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage));
        DMOrderPayPage cashier = (DMOrderPayPage) GANavigator.getInstance().getTopPage();
        // The apples alone ($29.90), under the $300 of free delivery: no $30 fee.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cashier).contains("$29.90")));

        // Paid with a new card that the payment provider accepts.
        pay(cashier, "CyberSource");
        DFCyberPayBindPage card = (DFCyberPayBindPage) GANavigator.getInstance().getTopPage();
        WebView form = Start.find(card, WebView.class);
        assertTrue(Start.waitFor(() -> String.valueOf(shadowOf(form).getLastLoadedUrl()).contains("/secureacceptance.cybersource.com/checkout/")));
        ShopServer.get().markPaid(Uri.parse(cashier.getPageUrl()).getQueryParameter("orderId"));
        submitCardPage(card);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage));
        assertTrue(((DMOrderDetailsPage) GANavigator.getInstance().getTopPage()).getPageUrl().contains("mInType=10"));
    }

    /** Logs in and taps "Pay now" on the unpaid order in the Orders tab; returns the cashier. */
    static View cashier() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        Start.idleFor(3000);
        return GANavigator.getInstance().getTopPage();
    }

    /** Chooses the pay way named way in the cashier's list (the chosen one when null), scrolling to it, and taps Pay. */
    static void pay(View top, String way) {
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

    /** Chooses "Card (CyberSource)" and taps Pay; returns the bind-and-pay page once it loaded the gateway's card page. */
    static DFCyberPayBindPage openCardPage(View top) {
        pay(top, "CyberSource");
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DFCyberPayBindPage);
        DFCyberPayBindPage page = (DFCyberPayBindPage) GANavigator.getInstance().getTopPage();
        WebView web = Start.find(page, WebView.class);
        assertTrue(Start.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("/secureacceptance.cybersource.com/checkout/T7000002")));
        return page;
    }

    /**
     * Fills in the card page that the bind page's WebView shows and sends it, as its browser does: the
     * form goes to the shop's notify page, which sends the browser on to the payment's result. This
     * host's WebView fetches nothing, so the pages are fetched here and each one loaded into it,
     * whose client hears it finish.
     */
    static void submitCardPage(DFCyberPayBindPage page) {
        WebView web = Start.find(page, WebView.class);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        String notify = match(fetch(shadowOf(web).getLastLoadedUrl()), "action=\"([^\"]+)\"")
                + "?cardNumber=4111111111111111&expiry=12%2F30&cvv=123";
        web.loadUrl(notify);
        web.loadUrl(match(fetch(notify), "url=([^\"]+)\""));
        Start.idleFor(3000);
    }

    /**
     * Fills in the add-a-card page that web shows with the card number and sends it, as its browser
     * does: the form goes to the gateway's session, which sends the browser on to the app's link. This
     * host's WebView fetches nothing, so the pages are fetched here and the link handed to its client.
     */
    public static void addCard(WebView web, String number) {
        String session = match(fetch(shadowOf(web).getLastLoadedUrl()), "action=\"([^\"]+)\"")
                + "?cardNumber=" + number + "&expiry=12%2F30&cvv=123";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, match(fetch(session), "url=([^\"]+)\""));
        Start.idleFor(2000);
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String match(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /** The window of the dialog fragment shown under tag. */
    private static View dialog(View top, String tag) {
        Fragment[] shown = new Fragment[1];
        assertTrue(tag, Start.waitFor(() -> (shown[0] = ((FragmentActivity) top.getContext()).getSupportFragmentManager()
                .findFragmentByTag(tag)) instanceof DialogFragment && ((DialogFragment) shown[0]).getDialog() != null));
        return ((DialogFragment) shown[0]).getDialog().getWindow().getDecorView();
    }

    /** The last gateway call the server got was function, with part in its params. */
    private static void assertLastCall(String function, String part) {
        ShopServer.Req last = ShopServer.get().lastRequest("/");
        assertTrue(last.form.toString(), function.equals(last.form.get("functionId")) && last.form.get("params").contains(part));
    }
}
