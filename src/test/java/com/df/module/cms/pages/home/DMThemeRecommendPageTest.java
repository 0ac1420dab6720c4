package com.df.module.cms.pages.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.cms.views.home.homepage.HomePageThemeRecommendItemViewOne;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** C4: a tap on the home's theme floor opens the theme page, its themes as tabs over the chosen theme's wares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMThemeRecommendPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void themeFloorOpensTheThemesWares() {
        // The fifth floor of the seed's first business is its themes.
        Start.homeFloor(4);
        View home = GANavigator.getInstance().getTopPage();
        HomePageThemeRecommendItemViewOne[] theme = new HomePageThemeRecommendItemViewOne[1];
        assertTrue(Start.waitFor(() -> (theme[0] = Start.find(home, HomePageThemeRecommendItemViewOne.class)) != null
                && Start.visibleTexts(theme[0]).contains("Breakfast table")));

        theme[0].performClick();
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMThemeRecommendPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(
                java.util.Arrays.asList("Evening with friends", "Fuji apples", "Korean pears"))));
    }
}
