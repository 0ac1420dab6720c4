package com.df.module.order.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import android.app.Dialog;

import com.df.module.pay.pages.DMOrderPayPage;
import com.df.module.web.pages.CommonWebViewPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.ShopServer;

/**
 * Tapping an order in the list opens its detail: its status (which opens the tracking), number,
 * store, wares and total, and what its status has: a pick-up code, a courier to call, an issue to
 * report, the e-stamps it earned and a paid order's e-receipt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderDetailsPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /** Opens the order's detail from the list the Orders tab shows; returns the detail's texts. */
    private static List<String> openDetail(String orderId) {
        OrderSteps.scrollToOrder(orderId);
        Start.tap(GANavigator.getInstance().getTopPage(), orderId);
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DMOrderDetailsPage);
        return Start.visibleTexts(top);
    }

    @Test
    public void tappingAnOrderShowsItsDetailAndTracking() {
        OrderSteps.openOrdersTab();
        List<String> texts = openDetail("7000001");
        assertTrue(ShopServer.get().lastRequest("/order/detail").form.get("param").contains("7000001"));
        assertTrue(ShopServer.get().lastRequest("/order/stampDetail").form.get("param").contains("7000001"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Order details", "Preparing", "Order number", "7000001",
                "Westwood Market", "Fuji apples", "Bananas", "$97.70")));
        // The title stands in the middle of the bar, which shows no menu.
        View top = GANavigator.getInstance().getTopPage();
        int[] title = new int[2];
        Start.find(top, "Order details").getLocationInWindow(title);
        assertEquals(top.getWidth() / 2f, title[0] + Start.find(top, "Order details").getWidth() / 2f, 1f);
        // The status title opens the order's tracking, latest step first.
        Start.tap(GANavigator.getInstance().getTopPage(), "Preparing");
        Start.idleFor(500);
        List<String> steps = Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(steps.toString(), steps.indexOf("Preparing") >= 0 && steps.indexOf("Preparing") < steps.indexOf("Placed"));
    }

    /** A pick-up order shows its code, and its Pick-up code button shows it again with the wares. */
    @Test
    public void readyForPickUpOrderShowsItsCode() {
        OrderSteps.openOrdersTab();
        List<String> texts = openDetail("7000004");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ready for pick-up", "Sha Tin Pick-up Point", "836204")));
        Start.tap(GANavigator.getInstance().getTopPage(), "Pick-up code");
        Start.idleFor(500);
        List<String> code = Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(code.toString(), code.containsAll(Arrays.asList("836204", "Bananas")));
    }

    /** A delivering order names its courier, calls the courier's phone and reports an issue on the server's page. */
    @Test
    public void deliveringOrderCallsItsCourierAndReportsAnIssue() {
        Activity main = OrderSteps.openOrdersTab();
        List<String> texts = openDetail("7000005");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Delivering", "Courier", "Wong Ka Ho 61234567")));
        Start.tap(GANavigator.getInstance().getTopPage(), "Call courier");
        Start.idleFor(1000);
        assertTrue(ShopServer.get().lastRequest("/order/contactDelivery").form.get("param").contains("7000005"));
        Intent dial = shadowOf(main.getApplication()).getNextStartedActivity();
        assertTrue(dial != null && Intent.ACTION_DIAL.equals(dial.getAction()) && "tel:61234567".equals(dial.getDataString()));

        Start.tap(GANavigator.getInstance().getTopPage(), "Report issue");
        Start.idleFor(2000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof CommonWebViewPage);
        String url = shadowOf(Start.find(page, WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty(ShopServer.PROPERTY) + "/h5/page/reportIssue?orderId=7000005"));
    }

    /**
     * A done order lists the e-stamps it earned; its e-receipt is saved under the order's name,
     * shown with its title, and shared with the OS through the file provider.
     */
    @Test
    public void doneOrdersStampsAndEReceipt() throws Exception {
        Activity main = OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Completed");
        Start.idleFor(2000);
        List<String> texts = openDetail("7000006");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Done", "e-Stamps earned", "Snack stamps", "+2")));
        Start.tap(GANavigator.getInstance().getTopPage(), "E-receipt");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DMInvoicePage);
        assertTrue(Start.visibleTexts(top).contains("E-receipt"));
        assertTrue(ShopServer.get().lastRequest("/dubbo-getter/dubbo/proxy").form.get("param").contains("7000006"));
        // The invoice service's Base64 PDF is saved under the order's name and shown.
        File pdf = new File(top.getContext().getExternalFilesDir(null), "E-Receipt-7000006.pdf");
        assertTrue(pdf.isFile() && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));

        top.findViewById(com.df.module.order.R.id.icon_menu_one).performClick();
        Intent share = shadowOf(main.getApplication()).getNextStartedActivity();
        assertTrue(share != null && Intent.ACTION_SEND.equals(share.getAction()));
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /**
     * An order left unpaid at the cashier (its Back gives up and opens the order's detail) is
     * cancelled and deleted there: the lists drop it, and only it.
     */
    @Test
    public void orderDeletedOnItsDetailLeavesTheOtherOrdersListed() {
        Activity main = OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Pay now");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderPayPage));
        main.onBackPressed();
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Give up");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).containsAll(Arrays.asList("7000002", "Waiting for payment"))));
        Start.tap(detail, "Cancel order");
        assertTrue(Start.waitFor(() -> Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "I no longer need it") != null));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "I no longer need it");
        assertTrue(Start.waitFor(() -> Start.find(detail, "Delete order") != null));
        Start.tap(detail, "Delete order");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete order");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFOrderPage));
        // Processing and Completed: the other orders stay (the first of each list among them).
        Start.idleFor(1000);
        List<String> lists = Start.visibleTexts(GANavigator.getInstance().getTopPage());
        assertTrue(lists.toString(), !lists.contains("7000002")
                && lists.containsAll(Arrays.asList("7000001", "7000005", "7000006", "7000003")));
    }
}
