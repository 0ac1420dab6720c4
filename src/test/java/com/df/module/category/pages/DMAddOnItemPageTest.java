package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.df.framework.views.dialog.GiftSelectDialog;
import com.df.module.category.R;
import com.df.module.cms.pages.home.EComHomePage;
import com.df.module.garvovo.page.GarvoVoPage;
import com.df.module.trade.pages.DMOrderConfirmPage2;
import com.df.module.trade.pages.DMShopcartPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cart.CartManager;
import server.ShopServer;

/**
 * Add-on items from the start: a ware of an add-on promotion ($10 off fresh food over $100) is put
 * in the cart from its detail page; the detail's promotion row opens the add-on page (without the
 * bottom bar), which shows what is still missing after the cart's ware and lists only the wares that
 * count; each ware added there moves the progress, a count past the stock is cut to it, back on
 * the home the bottom bar shows again, and the Cart's total takes the promotion's discount, as
 * checkout's bill and Pay do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMAddOnItemPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void promotionRowShowsProgressAndTheWaresThatCount() {
        GarvoVoPage ware = Start.openWare("Fuji apples");
        View bar = ware.getRootView().findViewById(com.wm.priberix.R.id.mNavBarView);
        // The lists add only for a delivery address: the user picks a saved one, as the home's address bar lets them.
        Start.login();
        GANavigator.getInstance().forward("app://HomeSelectAddressPage?@animate=pushtop");
        View select = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(select, "Alex Chan") != null));
        Start.tap(select, "Alex Chan");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == ware));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(ware).contains("$10 off fresh food over $100")));
        assertTrue(ware.garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1));

        Start.tap(ware, "$10 off fresh food over $100");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAddOnItemPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Cheddar cheese")));
        assertFalse(bar.isShown());
        List<String> texts = Start.visibleTexts(page);
        // $100 threshold less the cart's Fuji apples at $29.90.
        assertTrue(texts.toString(), texts.contains("Add $70.10 more to save $10.00"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Fuji apples", "Korean pears", "Bananas", "Fresh milk")));
        assertFalse(texts.toString(), texts.contains("Wholemeal bread"));

        // Each ware added from its row moves the progress.
        rowOf(page, "Korean pears").findViewById(R.id.ware_add_to_cart).performClick();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Add $44.20 more to save $10.00")));
        rowOf(page, "Bananas").findViewById(R.id.ware_add_to_cart).performClick();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Add $25.30 more to save $10.00")));
        // More pears than the store has (20) are cut to its stock, which reaches the threshold.
        rowOf(page, "Korean pears").findViewById(R.id.tv_count).performClick();
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Start.find(box, EditText.class).setText("999");
        Start.tap(box, "OK");
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Done: $10.00 off")));
        assertTrue(CartManager.getInstance().getItemCount("101", "1002") == 20);

        GANavigator.getInstance().backward();
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof EComHomePage && bar.isShown()));

        // The cart's total takes the reached promotion's $10 off: $29.90 + 20 x $25.90 + $18.90 - $10.
        Start.tap(bar, "Cart");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShopcartPage));
        View cart = GANavigator.getInstance().getTopPage();
        ListView rows = cart.findViewById(com.wm.priberix.R.id.mWareELV);
        assertTrue(Start.visibleTexts(cart).toString(), Start.waitFor(() -> {
            rows.setSelection(rows.getCount() - 1);
            return Start.visibleTexts(cart).contains("$556.80");
        }));

        // Checkout charges the same: its bill lists the wares at their prices, the discount (the apples'
        // own and the promotion's) and the fee, and its total is Pay's; a delivery by its link names the address.
        Start.tap(cart, "Checkout (22)");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMOrderConfirmPage2));
        View checkout = GANavigator.getInstance().getTopPage();
        ListView modules = checkout.findViewById(com.wm.priberix.R.id.mListView);
        assertTrue(Start.visibleTexts(checkout).toString(), Start.waitFor(() -> {
            modules.setSelection(3);
            return Start.visibleTexts(checkout).containsAll(List.of("Pay $556.80", "Items", "$576.80", "Discount", "-$20.00",
                    "Delivery fee", "$0.00", "Total", "$556.80"));
        }));
        GANavigator.getInstance().forward("app://DMOrderConfirmPage2?storeId=101&shipmentType=1");
        View delivery = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(delivery).containsAll(List.of("Deliver to：Kennedy Town Flat 12A, 1 Smithfield", "Pay $556.80"))));
    }

    /** The row of the ware named name in the page's list. */
    private static View rowOf(View page, String name) {
        View v = Start.find(page.findViewById(R.id.mRecyclerView), name);
        while (v.getId() != R.id.layoutRoot) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * D5 gift choice: bread over $15 in the cart gives the Cart a free-gift row; its Select opens the
     * gift dialog, where one gift may be chosen (the other's Select is then off); confirming puts the
     * gift in the cart, whose row then offers Change.
     */
    @Test
    @Config(qualifiers = "w360dp-h4000dp-mdpi")
    public void giftChosenFromCartRowShowsInCart() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=1006&pageStoreId=101&pageVenderId=1");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage
                && Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Wholemeal bread")));
        assertTrue(((GarvoVoPage) GANavigator.getInstance().getTopPage()).garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1006") == 1));

        GANavigator.getInstance().forward("app://shopcart");
        View cart = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cart).containsAll(List.of("Free gifts", "Select"))));
        Start.tap(cart, "Select");
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof GiftSelectDialog).findFirst().get();
        View gifts = dialog.getWindow().getDecorView();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(gifts).containsAll(List.of("Korean pears", "Bananas"))));
        Start.tap(gifts, "Select");
        // One gift only: the other gift's Select is off now.
        assertTrue(Start.waitFor(() -> !Start.find(gifts, "Select").isEnabled()));
        Start.tap(gifts, "Confirm");
        assertTrue(Start.waitFor(() -> !dialog.isShowing()
                && Start.visibleTexts(cart).contains("Change")));
    }
}
