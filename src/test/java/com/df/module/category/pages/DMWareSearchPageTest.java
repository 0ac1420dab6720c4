package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.ShopServer;

/** Search wares from the start: a keyword opens the result page with the server's matching wares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMWareSearchPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void keywordListsTheMatchingWares() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMWareSearchPage?keyword=pcs&userInputKeyword=pcs");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMWareSearchPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Korean pears")));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Fuji apples"));
        assertFalse(texts.toString(), texts.contains("Bananas"));
    }
}
