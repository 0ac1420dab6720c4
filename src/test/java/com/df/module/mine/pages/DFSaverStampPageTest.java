package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.R;
import com.df.module.mine.pages.stamp.DFStampsDetailPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import server.ShopServer;

/** I9: the e-stamp page lists the running stamp campaigns, the ended ones behind its footer; one opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFSaverStampPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void stampCampaignsListAndOpenTheirDetail() {
        Start.launchToMain();
        Start.login();
        // The HK tenant's Me tab hides its stamps row, so the page is opened by its URL.
        GANavigator.getInstance().forward("app://DFSaverStampPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(Arrays.asList("Coffee stamps", "Snack stamps"))));
        // The tea campaign has ended: the list's footer opens the ended ones.
        assertFalse(Start.visibleTexts(page).contains("Tea stamps"));
        Start.tap(page, "Expired e-stamps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFExpiredStampPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).contains("Tea stamps")));
        assertFalse(Start.visibleTexts(expired).contains("Coffee stamps"));
        GANavigator.getInstance().backward();
        Start.idleFor(1000);
        RecyclerView list = page.findViewById(R.id.rvVoucherView);
        // Row 0 is the list's top spacer.
        list.getChildAt(1).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFStampsDetailPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).contains("One stamp for each coffee.")));
    }
}
