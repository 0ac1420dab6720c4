package com.df.module.cms.pages.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.views.home.ThemeRecommendGoodsItemView;
import com.df.module.cms.views.home.homepage.HomePageThemeRecommendItemViewOne;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * C4: a tap on the home's theme floor opens the theme page, the store's themes as tabs over the
 * chosen theme's wares; each ware's Add puts it in the cart, which the page's badge counts.
 */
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
                java.util.Arrays.asList("Breakfast table", "Fuji apples", "Korean pears"))));
        // The wine store's theme is not listed at the supermarket, whose add would refuse its wares.
        assertFalse(Start.visibleTexts(page).contains("Evening with friends"));

        // Each ware row's Add puts one in the cart; the page's cart badge counts them.
        TextView badge = page.findViewById(R.id.mShopcartCount);
        addIn(page, "Fuji apples");
        assertTrue(Start.waitFor(() -> badge.isShown() && "1".contentEquals(badge.getText())));
        addIn(page, "Korean pears");
        assertTrue(Start.waitFor(() -> "2".contentEquals(badge.getText())));
    }

    /** A theme with two pictures shows both in its wide item. */
    @Test
    public void themeWithTwoPicturesShowsBoth() {
        ThemeRecommendInfo info = new ThemeRecommendInfo();
        info.name = "Breakfast table";
        info.imgUrlList = java.util.Arrays.asList("http://127.0.0.1/img/1.png", "http://127.0.0.1/img/2.png");
        HomePageThemeRecommendItemViewOne item = new HomePageThemeRecommendItemViewOne(
                Robolectric.buildActivity(Activity.class).setup().get());
        item.setData(0, info, null, null);
        assertEquals("http://127.0.0.1/img/1.png", item.firstImage.getImageUrl());
        assertEquals("http://127.0.0.1/img/2.png", item.secondImage.getImageUrl());
    }

    /** Taps Add in the ware row named name. */
    private static void addIn(View page, String name) {
        View row = Start.find(page, name);
        while (!(row instanceof ThemeRecommendGoodsItemView)) {
            row = (View) row.getParent();
        }
        Start.tap(row, "Add");
    }
}
