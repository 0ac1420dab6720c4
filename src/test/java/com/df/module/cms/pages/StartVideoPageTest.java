/*
 * Drives a first start under Robolectric: the launcher activity is built, the activity it asks to
 * start is built from that intent, and the intro page that then tops the navigator is clicked
 * through by its button until a home page replaces it.
 */
package com.df.module.cms.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.df.module.cms.R;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.LaunchActivity;
import com.wm.priberix.MainActivity;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** The first start after install shows the intro; its button pages through it and the last page enters home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartVideoPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void firstStartShowsTheIntroThenHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launch activity is built, so they are already held when its setup
        // runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(LaunchActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] next = new Intent[1];
        // Robolectric records a started activity rather than launching it, so the test polls for
        // that intent; the one-slot array lets the lambda hand it out.
        assertTrue(Start.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        GANavigator navigator = GANavigator.getInstance();
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof StartVideoPage));
        StartVideoPage intro = (StartVideoPage) navigator.getTopPage();
        assertTrue(Start.visibleTexts(intro).contains(app.getString(R.string.wellcom_page_title_one)));

        View confirm = intro.findViewById(R.id.tv_welcome_btn);
        // At most six clicks, stopping as soon as the intro leaves the top; each click idles 500
        // ms so the next page can settle.
        for (int i = 0; i < 6 && navigator.getTopPage() == intro; i++) {
            confirm.performClick();
            Start.idleFor(500);
        }
        // Fails if six clicks were not enough to leave the intro.
        assertTrue(((Page) navigator.getTopPage()).getPageUrl().startsWith("app://ecomHome"));
    }
}
