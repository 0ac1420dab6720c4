/*
 * Starts the app to its main screen and waits for the bottom bar to show the tabs that arrive from
 * the server config. It then taps Category and expects the navigator's top page to be the category
 * page.
 */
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

/** From the start the bottom bar shows the tabs of the store's server config; its Category tab opens the category page. */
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
        // The tabs arrive from the server, so the case waits for them; on failure the message
        // lists the texts the bar did show.
        assertTrue(Start.visibleTexts(bar).toString(), Start.waitFor(() -> Start.visibleTexts(bar).contains("Category")));

        Start.tap(bar, "Category");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CategoryPageV1));
    }
}
