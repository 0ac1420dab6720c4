package com.wm.priberix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.df.framework.views.NetImageView;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** The start: launcher, then MainActivity with the home tab on top, its pictures shown, and the bottom bar's tabs from the store's server config. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void launcherBringsUpMainWithHomeTab() {
        Activity main = Start.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        View navBar = main.findViewById(R.id.mNavBarView);
        assertTrue(navBar.isShown());
        // The landing page requests the store's info for the default location; it brings the server's tabs.
        assertTrue(Start.visibleTexts(navBar).toString(), Start.waitFor(() -> Start.visibleTexts(navBar)
                .containsAll(java.util.Arrays.asList("Home", "Category", "Cart", "Scan", "Orders", "Me"))));
        // Each tab's label shows whole, inside the screen.
        for (String label : Start.visibleTexts(navBar)) {
            View text = Start.find(navBar, label);
            Rect shown = new Rect();
            assertTrue(label, text.getGlobalVisibleRect(shown) && text.getHeight() > 0 && shown.height() == text.getHeight());
        }
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(((Page) top).getPageUrl().startsWith("app://ecomHome"));
        // The home's pictures (its banner first) come from the server and show.
        NetImageView[] picture = new NetImageView[1];
        assertTrue(Start.waitFor(() -> (picture[0] = Start.find(top, NetImageView.class)) != null && picture[0].getHierarchy().hasImage()));
    }
}
