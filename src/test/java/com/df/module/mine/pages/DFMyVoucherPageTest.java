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

import java.util.Arrays;

import server.ShopServer;

/** I8: the Me tab's vouchers list the user's usable e-vouchers; one opens its detail, its use history and its codes for the till; the expired ones sit behind a link. */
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
        RecyclerView list = page.findViewById(R.id.rvVoucherView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("$5 off snacks")));
        // The donut voucher has expired.
        assertFalse(Start.visibleTexts(page).contains("Free donut"));
        list.scrollToPosition(0);
        Start.idleFor(500);
        list.getChildAt(0).findViewById(R.id.rl_center_view).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherDetailPage));
        View detail = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(detail).contains("Free coffee")));
        // The detail's history icon lists where the coffee voucher was used.
        detail.findViewById(R.id.icon_menu_one).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherHistoryPage));
        View history = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(history).containsAll(Arrays.asList("Harbour Road", "Central Market"))));
        GANavigator.getInstance().backward();
        Start.idleFor(1000);
        Start.tap(detail, "Use");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFVoucherQRCodePage));
        // Two of the coffee voucher's five uses are redeemed: one code page for each use left.
        TextView pageNumber = GANavigator.getInstance().getTopPage().findViewById(R.id.mTvViewPageNum);
        assertEquals("1/3", pageNumber.getText().toString());

        // The expired donut voucher is listed behind the list's expired link.
        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        Start.tap(page, "Expired e-vouchers");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFExpiredVoucherPage));
        View expired = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(expired).contains("Free donut")));
        assertFalse(Start.visibleTexts(expired).contains("Free coffee"));
    }
}
