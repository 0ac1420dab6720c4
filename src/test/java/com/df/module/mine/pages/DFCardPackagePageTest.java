package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** The user's saved bank cards: listed from the card gateway, and one removed after a confirmation; the card transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFCardPackagePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void savedCardsAreListedAndOneIsRemoved() {
        View mine = Start.launchToMeTab(true);
        Start.tap(mine, Start.findContaining(mine, "My cards").getText().toString());
        Start.idleFor(3000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DFCardPackagePage);
        assertEquals(Arrays.asList("Cards", "Visa", "4242", "Mastercard", "5100", "Add a card"), Start.visibleTexts(page));
        // The first card's remove asks first; the user unlinks it and its row goes, the others move up.
        RecyclerView cards = page.findViewById(com.df.module.mine.R.id.rvCardList);
        cards.getChildAt(0).findViewById(com.df.module.mine.R.id.tv_remove).performClick();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unlink");
        Start.idleFor(3000);
        assertTrue(ShopServer.get().lastRequest("/").form.get("params").contains("SN-4242"));
        assertEquals(Arrays.asList("Cards", "Mastercard", "5100", "Add a card"), Start.visibleTexts(page));
    }

    @Test
    public void cardTransactionsAreListed() {
        // No screen of the app opens the transactions page: only a link (a push, an H5 page) does.
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://CardTradeDetailPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof CardTradeDetailPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(Arrays.asList("Card transactions",
                "Top-up", "+$100.00", "Payment at Westwood store", "-$38.50"))));
    }
}
