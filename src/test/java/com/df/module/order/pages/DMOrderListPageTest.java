package com.df.module.order.pages;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import server.ShopServer;

/** Cancelling an unpaid order from the list: a reason is asked for, the order is cancelled and the lists show it so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMOrderListPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void cancelAsksTheReasonAndCancelsTheOrder() {
        OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Cancel order");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog reasons = ShadowDialog.getLatestDialog();
        Start.tap(reasons.getWindow().getDecorView(), "I no longer need it");
        Start.idleFor(3000);
        ShopServer.Req cancel = ShopServer.get().lastRequest("/order/cancel");
        assertTrue(cancel != null && cancel.form.get("param").contains("7000002"));
        View top = GANavigator.getInstance().getTopPage();
        List<String> texts = Start.visibleTexts(top);
        // The lists are loaded again: no order waits for payment, the seed's and this one are cancelled.
        assertTrue(texts.toString(), !texts.contains("Waiting for payment") && Collections.frequency(texts, "Cancelled") == 2);
    }
}
