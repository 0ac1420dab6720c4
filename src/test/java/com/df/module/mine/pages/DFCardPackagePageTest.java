package com.df.module.mine.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.order.pages.OrderSteps;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import server.ShopServer;

/** The user's saved bank cards: listed from the card gateway, and one removed after a confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFCardPackagePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void savedCardsAreListedAndOneIsRemoved() {
        OrderSteps.openOrdersTab();
        GANavigator.getInstance().forward("app://DFCardPackagePage");
        Start.idleFor(3000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DFCardPackagePage);
        assertTrue(Start.visibleTexts(page).containsAll(Arrays.asList("Visa", "4242", "Mastercard", "5100")));
        RecyclerView cards = page.findViewById(com.df.module.mine.R.id.rvCardList);
        cards.getChildAt(0).findViewById(com.df.module.mine.R.id.tv_remove).performClick();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unlink");
        Start.idleFor(3000);
        assertTrue(ShopServer.get().lastRequest("/").form.get("params").contains("SN-4242"));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), !texts.contains("4242") && texts.contains("5100"));
    }
}
