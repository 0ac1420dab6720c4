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

/** The home tab after the start: the online shop's home lists the current store's CMS floors. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class EComHomePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void homeTabListsTheStoresFloors() {
        Start.launchToMain();
        View home = GANavigator.getInstance().getTopPage();
        assertTrue(home instanceof EComHomePage);
        // The seed's first store sells in business 1, whose floor of wares is titled so.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(home).contains("Today's offers")));
    }
}
