package com.df.module.category.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * Search from the search page as the home opens it: it shows the store's hot words; a typed keyword opens the result
 * page with only the matching wares, and back on the search page the keyword stands in the history; the results' filter
 * panel narrows them to a price range and clears it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMSearchHistoryPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void hotWordsThenKeywordGoesToResultsAndHistory() {
        View page = openFromHome();
        assertTrue(page instanceof DMSearchHistoryPage);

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

        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("pcs")));
    }

    @Test
    public void filterPanelNarrowsResultsAndClearAllResets() {
        View results = resultsFor(openFromHome(), "g");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(results).contains("Cheddar cheese")));
        // The sort bar's filter tab opens the panel: a price range is chosen, then its results shown.
        Start.tap(results, "Filter");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.tap(panel, "Price");
        // A range that holds no wares is told at once, and taken back.
        CommonToast.lastMessage = null;
        Start.tap(panel, "$50 and over (0)");
        assertTrue(Start.waitFor(() -> "No wares found".equals(String.valueOf(CommonToast.lastMessage))));
        Start.tap(panel, "$50 and over (0)");
        Start.tap(panel, "Under $20 (3)");
        assertTrue(Start.visibleTexts(panel).toString(), Start.waitFor(() -> Start.find(panel, "Show 3 results") != null));
        Start.tap(panel, "Show 3 results");
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> !Start.visibleTexts(results).contains("Cheddar cheese")
                && Start.visibleTexts(results).containsAll(List.of("Wholemeal bread", "Under $20"))));
        // Clear all in the panel lists every ware again.
        Start.tap(results, "Filter");
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.tap(again, "Clear all");
        Start.tap(again, "Show results");
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> Start.visibleTexts(results).contains("Cheddar cheese")));
        assertFalse(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Under $20"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        View page = openFromHome();
        long searches = ShopServer.get().requests().stream().filter(r -> r.path.endsWith("/search/wareList")).count();
        ((EditText) page.findViewById(R.id.etSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == page);
        assertEquals("Search products", String.valueOf(CommonToast.lastMessage));
        assertEquals(searches, ShopServer.get().requests().stream().filter(r -> r.path.endsWith("/search/wareList")).count());
    }

    @Test
    public void typingSuggestsKeywordsAndCategories() {
        View page = openFromHome();
        ((EditText) page.findViewById(R.id.etSearch)).setText("cri");
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("cri in Crisps")));
        assertTrue(Start.visibleTexts(page).toString(), Start.visibleTexts(page).contains("Truffle crisps"));
        Start.tap(page, "cri in Crisps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> Start.visibleTexts(results).contains("Sea salt crisps")));
    }

    /** The result page of keyword, searched from the search page. */
    private static View resultsFor(View page, String keyword) {
        EditText box = page.findViewById(R.id.etSearch);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        return GANavigator.getInstance().getTopPage();
    }

    /** The search page as the home's search box opens it (with the home's store group), once its hot words are shown. */
    private static View openFromHome() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMSearchHistoryPage?toggleWay=1&searchPos=5&venderStoreIds=1-101");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")));
        return page;
    }
}
