package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.df.module.category.R;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import address2.AppStorage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.ShopServer;

/**
 * Past purchases from the start: the logged-in user opens the list as the online shop's home links
 * it (with the home's store group) and sees the wares of the seed orders placed at that store's
 * vender, not the wares never bought nor those bought from another vender; a row's add button and its count's
 * "+" put the ware in the cart and raise its count; the count's dialog sets it, capped at the stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMPastPurchasePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void listsTheWaresTheUserBoughtAtTheStore() {
        Start.launchToMain();
        Start.login();
        // The URL EComHomePagerView.appendStoreParams gives the home's past-purchase entry.
        GANavigator.getInstance().forward("app://DMPastPurchasePage?venderStoreIds=1-101&toggleWay=1");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMPastPurchasePage);
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")
                && Start.visibleTexts(page).contains("Fuji apples")));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Sort by Recently bought"));
        assertFalse(texts.toString(), texts.contains("Korean pears"));
        assertFalse(texts.toString(), texts.contains("Dark chocolate"));

        // The first row's add button puts its ware in the cart; the row's own count then raises it.
        AppStorage.setBooleanValue("is_delivery_address", true);
        page.findViewById(R.id.ware_add_to_cart).performClick();
        assertTrue(Start.waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));
        page.findViewById(R.id.btn_add).performClick();
        assertTrue(Start.waitFor(() -> "2".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));

        // Tapping the count opens the count dialog: a typed 5 is confirmed into the cart; 999 is
        // more than the stock (50 apples), which the cart caps.
        for (String[] typed : new String[][]{{"5", "5"}, {"999", "50"}}) {
            page.findViewById(R.id.tv_count).performClick();
            View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Start.find(box, EditText.class).setText(typed[0]);
            Start.tap(box, "OK");
            assertTrue(Start.waitFor(() -> typed[1].contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));
        }
    }
}
