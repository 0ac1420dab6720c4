package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.pay.pages.DMOrderPayPageTest;
import com.df.module.pay.payway.mpgs.page.DFBindCardInfoPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import app.ui.toast.CommonToast;
import server.ShopServer;

/** The user's saved bank cards: listed from the card gateway, one removed after a confirmation, one added (refused); the card transactions, a page at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFCardPackagePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void savedCardsAreListedAndOneIsRemoved() {
        View mine = Start.launchToMeTab(true);
        Start.tap(mine, Start.findContaining(mine, "My cards").getText().toString());
        Start.idleFor(3000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DFCardPackagePage);
        assertEquals(Arrays.asList("Cards", "Visa", "4242", "Mastercard", "5100", "Add a card"), Start.visibleTexts(page));
        // The first card's remove asks first; the user unlinks it and its row goes, the others move up.
        RecyclerView cards = page.findViewById(com.df.module.mine.R.id.rvCardList);
        cards.getChildAt(0).findViewById(com.df.module.mine.R.id.tv_remove).performClick();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unlink");
        Start.idleFor(3000);
        assertTrue(ShopServer.get().lastRequest("/").form.get("params").contains("SN-4242"));
        assertEquals(Arrays.asList("Cards", "Mastercard", "5100", "Add a card"), Start.visibleTexts(page));
    }

    @Test
    public void addingACardNeedsThePaymentProvider() {
        View mine = Start.launchToMeTab(true);
        Start.tap(mine, Start.findContaining(mine, "My cards").getText().toString());
        Start.idleFor(3000);
        Start.tap(GANavigator.getInstance().getTopPage(), "Add a card");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFBindCardInfoPage));
        WebView web = Start.find(GANavigator.getInstance().getTopPage(), WebView.class);
        assertTrue(Start.waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("bindcard.html?merchantId=TESTSHOP801&refer=0")));
        // A short number is refused on the card page, where the user stays.
        DMOrderPayPageTest.addCard(web, "4111");
        assertEquals("Enter a valid card number", String.valueOf(CommonToast.lastMessage));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DFBindCardInfoPage);
        // A whole one is taken and shown to confirm; binding it needs the payment provider, which refuses.
        DMOrderPayPageTest.addCard(web, "4111111111111111");
        View verify = GANavigator.getInstance().getTopPage();
        assertEquals(Arrays.asList("Confirm card", "Card ending in 1111", "Confirm"), Start.visibleTexts(verify));
        Start.tap(verify, "Confirm");
        assertTrue(Start.waitFor(() -> "The card could not be added".equals(String.valueOf(CommonToast.lastMessage))));
        ShopServer.Req bind = ShopServer.get().lastRequest("/");
        assertTrue(bind.form.toString(), "dfpay/bindCard".equals(bind.form.get("functionId")) && bind.form.get("params").contains("SESSION"));
    }

    @Test
    public void cardTransactionsAreListed() {
        // No screen of the app opens the transactions page: only a link (a push, an H5 page) does.
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://CardTradeDetailPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof CardTradeDetailPage);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(Arrays.asList("Card transactions",
                "Top-up", "+$100.00", "Payment at Westwood store", "-$38.50"))));
    }

    @Test
    public void moreCardTransactionsLoadAtTheFooter() {
        // A guest following the link logs in first, as a user with 16 transactions: a page of 15 and one more.
        Start.launchToMain();
        GANavigator.getInstance().forward("app://CardTradeDetailPage");
        Start.loginOnPage("52468013");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CardTradeDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        ListView list = page.findViewById(com.df.module.mine.R.id.mListView);
        // The first page is in: its 15 rows and the footer.
        assertTrue(Start.waitFor(() -> list.getCount() == 16));
        // The finger drags the list up until its footer shows and lets go: the next page is loaded.
        for (int i = 0; i < 5 && !Start.visibleTexts(page).contains("Trade no. 881016"); i++) {
            dragUp(list);
        }
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Trade no. 881016")));
        assertFalse(page.findViewById(com.df.module.mine.R.id.mEmptyView).isShown());
    }

    /** A finger drags list up by most of its height and lets go; then a second, and the answers, pass. */
    private static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() - 20;
        int[] path = {0, -20, -list.getHeight() / 2, -list.getHeight() + 40, -list.getHeight() + 40};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), actions[i], x, y + path[i], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Start.idleFor(1500);
    }
}
