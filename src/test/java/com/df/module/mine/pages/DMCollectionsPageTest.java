package com.df.module.mine.pages;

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

/** I10: my list shows the wares the user saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMCollectionsPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void listsTheSavedWares() {
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://DMCollectionsPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMCollectionsPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Fresh milk", "Wholemeal bread"))));
    }
}
