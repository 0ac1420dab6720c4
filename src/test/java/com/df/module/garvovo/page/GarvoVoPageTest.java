package com.df.module.garvovo.page;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import cart.CartManager;
import server.ShopServer;

/** E1: from the start, a ware's link opens its detail page with the server's name and price; its button adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GarvoVoPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void wareLinkShowsNameAndPrice() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=1001&pageStoreId=101&pageVenderId=1");
        View[] page = new View[1];
        boolean shown = Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && Start.visibleTexts(page[0]).contains("Fuji apples"));
        assertTrue(page[0] + " " + Start.visibleTexts(page[0]), shown);
        List<String> texts = Start.visibleTexts(page[0]);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$29.90", "$39.90")));

        GarvoVoPage ware = (GarvoVoPage) page[0];
        assertTrue(ware.garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1));

        GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=1002&pageStoreId=101&pageVenderId=1");
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) != ware
                && Start.visibleTexts(page[0]).containsAll(Arrays.asList("Korean pears", "$25.90"))));
    }
}
