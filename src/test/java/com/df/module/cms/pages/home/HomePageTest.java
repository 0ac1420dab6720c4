package com.df.module.cms.pages.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** The banner home (app://home): the store's business tabs from /home/business and the first one's CMS floors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void homeShowsTheStoresTabsAndFloors() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://home");
        View home = GANavigator.getInstance().getTopPage();
        assertTrue(home instanceof HomePage);
        // The seed's nearest store has two businesses; the first one's floors show, the quick
        // entries of "Shop by category" with their titles.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(home).containsAll(
                java.util.Arrays.asList("Supermarket", "Express", "Shop by category", "Fruit", "Bakery"))));
    }
}
