package com.df.module.category.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import app.ui.toast.CommonToast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

/**
 * Search from the search page as the category tab's search box opens it: it shows the store's hot words; an empty box
 * searches the hot word, a keyword that finds nothing offers the best sellers, a typed keyword opens the result page with
 * only the matching wares, and back on the search page the keyword stands in the history; the results' filter panel
 * narrows them to a price range and clears it again; the bar goes back, searches and clears the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMSearchHistoryPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * One search page, as the category tab's search box opens it (the bottom bar's tabs come from the
     * store once per run, so the cases share it): an empty box searches its hint, nothing found offers the
     * best sellers, typing suggests, a
     * keyword's results sort and narrow and stand in the history, and the results' filter panel
     * narrows them to a price range and clears it again.
     */
    @Test
    public void searchFromTheCategoryTabsBox() {
        View page = openFromCategoryTab();
        assertTrue(page instanceof DMSearchHistoryPage);

        // An empty box searches the hot word the category's box showed, its hint.
        EditText box = page.findViewById(R.id.etSearch);
        String hint = String.valueOf(box.getHint());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View hinted = GANavigator.getInstance().getTopPage();
        assertTrue(hint + " " + Start.visibleTexts(hinted), Start.waitFor(() -> Start.visibleTexts(hinted.findViewById(R.id.rw_warelist)).contains(hint)));
        backTo(page);

        // A keyword that finds nothing shows the store's best sellers instead, in three columns or one.
        View none = resultsFor(page, "xyz");
        assertTrue(Start.visibleTexts(none).toString(), Start.waitFor(() -> Start.visibleTexts(none).containsAll(List.of("No wares found for xyz", "You may like", "Bananas"))));
        RecyclerView tries = none.findViewById(R.id.categoryPageRecommend).findViewById(R.id.mRecyclerView);
        none.findViewById(R.id.ivList).performClick();
        assertEquals(1, ((GridLayoutManager) tries.getLayoutManager()).getSpanCount());
        none.findViewById(R.id.ivGrid).performClick();
        assertEquals(3, ((GridLayoutManager) tries.getLayoutManager()).getSpanCount());
        backTo(page);

        // Typing suggests keywords and categories; a category suggestion searches in it.
        ((EditText) page.findViewById(R.id.etSearch)).setText("cri");
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("cri in Crisps")));
        Start.tap(page, "cri in Crisps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View crisps = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(crisps).toString(), Start.waitFor(() -> Start.visibleTexts(crisps).contains("Sea salt crisps")));
        backTo(page);

        View results = resultsFor(page, "pcs");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(results).contains("Korean pears")));
        assertTrue(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Fuji apples"));
        assertFalse(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Bananas"));
        // Price sorts high to low, a second tap low to high: the list comes back in that order.
        View price = results.findViewById(R.id.llCrossBannerPrice);
        price.performClick();
        Start.idleFor(1100);
        price.performClick();
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> Start.visibleTexts(results).indexOf("Korean pears") >= 0
                && Start.visibleTexts(results).indexOf("Korean pears") < Start.visibleTexts(results).indexOf("Fuji apples")));
        // The on-promotion switch keeps only the wares on offer.
        Start.tap(results, "On promotion");
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> !Start.visibleTexts(results).contains("Korean pears")
                && Start.visibleTexts(results).contains("Fuji apples")));
        backTo(page);
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("pcs")));

        View filtered = resultsFor(page, "g");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(filtered).contains("Cheddar cheese")));
        // The sort bar's filter tab opens the panel: a price range is chosen, then its results shown.
        Start.tap(filtered, "Filter");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.tap(panel, "Price");
        // A range that holds no wares is told at once, and taken back.
        CommonToast.lastMessage = null;
        Start.tap(panel, "$50 and over (0)");
        assertTrue(Start.waitFor(() -> "No wares found".equals(String.valueOf(CommonToast.lastMessage))));
        // Each tap's count comes back to the panel before the next tap.
        assertTrue(Start.visibleTexts(panel).toString(), Start.waitFor(() -> Start.find(panel, "Show 0 results") != null));
        Start.tap(panel, "$50 and over (0)");
        assertTrue(Start.visibleTexts(panel).toString(), Start.waitFor(() -> Start.find(panel, "Show 0 results") == null));
        Start.tap(panel, "Under $20 (3)");
        assertTrue(Start.visibleTexts(panel).toString(), Start.waitFor(() -> Start.find(panel, "Show 3 results") != null));
        Start.tap(panel, "Show 3 results");
        assertTrue(Start.visibleTexts(filtered).toString(), Start.waitFor(() -> !Start.visibleTexts(filtered).contains("Cheddar cheese")
                && Start.visibleTexts(filtered).containsAll(List.of("Wholemeal bread", "Under $20"))));
        // Clear all in the panel lists every ware again.
        Start.tap(filtered, "Filter");
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.tap(again, "Clear all");
        Start.tap(again, "Show results");
        assertTrue(Start.visibleTexts(filtered).toString(), Start.waitFor(() -> Start.visibleTexts(filtered).contains("Cheddar cheese")));
        assertFalse(Start.visibleTexts(filtered).toString(), Start.visibleTexts(filtered).contains("Under $20"));
    }

    /**
     * With a ware in the cart, the results carry the free-delivery bar (CategoryPageMain's and, for a
     * keyword that finds nothing, WareSearchRecommend's): both result pages still open.
     */
    @Test
    public void resultsOpenWithAWareInTheCart() {
        View category = CategoryPageV1Test.openCategoryTab();
        Start.login();
        assertTrue(Start.waitFor(() -> Start.find(category, "Add to cart") != null));
        Start.tap(category, "Add to cart");
        assertTrue(Start.waitFor(() -> Start.findContaining(category.getRootView(), "more for free delivery") != null));
        category.findViewById(R.id.mNavSearchView).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMSearchHistoryPage));
        View page = GANavigator.getInstance().getTopPage();

        View results = resultsFor(page, "pcs");
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> Start.visibleTexts(results).contains("Korean pears")
                && Start.findContaining(results.findViewById(R.id.categoryPageMain), "more for free delivery") != null));
        backTo(page);
        View none = resultsFor(page, "xyz");
        assertTrue(Start.visibleTexts(none).toString(), Start.waitFor(() -> Start.visibleTexts(none).contains("No wares found for xyz")
                && Start.findContaining(none.findViewById(R.id.categoryPageRecommend), "more for free delivery") != null));
    }

    /**
     * The bar's own controls, as the category tab's box opens the page: Search searches the box's word, which
     * then stands in the history once the box's clear mark empties the box; the history's clear mark (confirmed)
     * empties it; the magnifier searches too; the back arrow returns to the category tab.
     */
    @Test
    public void barSearchesClearsTheHistoryAndGoesBack() {
        View category = CategoryPageV1Test.openCategoryTab();
        category.findViewById(R.id.mNavSearchView).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMSearchHistoryPage));
        View page = GANavigator.getInstance().getTopPage();
        ((EditText) page.findViewById(R.id.etSearch)).setText("milk");
        Start.tap(page, "Search");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(results).contains("Fresh milk")));
        backTo(page);
        // The box's clear mark empties it, which takes the suggestions off the history.
        Start.touch(page.findViewById(R.id.iv_clear));
        View history = page.findViewById(R.id.mSearchHistoryRoot);
        assertTrue(Start.waitFor(() -> ((EditText) page.findViewById(R.id.etSearch)).length() == 0
                && !page.findViewById(R.id.searchSuggestionScrollView).isShown() && Start.visibleTexts(history).contains("milk")));
        Start.touch(page.findViewById(R.id.clearHistory));
        assertTrue(Start.waitFor(() -> Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm") != null));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Start.waitFor(() -> !history.isShown()));

        Start.touch(page.findViewById(R.id.search_titlebar_icon));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        backTo(page);
        Start.touch(page.findViewById(R.id.ivSearchHistoryBack));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == category));
    }

    private static void backTo(View page) {
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
    }

    /** The result page of keyword, searched from the search page. */
    private static View resultsFor(View page, String keyword) {
        EditText box = page.findViewById(R.id.etSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        return GANavigator.getInstance().getTopPage();
    }

    /** The search page as the category tab's search box opens it, once its hot words are shown. */
    private static View openFromCategoryTab() {
        View category = CategoryPageV1Test.openCategoryTab();
        category.findViewById(R.id.mNavSearchView).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMSearchHistoryPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")));
        return page;
    }
}
