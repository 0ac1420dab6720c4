package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.AppConfig;
import com.df.module.mine.R;
import com.df.module.mine.pages.stamp.DFStampsDetailPage;
import com.df.module.mine.view.StampInfoView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.util.ClickUtils;
import server.ShopServer;

/**
 * I9: the SG tenant's Me tab counts the running stamp campaigns and its stamps cell opens them; a
 * campaign opens its detail (its vouchers' validity), whose history icon opens the stamps earned
 * and, on the second tab, the vouchers the stamps were redeemed for; a campaign without a full card
 * has none. The ended campaigns sit behind the list's footer and open nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFSaverStampPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @After
    public void backToHk() {
        AppConfig.tenantId = AppConfig.TENANT_CODE_HK;
    }

    @Test
    public void stampCampaignsOpenTheirDetailAndHistory() {
        Activity main = Start.launchToMain();
        Start.login();
        // The HK tenant's Me tab has no stamps cell; the SG tenant's has.
        AppConfig.tenantId = AppConfig.TENANT_CODE_SG;
        ClickUtils.resetClickGuard(main);
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Me");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        View mine = GANavigator.getInstance().getTopPage();
        TextView count = mine.findViewById(R.id.tvStampsCard);
        assertTrue(Start.waitFor(() -> "2".equals(count.getText().toString())));
        Start.tap(mine, "E-stamps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFSaverStampPage));
        View list = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(list).containsAll(Arrays.asList("Coffee stamps", "Snack stamps"))));
        // The tea campaign has ended.
        assertFalse(Start.visibleTexts(list).contains("Tea stamps"));

        // Coffee: 7 stamps, one full card of 5 redeemed for a voucher valid to a fixed date.
        View detail = openDetail(list, "Coffee stamps");
        assertTrue(Start.visibleTexts(detail).containsAll(Arrays.asList("One stamp for each coffee.", "Voucher validity", "2099-12-31")));
        View history = openHistory(detail);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(Arrays.asList("+4", "2026-11-20 18:40", "+3"))));
        // The snack campaign's stamps are not listed under coffee.
        assertFalse(Start.visibleTexts(history).contains("+2"));
        Start.tap(history, "E-vouchers");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(Arrays.asList("Free coffee", "-5", "R-1002"))));
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();

        // Snack: 2 stamps of 4, so no voucher yet; its vouchers are valid for a number of days.
        detail = openDetail(list, "Snack stamps");
        assertTrue(Start.visibleTexts(detail).contains("Valid for 14 days from issue"));
        View snackHistory = openHistory(detail);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(snackHistory).contains("+2")));
        Start.tap(snackHistory, "E-vouchers");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(snackHistory).contains("You don\u2019t have any voucher redeemed history yet")));
        assertFalse(Start.visibleTexts(snackHistory).contains("Free coffee"));
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();

        // The list's footer, under the reloaded list (laid out as the clock moves on), opens the ended campaigns.
        RecyclerView campaigns = list.findViewById(R.id.rvVoucherView);
        assertTrue(Start.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            campaigns.scrollToPosition(campaigns.getAdapter().getItemCount() - 1);
            return Start.find(list, "Expired e-stamps") != null;
        }));
        Start.tap(list, "Expired e-stamps");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFExpiredStampPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).contains("Tea stamps")));
        assertFalse(Start.visibleTexts(expired).contains("Coffee stamps"));
        // An ended campaign's card opens no detail.
        View card = Start.find(expired, "Tea stamps");
        while (!(card instanceof StampInfoView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        Start.idleFor(500);
        assertTrue(GANavigator.getInstance().getTopPage() == expired);
    }

    /** Taps the campaign named name in the stamp list; returns its detail page once it shows the campaign. */
    private static View openDetail(View list, String name) {
        Start.tap(list, name);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFStampsDetailPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).contains(name)));
        return detail;
    }

    /** Taps the history icon on the detail's bar; returns the stamp and voucher history page. */
    private static View openHistory(View detail) {
        // The icon takes no tap within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        detail.findViewById(R.id.icon_menu_one).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFStampAndVoucherPage));
        View history = GANavigator.getInstance().getTopPage();
        List<String> tabs = Arrays.asList("E-stamps", "E-vouchers");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(tabs)));
        return history;
    }
}
