package com.df.module.trade.pages;

import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import address2.AppStorage;
import app.dialog3.NoAddressDialog;
import server.ShopServer;

/** The Cart tab (on a tall screen, so that every row is laid out) shows the server's cart: a row per ware added from a list, their count and total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp-mdpi")
public class DMShopcartPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * F1 and F2: wares added with "Add to cart" on the category list count on the Cart tab, which lists
     * them with their total; "+" in a cart row raises the count and the total. Without a saved
     * delivery address the list adds nothing.
     */
    @Test
    public void waresAddedFromListShowInCartAndCountChanges() {
        Activity main = Start.launchToMain();
        GANavigator.getInstance().forward("app://category");
        View list = GANavigator.getInstance().getTopPage();
        Start.waitFor(() -> Start.visibleTexts(list).contains("Fuji apples"));
        // No delivery address saved yet: the list asks for one and adds nothing.
        View add = rowOf(list, "Fuji apples", R.id.ware_add_to_cart);
        add.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoAddressDialog);
        assertNull(ShopServer.get().lastRequest("/cart/addToCart"));
        ShadowDialog.getLatestDialog().dismiss();
        // The mark that saving a delivery address leaves; then the add goes through.
        AppStorage.setBooleanValue("is_delivery_address", true);
        add.performClick();
        View cartTab = tabNamed(main.findViewById(R.id.mNavBarView), "Cart");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cartTab).contains("1")));
        rowOf(list, "Bananas", R.id.ware_add_to_cart).performClick();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cartTab).contains("2")));

        cartTab.performClick();
        View page = GANavigator.getInstance().getTopPage();
        // Fuji apples at $29.90 and bananas at $18.90, both checked.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(List.of("Fuji apples", "Bananas", "Checkout (2)", "$48.80"))));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        rowOf(page, "Fuji apples", R.id.choose_count_add_layout).performClick();
        List<String> shown = List.of("Checkout (3)", "$78.70");
        Start.waitFor(() -> Start.visibleTexts(page).containsAll(shown));
        assertTrue(Start.visibleTexts(page).toString(), Start.visibleTexts(page).containsAll(shown));
    }

    /** The view with id (under root) in the row that shows text: the largest group around it holding no other such view. */
    static View rowOf(View root, String text, int id) {
        List<View> all = new ArrayList<>();
        withId(root, id, all);
        for (View button : all) {
            for (View v = button; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                List<View> inside = new ArrayList<>();
                withId(v, id, inside);
                if (inside.size() > 1) {
                    break;
                }
                if (Start.visibleTexts(v).contains(text)) {
                    return button;
                }
            }
        }
        return null;
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, found);
        }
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
