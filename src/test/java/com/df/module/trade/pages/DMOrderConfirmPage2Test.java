package com.df.module.trade.pages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.df.module.pay.pages.DMOrderPayPage;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.List;

import address2.AppStorage;
import app.model2.OrderDetail;
import app.ui.toast.CommonToast;
import cart.CartManager;
import server.ShopServer;

/** Checkout from the Cart tab (pickup): the confirm page shows the checked wares and what to pay; an invoice is chosen on its page and a note in its dialog; it asks for a missing pickup contact, then submitting makes the order with the invoice and the note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp-mdpi")
public class DMOrderConfirmPage2Test {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void cartCheckoutSubmitsTheOrder() {
        Activity main = Start.launchToMain();
        Start.login();
        CartManager cart = CartManager.getInstance();
        cart.addToCart("101", "1001", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 1);
        cart.addToCart("101", "1003", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1003") == 1);

        View page = checkout(main, "Checkout (2)");
        List<String> shown = List.of("Fuji apples", "Bananas", "Pay $78.80");
        Start.waitFor(() -> Start.visibleTexts(page).containsAll(shown));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(shown));

        // The invoice row opens the invoice page; a company title with a malformed tax number is refused there.
        Start.tap(page, "Invoice");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof OrderInvoicePage));
        View invoice = GANavigator.getInstance().getTopPage();
        Start.tap(invoice, "Company");
        ((EditText) invoice.findViewById(R.id.etInvoiceTitle)).setText("Acme Trading Ltd");
        ((EditText) invoice.findViewById(R.id.etTaxNumber)).setText("12-34");
        ((EditText) invoice.findViewById(R.id.etEmail)).setText("alex@example.com");
        Start.tap(invoice, "Confirm");
        assertTrue(String.valueOf(CommonToast.lastMessage).startsWith("Please enter a valid tax number"));
        assertTrue(GANavigator.getInstance().getTopPage() == invoice);
        ((EditText) invoice.findViewById(R.id.etTaxNumber)).setText("HK12345678");
        Start.tap(invoice, "Confirm");
        // Back at checkout the row shows the company and the amount the invoice is for.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.find(page, "Acme Trading Ltd") != null && Start.find(page, "Invoice amount $78.80") != null));

        // The note row's dialog: a ticked option becomes the order's note.
        Start.tap(page, "Note");
        Start.idleFor(500);
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) Start.find(note, "Call before delivery").getParent()).findViewById(R.id.cb_state).performClick();
        Start.tap(note, "Submit");
        assertTrue(Start.visibleTexts(page).contains("Call before delivery"));

        // No pickup contact yet (the user has no real name): the page asks for one and submits nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        page.findViewById(R.id.mSettlementBTN).performClick();
        Start.idleFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Start.visibleTexts(dialog.getWindow().getDecorView()).contains("Please add a pickup contact"));
        assertNull(ShopServer.get().lastRequest("/order/orderSubmit"));
        dialog.dismiss();

        // The contact the pickup contact page keeps; then the order is made from the checked-out lines.
        AppStorage.setStringValue("recipient_name", "Alex Chan");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        page.findViewById(R.id.mSettlementBTN).performClick();
        // The server makes the order; the app goes on to pay for it.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage));
        assertTrue(((Page) GANavigator.getInstance().getTopPage()).getPageUrl().contains("orderId="));
        assertTrue(ShopServer.get().lastRequest("/order/orderSubmit").s("taxNum").equals("HK12345678"));
        assertTrue(ShopServer.get().lastRequest("/order/orderSubmit").s("remarks").equals("Call before delivery"));
    }

    /** Taps the Cart tab, then its checkout button once it reads label; returns the confirm page then on top. */
    static View checkout(Activity main, String label) {
        DMShopcartPageTest.tabNamed(main.findViewById(R.id.mNavBarView), "Cart").performClick();
        View cartPage = GANavigator.getInstance().getTopPage();
        Start.waitFor(() -> Start.visibleTexts(cartPage).contains(label));
        cartPage.findViewById(R.id.settle_button).performClick();
        Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderConfirmPage2);
        return GANavigator.getInstance().getTopPage();
    }
}
