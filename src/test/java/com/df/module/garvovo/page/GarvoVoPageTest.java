package com.df.module.garvovo.page;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import cart.CartManager;
import server.ShopServer;

/**
 * E1: from the start, a ware tapped on the home opens its detail page with the server's name, price,
 * promotion, the store's coupons and more wares; its button adds it to the cart; a ware tapped
 * among the more wares opens its own detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GarvoVoPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void wareTappedOnHomeShowsItsDetail() {
        Start.launchToMain();
        View home = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(home).contains("Fuji apples")));
        assertTrue(clickText(home, "Fuji apples"));
        View[] page = new View[1];
        boolean shown = Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && Start.visibleTexts(page[0]).containsAll(Arrays.asList("Fuji apples", "Korean pears")));
        assertTrue(page[0] + " " + Start.visibleTexts(page[0]), shown);
        List<String> texts = Start.visibleTexts(page[0]);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$29.90", "$39.90", "Fruit week", "20% off",
                "$10 off $80", "$5 off $50")));

        GarvoVoPage ware = (GarvoVoPage) page[0];
        assertTrue(ware.garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1));

        assertTrue(clickText(ware.garvovoRecommend, "Korean pears"));
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) != ware
                && Start.visibleTexts(page[0]).containsAll(Arrays.asList("Korean pears", "$25.90"))));
    }

    /** Taps the shown text's nearest clickable view, as a finger would; false if none takes it. */
    private static boolean clickText(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
