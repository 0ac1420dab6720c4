package com.df.module.trade.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.model2.OrderDetail;
import cart.CartManager;
import server.ShopServer;

/** The cart tab shows the server's cart: a ware added twice from a list, its count and total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMShopcartPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void addedWareShowsInCartWithItsCount() {
        Start.launchToMain();
        CartManager cart = CartManager.getInstance();
        cart.addToCart("101", "1001", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 1);
        cart.addToCart("101", "1001", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 2);
        GANavigator.getInstance().forward("app://shopcart");
        View page = GANavigator.getInstance().getTopPage();
        Start.waitFor(() -> Start.visibleTexts(page).contains("Checkout (2)"));
        List<String> texts = Start.visibleTexts(page);
        // Two Fuji apples at $29.90 each, both checked.
        assertTrue(texts.toString(), texts.contains("Checkout (2)"));
        assertTrue(texts.toString(), texts.contains("$59.80"));
    }
}
