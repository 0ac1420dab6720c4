package com.df.module.trade.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.toast.CommonToast;
import server.ShopServer;

/**
 * Checkout from the Cart tab (pickup): the confirm page shows the checked wares and what to pay; an
 * invoice is chosen on its page and a note in its dialog; it asks for a missing pickup contact,
 * which the user gives on the contact page, then submitting makes the order and opens the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderConfirmPage2Test {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void cartCheckoutSubmitsTheOrder() {
        Activity main = Start.launchToMain();
        View list = loggedInCategory(main);
        DMShopcartPageTest.tapIn(list, "Fuji apples", R.id.ware_add_to_cart);
        DMShopcartPageTest.tapIn(list, "Bananas", R.id.ware_add_to_cart);

        View page = checkout(main, "Checkout (2)");
        // A pickup order pays its wares alone ($29.90 + $18.90): no delivery fee.
        List<String> shown = List.of("Confirm order", "Fuji apples", "Bananas", "Pay $48.80", "Westwood Market",
                "Pick up at Westwood Market 8 Belcher's Street, Kennedy Town");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(shown)));

        // The invoice row opens the invoice page; a company title with a malformed tax number is refused there.
        scrollTo(page, "Invoice");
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
                && Start.find(page, "Acme Trading Ltd") != null && Start.find(page, "Invoice amount $48.80") != null));

        // The note row's dialog: a ticked option becomes the order's note.
        Start.tap(page, "Note");
        Start.idleFor(500);
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) Start.find(note, "Call before delivery").getParent()).findViewById(R.id.cb_state).performClick();
        Start.tap(note, "Submit");
        assertTrue(Start.visibleTexts(page).contains("Call before delivery"));

        // No pickup contact yet (the user has no real name): the page asks for one and submits nothing.
        Start.tap(page, "Pay $48.80");
        Start.idleFor(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Start.visibleTexts(dialog.getWindow().getDecorView()).contains("Please add a pickup contact"));
        assertNull(ShopServer.get().lastRequest("/order/orderSubmit"));
        Start.tap(dialog.getWindow().getDecorView(), "Confirm");

        // The contact row opens the contact page, which refuses an empty name.
        scrollTo(page, "Please add a pickup contact");
        Start.tap(page, "Please add a pickup contact");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CartPickUpEditUserPage));
        View contact = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(contact).containsAll(List.of("Pickup contact", "Name", "Phone number", "51234567")));
        Start.tap(contact, "Confirm");
        assertEquals("Enter the pickup contact name", String.valueOf(CommonToast.lastMessage));
        ((EditText) contact.findViewById(R.id.tvEditName)).setText("Alex Chan");
        Start.tap(contact, "Confirm");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page && Start.visibleTexts(page).contains("Alex Chan")));

        // The server makes the order from the checked-out lines; the app goes on to pay for it.
        Start.tap(page, "Pay $48.80");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage));
        assertTrue(((Page) GANavigator.getInstance().getTopPage()).getPageUrl().contains("orderId="));
        ShopServer.Req submit = ShopServer.get().lastRequest("/order/orderSubmit");
        assertEquals("Alex Chan", submit.s("name"));
        assertEquals("HK12345678", submit.s("taxNum"));
        assertEquals("Call before delivery", submit.s("remarks"));
    }

    /**
     * Starts on the Category tab and logs the seed's user in on the way to a delivery address (see
     * {@link DMShopcartPageTest#logInForAnAddress}); the login brings the user's saved address, so
     * the user leaves the address form (and its "Discard?" question). Returns the list, where adds now go through.
     */
    static View loggedInCategory(Activity main) {
        View list = DMShopcartPageTest.openCategory(main);
        View form = DMShopcartPageTest.logInForAnAddress(list);
        form.findViewById(R.id.icon_back).performClick();
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == list));
        return list;
    }

    /** Scrolls the page's list, as a finger would, until a row shows text. */
    static void scrollTo(View page, String text) {
        ListView list = page.findViewById(R.id.mListView);
        for (int i = 0; i < list.getCount() && Start.find(page, text) == null; i++) {
            list.setSelection(i);
            Start.idleFor(200);
        }
    }

    /** Taps the Cart tab, then its checkout button once it reads label; returns the confirm page then on top. */
    static View checkout(Activity main, String label) {
        Start.tap(main.findViewById(R.id.mNavBarView), "Cart");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShopcartPage));
        View cartPage = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(cartPage, label) != null));
        Start.tap(cartPage, label);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderConfirmPage2));
        return GANavigator.getInstance().getTopPage();
    }
}
