package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.df.module.category.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

/**
 * Browse categories from the start: the category tab shows the store's first levels, the second
 * levels of the first one beside its wares, the sort bar's filter panel narrows them to a price range, and a tap on
 * another first level lists that one's wares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CategoryPageV1Test {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void levelsListTheStoresWares() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://category");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof CategoryPageV1);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Korean pears")));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Fresh food", "Pantry", "Fruit", "Dairy", "Fuji apples")));
        // The store sells no drinks: its tree is cut to the categories that hold its wares.
        assertFalse(texts.toString(), texts.contains("Drinks"));
        assertFalse(texts.toString(), texts.contains("Sold out"));

        // The sort bar's filter panel keeps the wares under $20.
        Start.tap(page, "Filter");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.tap(panel, "Price");
        Start.tap(panel, "Under $20 (2)");
        assertTrue(Start.visibleTexts(panel).toString(), Start.waitFor(() -> Start.find(panel, "Show 2 results") != null));
        Start.tap(panel, "Show 2 results");
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> !Start.visibleTexts(page).contains("Korean pears")
                && Start.visibleTexts(page).containsAll(List.of("Bananas", "Under $20"))));

        ViewGroup firstLevels = page.findViewById(R.id.firstCategoryRv);
        itemOf(firstLevels, "Pantry").performClick();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Wholemeal bread")));
        texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Bakery"));
        assertFalse(texts.toString(), Start.visibleTexts(page.findViewById(R.id.rw_warelist)).contains("Fuji apples"));
    }

    /** The list item (direct child of list) showing text. */
    private static View itemOf(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Start.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + Start.visibleTexts(list));
    }
}
