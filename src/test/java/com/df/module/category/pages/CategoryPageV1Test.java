package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.df.framework.views.AutoAnimationTextView;
import com.df.module.category.R;
import com.df.module.garvovo.page.GarvoVoPage;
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
 * Browse categories from the start: the category tab (its first-visit popup closed) shows the store's first levels, the second
 * levels of the first one beside its wares, the sort bar's filter panel narrows them to a price range, a ware's row
 * opens its detail, a tap on another first level lists that one's wares, and the search box's button searches its hot word.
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
        View page = openCategoryTab();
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

        // A ware's row opens its detail page.
        Start.tap(page.findViewById(R.id.rw_warelist), "Bananas");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage));
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));

        ViewGroup firstLevels = page.findViewById(R.id.firstCategoryRv);
        itemOf(firstLevels, "Pantry").performClick();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Wholemeal bread")));
        texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Bakery"));
        assertFalse(texts.toString(), Start.visibleTexts(page.findViewById(R.id.rw_warelist)).contains("Fuji apples"));

        // The search box's Search button searches the hot word it shows.
        List<String> hotWords = ((AutoAnimationTextView) page.findViewById(R.id.mSearchTips)).textList;
        Start.tap(page, "Search");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
        String keyword = ((TextView) results.findViewById(R.id.etSearch)).getText().toString();
        assertTrue(keyword + " " + hotWords, hotWords.contains(keyword));
        View list = results.findViewById(R.id.rw_warelist);
        assertTrue(Start.visibleTexts(list).toString(), Start.waitFor(() -> Start.visibleTexts(list).contains(keyword)));
    }

    /**
     * The category tab as a new user opens it from the bottom bar: the all-categories popup that
     * comes up on the first visit is closed with its Close row.
     */
    static View openCategoryTab() {
        Activity main = Start.launchToMain();
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Category");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CategoryPageV1));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(page, "Close") != null));
        Start.tap(page, "Close");
        assertFalse(page.findViewById(R.id.llPopupContainer).isShown());
        return page;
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
