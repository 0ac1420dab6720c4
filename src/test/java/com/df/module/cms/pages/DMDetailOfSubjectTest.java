package com.df.module.cms.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

/**
 * C3/C5: on the supermarket home's Express tab, the flash sale's "More flash deals" opens the
 * promotions list (/saleList); a promotion there opens its page with its wares, another one its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMDetailOfSubjectTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void flashSaleOpensThePromotionsAndEachItsWares() {
        View home = Start.bannerHome();
        Start.tap(home, "Express");
        // The Express tab's page is the pager's second: scroll its floors to the flash sale.
        List<ListView> lists = new ArrayList<>();
        collectLists(home, lists);
        ListView express = lists.get(lists.size() - 1);
        assertTrue(Start.waitFor(() -> express.getCount() > 2));
        for (int floor = 1; floor < express.getCount() && Start.find(express, "More flash deals") == null; floor++) {
            express.setSelection(floor);
            Start.idleFor(1000);
        }
        Start.tap(express, "More flash deals");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMDetailOfSubject));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Fruit week", "Dairy deals"))));

        openPromotion(page, "Fruit week", "Fuji apples");
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        openPromotion(page, "Dairy deals", "Fresh milk");
    }

    /** Taps the promotion named title in the list and waits for its page to show the ware named ware. */
    private static void openPromotion(View list, String title, String ware) {
        Start.tap(list, title);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMDetailOfActivity));
        View promotion = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(promotion).contains(ware)));
    }

    private static void collectLists(View view, List<ListView> lists) {
        if (view instanceof ListView) {
            lists.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
