package com.df.module.cms.pages.member;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.df.module.mine.pages.DMLoginPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ShopServer;

/** C6: a brand opened from the home's brand floor shows the brand and its wares; Follow asks a logged-out user to log in, then follows; Following unfollows once confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMBrandDetailPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void brandFromTheHomeFollowsAfterLoginAndUnfollows() {
        // The brand floor of the supermarket home: tapping a brand's name opens its page.
        ListView floors = Start.homeFloor(5);
        assertTrue(Start.waitFor(() -> Start.find(floors, "Orchard Valley") != null));
        Start.tap(floors, "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Orchard Valley", "Follow"))));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Fuji apples")));

        // Logged out, Follow asks to log in first.
        Start.tap(page, "Follow");
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        Start.loginOnPage("51234567");

        // Back on the brand's page, which now shows the brand followed. Following asks before it
        // unfollows: Close keeps the brand followed, Confirm unfollows it.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.visibleTexts(page).contains("Following")));
        Start.tap(page, "Following");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        Start.idleFor(1000);
        assertTrue(Start.visibleTexts(page).contains("Following"));
        Start.tap(page, "Following");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Follow")));
    }
}
