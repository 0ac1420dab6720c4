package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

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

/** I9: the e-stamp page lists the running stamp campaigns; one opens its detail and the stamps earned on it; the ended ones sit behind the footer. */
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
        // The tea campaign has ended.
        assertFalse(Start.visibleTexts(page).contains("Tea stamps"));
        RecyclerView list = page.findViewById(R.id.rvVoucherView);
        // Row 0 is the list's top spacer.
        list.getChildAt(1).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFStampsDetailPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).contains("One stamp for each coffee.")));
        // The detail's history icon (on the bar its binding adds last) lists the stamps earned on the campaign.
        ViewGroup shown = (ViewGroup) detail;
        shown.getChildAt(shown.getChildCount() - 1).findViewById(R.id.icon_menu_one).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFStampHistoryPage));
        View history = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(Arrays.asList("+4", "2026-11-20 18:40", "+3"))));
        // The snack campaign's stamps are not listed under coffee.
        assertFalse(Start.visibleTexts(history).contains("+2"));

        // The list's footer opens the ended campaigns.
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        Start.tap(page, "Expired e-stamps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFExpiredStampPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).contains("Tea stamps")));
        assertFalse(Start.visibleTexts(expired).contains("Coffee stamps"));
    }
}
