package com.df.module.cms.pages;

import static org.junit.Assert.assertFalse;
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
 * promotions list (/saleList) of the store; a promotion there opens its page with its wares, another
 * one its own. The poster floor keeps its wares when the list comes back to it.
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
        ListView express = expressFloors(home);
        scrollTo(express, "More flash deals");
        Start.tap(express, "More flash deals");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMDetailOfSubject));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Fruit week", "Dairy deals"))));
        // Wine and snacks runs at the wine store only: this store lists none of its wares.
        assertFalse(Start.visibleTexts(page).contains("Wine and snacks"));

        openPromotion(page, "Fruit week", "Fuji apples");
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        openPromotion(page, "Dairy deals", "Fresh milk");
    }

    @Test
    public void posterFloorKeepsItsWaresWhenScrolledBackTo() {
        View home = Start.bannerHome();
        Start.tap(home, "Express");
        ListView express = expressFloors(home);
        int poster = scrollTo(express, "This week's poster");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(express).containsAll(java.util.Arrays.asList("Fuji apples", "Cheddar cheese"))));
        // Away to the top and back: the floor is bound again and shows the same wares.
        express.setSelection(0);
        Start.idleFor(1000);
        express.setSelection(poster);
        Start.idleFor(1000);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(express).containsAll(java.util.Arrays.asList("Fuji apples", "Cheddar cheese"))));
    }

    /** The Express tab's floors: the pager's second page. */
    private static ListView expressFloors(View home) {
        List<ListView> lists = new ArrayList<>();
        collectLists(home, lists);
        ListView express = lists.get(lists.size() - 1);
        assertTrue(Start.waitFor(() -> express.getCount() > 2));
        return express;
    }

    /** Scrolls the floors down until text shows; returns that floor's position. */
    private static int scrollTo(ListView floors, String text) {
        int floor = 0;
        while (floor + 1 < floors.getCount() && Start.find(floors, text) == null) {
            floors.setSelection(++floor);
            Start.idleFor(1000);
        }
        assertTrue(Start.find(floors, text) != null);
        return floor;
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
