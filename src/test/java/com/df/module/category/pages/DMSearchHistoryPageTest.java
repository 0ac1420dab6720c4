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

import server.ShopServer;

/**
 * Search from the search page as the home opens it: it shows the store's hot words; a typed keyword opens the result
 * page with only the matching wares, and back on the search page the keyword stands in the history.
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

        EditText box = page.findViewById(R.id.etSearch);
        box.setText("pcs");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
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
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> !Start.visibleTexts(results).contains("Korean pears")));
        assertTrue(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Fuji apples"));

        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("pcs")));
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

    /** The search page as the home's search box opens it (with the home's store group), once its hot words are shown. */
    private static View openFromHome() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMSearchHistoryPage?toggleWay=1&searchPos=5&venderStoreIds=1-101");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")));
        return page;
    }
}
