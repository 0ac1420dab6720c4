package com.df.module.garvovo.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.cms.pages.member.DMBrandDetailPage;
import com.df.module.garvovo.view.WareCountSmallView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cart.CartManager;
import server.ShopServer;

/**
 * E1: from the start, a ware tapped on the home opens its detail page with the server's name, price,
 * promotion, the store's coupons and more wares; its button adds it to the cart and gives way to its
 * count, whose + and - change the cart (- at one takes it out); a more ware's add control adds it, and a
 * ware tapped among the more wares opens its own detail, whose button adds that one. The ware's brand block follows the brand's follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GarvoVoPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void wareTappedOnHomeShowsItsDetail() {
        GarvoVoPage ware = Start.openWare("Fuji apples");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(ware).containsAll(Arrays.asList("Fuji apples", "Korean pears"))));
        List<String> texts = Start.visibleTexts(ware);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("$29.90", "$39.90", "Fruit week", "20% off",
                "$10 off $80", "$5 off $50")));

        assertTrue(ware.garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1));
        // The add button gives way to the ware's count, whose + and - change the cart; - at one takes
        // the ware out again and brings the add button back.
        WareCountSmallView count = ware.garvovoBaseInfo.getCountSmallView();
        assertTrue(Start.waitFor(() -> count.isShown() && "1".contentEquals(count.countText.getText())));
        assertFalse(ware.garvovoBaseInfo.getAddCart().isShown());
        count.addButton.performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 2 && "2".contentEquals(count.countText.getText())));
        count.subButton.performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 1 && "1".contentEquals(count.countText.getText())));
        count.subButton.performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1001") == 0 && ware.garvovoBaseInfo.getAddCart().isShown()));

        // A more-wares cell's add control puts its ware in the cart.
        Start.touch(((View) Start.find(ware.garvovoRecommend, "Bananas").getParent()).findViewById(com.df.module.garvovo.R.id.iv_add));
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1003") == 1));

        Start.tap(ware.garvovoRecommend, "Korean pears");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() != ware
                && Start.visibleTexts(GANavigator.getInstance().getTopPage()).containsAll(Arrays.asList("Korean pears", "$25.90"))));
        GarvoVoPage pears = (GarvoVoPage) GANavigator.getInstance().getTopPage();
        assertTrue(pears.garvovoBaseInfo.getAddCart().performClick());
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", "1002") == 1
                && pears.garvovoBaseInfo.getCountSmallView().isShown()));
    }

    /**
     * E1: the ware's brand block opens the brand's page; a follow made there, and its undoing, show
     * in the ware's block when the user comes back to it.
     */
    @Test
    public void brandFollowedOnItsPageShowsOnTheWare() {
        GarvoVoPage ware = Start.openWare("Fuji apples");
        Start.login();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(ware.garvovoExtend).containsAll(Arrays.asList("Orchard Valley", "0 followers", "Follow"))));
        Start.tap(ware.garvovoExtend, "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View brand = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(brand, "Follow") != null));
        Start.tap(brand, "Follow");
        assertTrue(Start.waitFor(() -> Start.find(brand, "Following") != null));
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == ware));
        assertTrue(Start.visibleTexts(ware.garvovoExtend).toString(),
                Start.visibleTexts(ware.garvovoExtend).containsAll(Arrays.asList("1 followers", "Following")));

        // Unfollowed on the brand's page (confirmed), the ware's block offers Follow again.
        Start.tap(ware.garvovoExtend, "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View again = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(again, "Following") != null));
        Start.tap(again, "Following");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Start.waitFor(() -> Start.find(again, "Follow") != null));
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == ware));
        assertTrue(Start.visibleTexts(ware.garvovoExtend).toString(),
                Start.visibleTexts(ware.garvovoExtend).containsAll(Arrays.asList("0 followers", "Follow")));
    }
}
