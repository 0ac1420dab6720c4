package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * The maintenance notice: the start opens it while the server reports maintenance (and not otherwise:
 * the other start tests); opened by its app:// URL it shows the URL's title and content; back returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SystemMaintenancePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void maintenanceNoticeOpensFromTheStart() {
        // The shop goes under maintenance: the start asks for its status and shows the notice.
        ShopServer.get().maintain("Back soon", "We are updating the shop until 6 am.");
        try {
            Start.launchToMain();
            GANavigator navigator = GANavigator.getInstance();
            assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof SystemMaintenancePage));
            assertEquals(java.util.Arrays.asList("Back soon", "We are updating the shop until 6 am.", "Exit"),
                    Start.visibleTexts(navigator.getTopPage()));
        } finally {
            ShopServer.get().maintain(null, null);
        }
    }

    /** A notice whose text holds an ampersand shows it whole. */
    @Test
    public void noticeWithAnAmpersandShowsWhole() {
        ShopServer.get().maintain("Back soon", "Cards & vouchers work again at 6 am.");
        try {
            Start.launchToMain();
            GANavigator navigator = GANavigator.getInstance();
            assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof SystemMaintenancePage));
            assertTrue(Start.visibleTexts(navigator.getTopPage()).contains("Cards & vouchers work again at 6 am."));
        } finally {
            ShopServer.get().maintain(null, null);
        }
    }

    @Test
    public void showsTheUrlsTitleAndContentAndGoesBack() {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();
        View home = navigator.getTopPage();

        assertTrue(navigator.forward("app://SystemMaintenancePage?mTitle=Back%20soon&mContent=Open%20again%20at%206"));
        Start.idleFor(500);
        Page page = (Page) navigator.getTopPage();
        assertEquals(SystemMaintenancePage.class, page.getClass());
        assertTrue(Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Back soon", "Open again at 6")));

        page.backward();
        Start.idleFor(500);
        assertSame(home, navigator.getTopPage());
    }
}
