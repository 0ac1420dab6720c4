package com.df.module.web.pages;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.df.module.garvovo.page.GarvoVoPage;
import com.df.module.web.js.PriberixAMS;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.toast.CommonToast;
import cart.CartManager;

import server.ShopServer;

/**
 * J1: from the start, an http link opens the web page, which loads it; its bridge opens a ware's
 * detail (at the ware's own store when the page names none) and adds wares to the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CommonWebViewPageTest {

    private static String server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.startOnce();
    }

    @Test
    public void httpLinkLoadsInWebPageWhoseBridgeOpensAWare() {
        Start.launchToMain();
        String url = server + "/h5/page?name=userProtocol";
        GANavigator.getInstance().forward(url);
        View[] page = new View[1];
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof CommonWebViewPage));
        CommonWebViewPage web = (CommonWebViewPage) page[0];
        assertTrue(Start.waitFor(() -> url.equals(shadowOf(web.mWebView).getLastLoadedUrl())));

        PriberixAMS ams = (PriberixAMS) shadowOf(web.mWebView).getJavascriptInterface("PriberixAMS");
        ams.productDetail("1002");
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && Start.visibleTexts(page[0]).contains("Korean pears")));
        // The page names no store: the wine store's chocolate opens at its own store, and adds there.
        ams.productDetail("2001");
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && ((GarvoVoPage) page[0]).garvovoBaseInfo.getAddCart().isShown()));
        ((GarvoVoPage) page[0]).garvovoBaseInfo.getAddCart().performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("102", "2001") == 1));
    }

    /**
     * The page's add (PriberixAMS.addToCart, as its H5 calls it) shows "Adding to cart…" and closes
     * it when the cart answers: two wares are counted on the bar's cart; an unknown ware is refused and
     * its dialog closes too.
     */
    @Test
    public void h5AddToCartClosesItsDialog() {
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward(server + "/h5/page?name=help");
        View[] page = new View[1];
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof CommonWebViewPage));
        PriberixAMS ams = (PriberixAMS) shadowOf(((CommonWebViewPage) page[0]).mWebView).getJavascriptInterface("PriberixAMS");
        View cart = page[0].findViewById(com.wm.priberix.R.id.right_menu);
        // The bar's cart keeps its square (the bar's height), clear of the title, at the bar's end.
        assertTrue(cart.getWidth() == cart.getHeight() && cart.getRight() == ((View) cart.getParent()).getWidth());

        String[][] adds = {{"1001", "1", "Added to cart"}, {"1003", "2", "Added to cart"}, {"9999", "2", null}};
        for (String[] add : adds) {
            CommonToast.lastMessage = null;
            ams.addToCart(add[0]);
            Dialog adding = ShadowDialog.getLatestDialog();
            assertTrue(adding.isShowing() && Start.visibleTexts(adding.getWindow().getDecorView()).contains("Adding to cart…"));
            assertTrue(add[0], Start.waitFor(() -> !adding.isShowing() && CommonToast.lastMessage != null));
            List<String> bar = Start.visibleTexts(cart);
            assertTrue(add[0] + bar + CommonToast.lastMessage, bar.contains(add[1])
                    && (add[2] == null ? !"Added to cart".contentEquals(CommonToast.lastMessage) : add[2].contentEquals(CommonToast.lastMessage)));
        }
    }
}
