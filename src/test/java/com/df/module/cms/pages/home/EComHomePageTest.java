package com.df.module.cms.pages.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;
import store.StoreManager;

/** The home tab after the start: the online shop's home lists the current store's CMS floors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EComHomePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Before
    public void noStoreChosenYet() {
        // A store another test chose in this process must not stand in for the start's.
        StoreManager.getInstance().clearCurrentStore();
    }

    @Test
    public void homeTabListsTheStoresFloors() {
        Start.launchToMain();
        View home = GANavigator.getInstance().getTopPage();
        assertTrue(home instanceof EComHomePage);
        // The seed's first store sells in business 1, whose floor of wares is titled so.
        Start.scrollTo(home, "Today's offers");
        // Its wares are in stock, so none is marked sold out.
        assertTrue(Start.visibleTexts(home).contains("Fuji apples"));
        assertFalse(Start.visibleTexts(home).contains("Sold out"));
    }
}
