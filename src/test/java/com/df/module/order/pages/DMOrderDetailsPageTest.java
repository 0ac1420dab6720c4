package com.df.module.order.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.ShopServer;

/** Tapping an order in the list opens its detail: the store, its wares and the total; a paid one's e-receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderDetailsPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void tappingAnOrderShowsItsDetail() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "7000001");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        List<String> texts = Start.visibleTexts(top);
        assertTrue(top instanceof DMOrderDetailsPage);
        assertTrue(ShopServer.get().lastRequest("/order/detail").form.get("param").contains("7000001"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Westwood Market", "Fuji apples", "Bananas")));
    }

    @Test
    public void paidOrdersEReceiptIsShown() throws Exception {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "7000001");
        Start.idleFor(3000);
        Start.tap(GANavigator.getInstance().getTopPage(), "E-receipt");
        Start.idleFor(3000);
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DMInvoicePage);
        assertTrue(ShopServer.get().lastRequest("/dubbo-getter/dubbo/proxy").form.get("param").contains("7000001"));
        // The invoice service's Base64 PDF is saved under the order's name and shown.
        File pdf = new File(top.getContext().getExternalFilesDir(null), "E-Receipt-7000001.pdf");
        assertTrue(pdf.isFile() && new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
    }
}
