package com.df.module.garvovo.page;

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

/** E1 reviews: a ware's detail shows its review summary; tapping it lists all of the ware's reviews. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-mdpi")
public class DMWareEvaluationListPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void reviewSummaryOnDetailOpensAllReviews() {
        View[] page = {Start.openWare("Fuji apples")};
        // Three reviews, two of them 4 or 5 stars; the latest one is shown.
        List<String> summary = List.of("Reviews (3)", "66%", "Fresh", "Sweet", "5123****", "Crisp and sweet, every apple was perfect.");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page[0]).containsAll(summary)));

        Start.tap(page[0], "Reviews (3)");
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof DMWareEvaluationListPage
                && Start.visibleTexts(page[0]).containsAll(List.of("Crisp and sweet, every apple was perfect.",
                "Store reply: Thank you, enjoy!", "Good apples, one had a small bruise.", "Smaller than in the picture.", "2026-11-21"))));
    }
}
