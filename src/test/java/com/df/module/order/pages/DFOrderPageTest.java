package com.df.module.order.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.LinkYuuPage;
import com.df.module.mine.view.PwdChangeView;
import com.df.module.web.js.DMWebBridge;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import address2.AppStorage;
import app.util.ClickUtils;

import server.ShopServer;

/** The Orders tab: its order tabs, the user's open orders from the server, a new user's empty lists, the after-sale (H5) tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFOrderPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void ordersTabListsTheUsersOpenOrders() {
        OrderSteps.openOrdersTab();
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof DFOrderPage);
        List<String> texts = Start.visibleTexts(top);
        assertTrue(texts.containsAll(Arrays.asList("My orders", "Processing", "Completed", "Refunds")));
        // The title stands in the middle of the bar, whose menu icons are on the right.
        int[] title = new int[2];
        Start.find(top, "My orders").getLocationInWindow(title);
        assertEquals(top.getWidth() / 2f, title[0] + Start.find(top, "My orders").getWidth() / 2f, 1f);
        // The processing tab asks the server for the user's open orders, with the session's token.
        ShopServer.Req list = ShopServer.get().lastRequest("/order/list");
        assertTrue(list != null && list.header("token").equals(AppStorage.getUserToken()));
        assertTrue(list.form.get("param"), list.form.get("param").contains("\"orderStatus\":1"));
        // The seed's unpaid and paid orders, each with the buttons its status allows; not the cancelled one.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("7000002", "Waiting for payment", "Pay now", "7000001", "Preparing")));
        assertTrue(texts.toString(), !texts.contains("7000003"));
    }

    /** Logged out, the Orders tab asks for a login; a new number signs up and is back on the tab, whose lists say there is no order. */
    @Test
    public void newUsersListsSayThereIsNoOrder() {
        Activity main = Start.launchToMain();
        ClickUtils.resetClickGuard(main);
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Orders");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMLoginPage));
        PwdChangeView card = GANavigator.getInstance().getTopPage().findViewById(com.df.module.mine.R.id.login_card_view_1);
        card.et_phone_num.setText("59870031");
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPage));
        Start.tap(GANavigator.getInstance().getTopPage(), "Skip");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85259870031") != null));
        card.et_phone_code.setText(ShopServer.get().smsCode("85259870031"));
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFOrderPage));
        Start.idleFor(3000);
        Start.tap(GANavigator.getInstance().getTopPage(), "Completed");
        Start.idleFor(2000);
        // Both lists end their loading with the empty state's words and its way to the shop.
        List<String> texts = Start.visibleTexts(GANavigator.getInstance().getTopPage());
        assertTrue(texts.toString(), Collections.frequency(texts, "You have no orders yet") == 2 && texts.contains("Go shopping"));
    }

    /**
     * The Refunds tab loads the after-sale H5 page that the server serves; the page's
     * selectAndUploadPicture gets its answer: the picture chosen from the album is uploaded and its
     * URL handed to the page's callback.
     */
    @Test
    public void refundsTabLoadsTheAfterSalePageAndTakesItsPicture() throws Exception {
        Activity main = OrderSteps.openOrdersTab();
        Start.tap(GANavigator.getInstance().getTopPage(), "Refunds");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.idleFor(2000);
        RefundsWebPage refunds = Start.find(GANavigator.getInstance().getTopPage(), RefundsWebPage.class);
        WebView web = Start.find(refunds, WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty(ShopServer.PROPERTY)) && url.contains("afterSale/aftersalelist"));
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Refunds</h1>"));
        }

        // The page asks for a picture; the user picks one from the album.
        ((DMWebBridge) shadowOf(web).getJavascriptInterface("DMWebBridge")).selectAndUploadPicture("Add a photo", "onPicture");
        Start.idleFor(500);
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose from album");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(pick != null && Intent.ACTION_PICK.equals(pick.intent.getAction()));
        File picture = new File(main.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(Start.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onPicture('http")));
        assertTrue(ShopServer.get().lastRequest("/image") != null);
    }

    /** At the end of each list a finger on the last card's buttons reaches them, not the tab bar under the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lastCardsButtonsAreClearOfTheTabBar() {
        Activity main = OrderSteps.openOrdersTab();
        OrderSteps.scrollToOrder("7000004");
        Start.writePng(main.getWindow().getDecorView(), new File("target", "orders-processing-end.png"));
        Start.touch(Start.find(GANavigator.getInstance().getTopPage(), "Pick-up code"));
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("836204")));
        ShadowDialog.getLatestDialog().dismiss();

        Start.tap(GANavigator.getInstance().getTopPage(), "Completed");
        Start.idleFor(2000);
        OrderSteps.scrollToOrder("7000003");
        // Drawing the screen, as a frame does, ends the pager's turn to the tab.
        Start.writePng(main.getWindow().getDecorView(), new File("target", "orders-completed-end.png"));
        Start.touch(Start.find(GANavigator.getInstance().getTopPage(), "Delete order"));
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Delete this order?")));
    }
}
