package com.df.module.category.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.df.framework.views.AutoAnimationTextView;
import com.df.module.category.R;
import com.df.module.cms.pages.home.EComHomePage;
import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.LinkYuuPage;
import com.df.module.mine.pages.MinePage;
import com.df.module.mine.view.PwdChangeView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.ClickUtils;
import server.ShopServer;

/**
 * Past purchases from the start: the logged-in user opens the list from the online shop's home (its
 * buying-history floor) and sees the wares of the seed orders placed at that store's
 * vender, not the wares never bought nor those bought from another vender; a row's add button and its count's
 * "+" put the ware in the cart and raise its count; the count's dialog sets it, capped at the stock; the
 * bar's Search opens the results of its word and its back arrow leaves the page. A user who bought nothing finds it
 * empty, and its Shop now leads to the home.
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
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(Start.launchToMain());
        Start.login();
        // The online shop's home links past purchases from its buying-history floor.
        View home = GANavigator.getInstance().getTopPage();
        ListView[] floors = new ListView[1];
        assertTrue(Start.waitFor(() -> (floors[0] = Start.find(home, ListView.class)) != null && floors[0].getCount() > 5));
        floors[0].setSelection(5);
        assertTrue(Start.waitFor(() -> Start.find(home, "Past purchases") != null));
        Start.tap(home, "Past purchases");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMPastPurchasePage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Bananas")
                && Start.visibleTexts(page).contains("Fuji apples")));
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.contains("Sort by Recently bought"));
        assertFalse(texts.toString(), texts.contains("Korean pears"));
        assertFalse(texts.toString(), texts.contains("Dark chocolate"));

        // Most bought first: the sort bar's dialog changes the label and the order.
        page.findViewById(R.id.mLayer).performClick();
        View sort = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Start.waitFor(() -> Start.find(sort, "Most bought") != null));
        ((View) Start.find(sort, "Most bought").getParent()).findViewById(R.id.checkBox).performClick();
        assertTrue(Start.visibleTexts(page).toString(), Start.waitFor(() -> Start.visibleTexts(page).contains("Sort by Most bought")));

        // The first row's add button puts its ware in the cart; the row's own count then raises it.
        // The lists add only for a delivery address: the user picks a saved one, as the home's address bar lets them.
        GANavigator.getInstance().forward("app://HomeSelectAddressPage?@animate=pushtop");
        View select = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(select, "Alex Chan") != null));
        Start.tap(select, "Alex Chan");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        page.findViewById(R.id.ware_add_to_cart).performClick();
        assertTrue(Start.waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));
        page.findViewById(R.id.btn_add).performClick();
        assertTrue(Start.waitFor(() -> "2".contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));

        // Tapping the count opens the count dialog: a typed 5 is confirmed into the cart; 999 is
        // more than the stock (80 bananas, the most bought), which the cart caps.
        for (String[] typed : new String[][]{{"5", "5"}, {"999", "80"}}) {
            page.findViewById(R.id.tv_count).performClick();
            View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Start.find(box, EditText.class).setText(typed[0]);
            Start.tap(box, "OK");
            assertTrue(Start.waitFor(() -> typed[1].contentEquals(((TextView) page.findViewById(R.id.tv_count)).getText())));
        }

        // With the wares in the cart, the bar's Search searches the box's word; back returns here, and back again home.
        List<String> words = ((AutoAnimationTextView) page.findViewById(R.id.etSearch)).textList;
        Start.tap(page, "Search");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMWareSearchPage));
        View results = GANavigator.getInstance().getTopPage();
        String word = ((TextView) results.findViewById(R.id.etSearch)).getText().toString();
        assertTrue(word + " " + words, words.contains(word));
        assertTrue(Start.visibleTexts(results).toString(), Start.waitFor(() -> Start.visibleTexts(results.findViewById(R.id.rw_warelist)).contains(word)));
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        page.findViewById(R.id.ivPastPurchaseBack).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == home));
    }

    /** A new user, who has bought nothing, finds past purchases empty; its Shop now leads back to the shop's home. */
    @Test
    public void emptyListsShopNowLeadsToTheHome() {
        View me = Start.launchToMeTab(false);
        me.findViewById(com.df.module.mine.R.id.loginBtn).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMLoginPage));
        PwdChangeView card = GANavigator.getInstance().getTopPage().findViewById(com.df.module.mine.R.id.login_card_view_1);
        card.et_phone_num.setText("59990048");
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPage));
        Start.tap(GANavigator.getInstance().getTopPage(), "Skip");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85259990048") != null));
        card.et_phone_code.setText(ShopServer.get().smsCode("85259990048"));
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));

        Start.tap(((Activity) me.getContext()).findViewById(com.wm.priberix.R.id.mNavBarView), "Home");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof EComHomePage));
        View home = GANavigator.getInstance().getTopPage();
        Start.scrollTo(home, "Past purchases");
        Start.tap(home, "Past purchases");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMPastPurchasePage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(page, "Shop now") != null));
        Start.tap(page, "Shop now");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof EComHomePage));
    }
}
