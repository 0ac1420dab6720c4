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

import app.UserSessionManager;
import app.member.UserManager;
import app.util2.LoginHelper;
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
        UserSessionManager.getInstance().getUser().loginByAccount("51234567", LoginHelper.encrypt("Passw0rd1"), 1, 0, null);
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        GANavigator.getInstance().forward("app://DMCollectionsPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMCollectionsPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Fresh milk", "Wholemeal bread"))));
    }
}
