package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.df.module.category.R;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import address2.AppStorage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/**
 * The promotion tab page from the started app. No tab type names it in the code, so the server's
 * tab list gives it no tab and the page is opened by its URL: it lists
 * the wares of the seed's promotion 501 and not the others; a row's add button puts its ware in the
 * cart and its "+" raises the count; a ware opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMPromotionPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void listsThePromotionsWaresAndOpensOne() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://promotionPage?type=3&value=501");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMPromotionPage);
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Fuji apples")
                && Start.visibleTexts(page).contains("Cheddar cheese")));
        assertFalse(Start.visibleTexts(page).contains("Wholemeal bread"));

        AppStorage.setBooleanValue("is_delivery_address", true);
        page.findViewById(R.id.ware_add_to_cart).performClick();
        assertTrue(Start.waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));
        page.findViewById(R.id.btn_add).performClick();
        assertTrue(Start.waitFor(() -> "2".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));

        Start.tap(page, "Korean pears");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Korean pears")));
    }
}
