package com.df.module.cms.pages.member;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.mine.R;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** C6: a brand's page shows the brand and its wares; Follow asks a logged-out user to log in, then follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMBrandDetailPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void followAfterLoginReturnsToTheBrandFollowing() {
        View page = Start.open("app://DMBrandDetailPage?brandHouseId=801");
        assertTrue(page instanceof DMBrandDetailPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Orchard Valley", "Follow"))));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Fuji apples")));

        page.findViewById(R.id.v_follow_bt).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        Start.loginOnPage("51234567");

        // Back on the brand's page, which now shows the brand followed.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.visibleTexts(page).contains("Following")));
    }
}
