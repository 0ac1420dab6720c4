package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.category.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.ui.toast.CommonToast;
import cart.CartManager;
import server.ShopServer;

/**
 * Similar wares from the start: on the category tab a sold-out ware offers "Find similar", which
 * opens the similar-ware page (titled, with its back) listing the vender's other wares of the same
 * first-level category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMSimilarPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void soldOutWareOffersSimilarWares() {
        View category = CategoryPageV1Test.openCategoryTab();
        View page = openSimilarOfSoldOutCrisps(category);
        List<String> texts = Start.visibleTexts(page);
        assertFalse(texts.toString(), texts.contains("Sea salt crisps"));
        assertFalse(texts.toString(), texts.contains("Fuji apples"));
        assertFalse(texts.toString(), texts.contains("Sold out"));
        assertTrue(texts.toString(), texts.contains("Similar wares"));

        // The page's back returns to the category tab.
        page.findViewById(R.id.ivSimilarBack).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == category));
    }

    /** Taking a similar ware's piece off the cart is not told as "Added to cart". */
    @Test
    public void takingAPieceOffSaysNothingAdded() {
        View category = CategoryPageV1Test.openCategoryTab();
        Start.login();
        View page = openSimilarOfSoldOutCrisps(category);

        Start.tap(page, "Add to cart");
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1006") == 1
                && "Added to cart".equals(String.valueOf(CommonToast.lastMessage))));
        CommonToast.lastMessage = null;
        Start.tap(page, "-");
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1006") == 0));
        Start.idleFor(500);
        assertFalse(String.valueOf(CommonToast.lastMessage), "Added to cart".equals(String.valueOf(CommonToast.lastMessage)));
    }

    /** Taps Pantry and the sold-out crisps' Find similar; returns the similar page once its wares show. */
    private static View openSimilarOfSoldOutCrisps(View category) {
        assertTrue(Start.waitFor(() -> Start.visibleTexts(category).contains("Pantry")));
        Start.tap(category, "Pantry");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(category).contains("Sea salt crisps")));
        Start.tap(category, "Find similar");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMSimilarPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Wholemeal bread")));
        return page;
    }
}
