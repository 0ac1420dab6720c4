package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.ShopServer;

/**
 * I8: the Me tab's vouchers list the user's usable e-vouchers; a finger on one opens its detail with
 * its counts, its use history and its codes for the till (several redeemed at once where the voucher
 * allows); the expired ones sit behind a link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFMyVoucherPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void vouchersListAndShowTheirCodes() {
        Start.launchToMeTab(true).findViewById(R.id.tvVouncher).performClick();
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Free coffee")));
        assertTrue(Start.visibleTexts(page).contains("$5 off snacks"));
        // The donut voucher has expired.
        assertFalse(Start.visibleTexts(page).contains("Free donut"));

        // A finger on a voucher's row opens its detail, with its counts.
        Start.touch(Start.find(page, "Free coffee"));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherDetailPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).containsAll(Arrays.asList("Free coffee", "Total: 5", "Left: 3", "Valid until 2100-01-01"))));
        // The detail's history icon lists where and when the coffee voucher was used.
        detail.findViewById(R.id.icon_menu_one).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherHistoryPage));
        View history = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(Arrays.asList("Harbour Road", "2026-11-02 09:12", "Central Market"))));
        GANavigator.getInstance().backward();
        Start.idleFor(1000);
        Start.tap(detail, "Use");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherQRCodePage));
        // Two of the coffee voucher's five uses are redeemed: one code page for each use left.
        TextView pageNumber = GANavigator.getInstance().getTopPage().findViewById(R.id.mTvViewPageNum);
        assertEquals("1/3", pageNumber.getText().toString());
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        Start.idleFor(1000);

        // The water voucher, further down, redeems up to three at once: its code page picks how many on a dialog.
        RecyclerView vouchers = page.findViewById(R.id.rvVoucherView);
        vouchers.scrollToPosition(vouchers.getAdapter().getItemCount() - 1);
        assertTrue(Start.waitFor(() -> Start.find(page, "Bottled water") != null));
        Start.touch(Start.find(page, "Bottled water"));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherDetailPage));
        View water = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(water).contains("Left: 6")));
        Start.tap(water, "Use");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherQRCodePage));
        View code = GANavigator.getInstance().getTopPage();
        Start.tap(code, "Redeem several");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.touch(dialog.findViewById(R.id.view_add));
        Start.touch(dialog.findViewById(R.id.view_add));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(dialog).contains("Left: 3")));
        Start.touch(Start.find(dialog, "Confirm"));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(code).contains("Show code EV0004-3 at the counter")));
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        vouchers.scrollToPosition(0);
        Start.idleFor(1000);

        Start.touch(Start.find(page, "$5 off snacks"));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherDetailPage));
        View snacks = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(snacks).containsAll(Arrays.asList("$5 off snacks", "Total: 1", "Left: 1"))));
        // A one-use voucher shows its one code, with nothing to redeem several of.
        Start.tap(snacks, "Use");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherQRCodePage));
        View snackCode = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(snackCode).contains("Show code EV0002-1 at the counter")));
        assertFalse(Start.visibleTexts(snackCode).contains("Redeem several"));
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        Start.idleFor(1000);

        // The expired donut voucher is listed behind the list's expired link; its row opens nothing.
        Start.tap(page, "Expired e-vouchers");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFExpiredVoucherPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).containsAll(Arrays.asList("Expired e-vouchers", "Free donut"))));
        assertFalse(Start.visibleTexts(expired).contains("Free coffee"));
        Start.touch(Start.find(expired, "Free donut"));
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == expired);
    }
}
