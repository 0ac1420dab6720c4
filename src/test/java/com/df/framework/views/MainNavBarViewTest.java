package com.df.framework.views;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.df.module.category.pages.CategoryPageV1;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** The bottom bar shows the tabs of the store's server config once the store's info arrives; its Category tab opens the category page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainNavBarViewTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void serverTabsShowAndCategoryTabOpensCategories() {
        Activity main = Start.launchToMain();
        View bar = main.findViewById(R.id.mNavBarView);
        // The banner home loads the store's info (/home/business), which carries its bottom menu.
        GANavigator.getInstance().forward("app://home");
        assertTrue(Start.visibleTexts(bar).toString(), Start.waitFor(() -> Start.visibleTexts(bar).contains("Category")));

        Start.tap(bar, "Category");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CategoryPageV1));
    }
}
