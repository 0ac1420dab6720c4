package com.wm.priberix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.SystemMaintenancePage;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import server.ShopServer;

/** Action URLs app://Native?type=N that open pages: 23 (forward successUrl), 9 (list dialog item), 15 (login first); 3 adds to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NativeActionHandlerTest {

    /**
     * Carries two query parameters; URLEncoder turns its "?" and "&" into %3F and %26, so the
     * whole URL travels as one successUrl value instead of mContent splitting off as a parameter
     * of the Native URL.
     */
    private static final String PAGE = "app://SystemMaintenancePage?mTitle=Back%20soon&mContent=Later";

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void actionUrlsOpenTheirPages() throws Exception {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();

        navigator.forward("app://Native?type=23&successUrl=" + URLEncoder.encode(PAGE, "UTF-8"));
        Start.idleFor(500);
        assertEquals(SystemMaintenancePage.class, navigator.getTopPage().getClass());
        ((Page) navigator.getTopPage()).backward();
        Start.idleFor(500);

        // Each entry of "b" pairs a label "a" with the URL "b" it opens, as the click on "Notice"
        // below shows.
        String list = "{\"a\":\"Go to\",\"b\":[{\"a\":\"Notice\",\"b\":\"" + PAGE + "\"}]}";
        navigator.forward("app://Native?type=9&params=" + URLEncoder.encode(list, "UTF-8"));
        Start.idleFor(500);
        // Robolectric's latest shown dialog is the list that type 9 should have opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicks the row labelled "Notice" in the dialog's window, which should forward to PAGE.
        Start.find(dialog.getWindow().getDecorView(), "Notice").performClick();
        Start.idleFor(500);
        assertEquals(SystemMaintenancePage.class, navigator.getTopPage().getClass());
        ((Page) navigator.getTopPage()).backward();
        Start.idleFor(500);

        // Logged out: the login page comes first.
        navigator.forward("app://Native?type=15&successUrl=" + URLEncoder.encode(PAGE, "UTF-8"));
        // Waits longer than the other steps before reading the top page.
        Start.idleFor(1000);
        assertEquals(DMLoginPage.class, navigator.getTopPage().getClass());
    }

    /** Type 15's page to open after the login keeps all its parameters (mContent follows an "&"). */
    @Test
    public void loginLinkOpensItsWholePageAfterTheLogin() throws Exception {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();
        navigator.forward("app://Native?type=15&successUrl=" + URLEncoder.encode(PAGE, "UTF-8"));
        // After logging in, PAGE must open with its mContent, the parameter that follows the
        // encoded "&".
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof SystemMaintenancePage));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(navigator.getTopPage()).contains("Later")));
    }

    /** Type 3 adds its ware to the cart as many times as its count says; once without a count or with one that is no number. */
    @Test
    public void addToCartLinkAddsItsCount() {
        Activity main = Start.launchToMain();
        View bar = main.findViewById(R.id.mNavBarView);
        GANavigator navigator = GANavigator.getInstance();

        // count=3 adds the ware three times, so the nav bar count reads 3.
        navigator.forward("app://Native?type=3&sku=1001&count=3");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(bar).contains("3")));
        // No count adds once: 3 + 1 = 4.
        navigator.forward("app://Native?type=3&sku=1003");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(bar).contains("4")));
        // "two" is no number, so this also adds once: 4 + 1 = 5.
        navigator.forward("app://Native?type=3&sku=1001&count=two");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(bar).contains("5")));
    }

    /** Type 5 (claim a prize) while logged out: the app stays on its page. */
    @Test
    public void prizeLinkLoggedOutLeavesThePage() {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();
        // Kept to compare by equality with the top page after the action.
        Object top = navigator.getTopPage();
        navigator.forward("app://Native?type=5&actId=1");
        Start.idleFor(500);
        assertEquals(top, navigator.getTopPage());
    }
}
