package com.df.module.order.pages;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import android.widget.AdapterView;

import com.df.module.address.pages.HomeSelectAddressPage;

import app.ui.toast.CommonToast;

import java.util.Arrays;
import java.util.List;


import server.ShopServer;

/**
 * Acting on orders from the list: cancel with a reason (not without one); remind the store once;
 * delete a cancelled order (not on the prompt's Cancel); order again, refused without a delivery
 * address, then putting the order's wares in the cart.
 */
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
        OrderSteps.scrollToOrder("7000002");
        Start.tap(GANavigator.getInstance().getTopPage(), "Cancel order");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(Start.visibleTexts(reasons.getWindow().getDecorView()).contains("Why do you cancel this order?"));
        // Without a reason nothing is cancelled: Keep it closes the choice.
        Start.tap(reasons.getWindow().getDecorView(), "Keep it");
        assertTrue(!reasons.isShowing() && ShopServer.get().lastRequest("/order/cancel") == null);

        Start.tap(GANavigator.getInstance().getTopPage(), "Cancel order");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != reasons && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "I no longer need it");
        Start.idleFor(3000);
        ShopServer.Req cancel = ShopServer.get().lastRequest("/order/cancel");
        assertTrue(cancel != null && cancel.form.get("param").contains("7000002"));
        assertEquals("Cancellation submitted", String.valueOf(CommonToast.lastMessage));
        // The lists are loaded again: the order is among the cancelled ones.
        OrderSteps.scrollToOrder("7000002");
        List<String> texts = Start.visibleTexts(GANavigator.getInstance().getTopPage());
        assertTrue(texts.toString(), !texts.contains("Waiting for payment") && texts.containsAll(Arrays.asList("7000002", "Cancelled")));
    }

    /** Remind asks the store to hurry; a second Remind is refused with the server's word. */
    @Test
    public void remindIsSentOnceAndRefusedTwice() {
        OrderSteps.openOrdersTab();
        OrderSteps.scrollToOrder("7000001");
        Start.tap(GANavigator.getInstance().getTopPage(), "Remind");
        Start.idleFor(2000);
        assertTrue(ShopServer.get().lastRequest("/order/remind").form.get("param").contains("7000001"));
        Start.tap(GANavigator.getInstance().getTopPage(), "Remind");
        Start.idleFor(2000);
        assertEquals("You have already reminded the store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheOrderAndOrderAgainFillsTheCart() {
        android.app.Activity main = OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Completed");
        Start.idleFor(2000);
        Start.tap(GANavigator.getInstance().getTopPage(), "Delete order");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The prompt's Cancel keeps the order.
        Dialog prompt = ShadowDialog.getLatestDialog();
        Start.tap(prompt.getWindow().getDecorView(), "Cancel");
        assertTrue(!prompt.isShowing() && ShopServer.get().lastRequest("/order/delete") == null);
        Start.tap(GANavigator.getInstance().getTopPage(), "Delete order");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete order");
        Start.idleFor(3000);
        assertEquals("Deleted", String.valueOf(CommonToast.lastMessage));
        // The first cancelled order (the seed's, or one another test cancelled) is gone from the lists.
        String deleted = ShopServer.get().lastRequest("/order/delete").s("orderId");
        assertTrue(deleted.startsWith("70000") && !Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains(deleted));

        // With the saved address (the login marks it) chosen as the delivery address, Order again on the paid order's detail puts its wares in the cart (two bananas).
        GANavigator.getInstance().forward("app://HomeSelectAddressPage");
        Start.idleFor(3000);
        View row = Start.find(GANavigator.getInstance().getTopPage(), "Alex Chan");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        assertTrue(Start.waitFor(() -> !(GANavigator.getInstance().getTopPage() instanceof HomeSelectAddressPage)));
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Orders");
        Start.idleFor(3000);
        Start.tap(GANavigator.getInstance().getTopPage(), "Processing");
        Start.idleFor(3000);
        OrderSteps.scrollToOrder("7000001");
        Start.tap(GANavigator.getInstance().getTopPage(), "7000001");
        Start.idleFor(3000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMOrderDetailsPage);
        Start.tap(GANavigator.getInstance().getTopPage(), "Order again");
        Start.idleFor(3000);
        assertTrue(ShopServer.get().lastRequest("/order/buyAgain").form.get("param").contains("7000001"));
        main.onBackPressed();
        Start.idleFor(1000);
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Cart");
        Start.idleFor(3000);
        List<String> cart = Start.visibleTexts(GANavigator.getInstance().getTopPage());
        assertTrue(cart.toString(), cart.containsAll(Arrays.asList("Bananas", "$37.80")));
    }
}
