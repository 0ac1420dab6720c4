package com.df.module.trade.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.df.framework.views.MainNavBarTabView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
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

/** The Cart tab (on a tall screen, so that every row is laid out) shows the server's cart: a row per ware added from a list, their count and total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp-mdpi")
public class DMShopcartPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void addedWaresShowInCartWithTheirCountAndTotal() {
        Activity main = Start.launchToMain();
        CartManager cart = CartManager.getInstance();
        cart.addToCart("101", "1001", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 1);
        cart.addToCart("101", "1001", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1001") == 2);
        cart.addToCart("101", "1003", new OrderDetail());
        Start.waitFor(() -> cart.getWareCount("101", "1003") == 1);

        tabNamed(main.findViewById(R.id.mNavBarView), "Cart").performClick();
        View page = GANavigator.getInstance().getTopPage();
        // Two Fuji apples at $29.90 and bananas at $18.90, all checked.
        List<String> shown = List.of("Fuji apples", "Bananas", "Checkout (3)", "$78.70");
        Start.waitFor(() -> Start.visibleTexts(page).containsAll(shown));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(shown));
    }

    /** The bottom bar's tab that shows text. */
    static View tabNamed(View view, String text) {
        if (view instanceof MainNavBarTabView && Start.visibleTexts(view).contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View tab = tabNamed(((ViewGroup) view).getChildAt(i), text);
            if (tab != null) {
                return tab;
            }
        }
        return null;
    }
}
