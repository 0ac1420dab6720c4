package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.df.module.category.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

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
        Start.launchToMain();
        // As the home's search box opens it, with the home's store group.
        GANavigator.getInstance().forward("app://DMSearchHistoryPage?toggleWay=1&searchPos=5&venderStoreIds=1-101");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMSearchHistoryPage);
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")));

        EditText box = page.findViewById(R.id.etSearch);
        box.setText("pcs");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(results).contains("Korean pears")));
        assertTrue(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Fuji apples"));
        assertFalse(Start.visibleTexts(results).toString(), Start.visibleTexts(results).contains("Bananas"));

        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("pcs")));
    }
}
