package com.df.module.garvovo.page.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import app.core.PageRouter;
import server.ShopServer;

/**
 * E2: from the start, a combo ware tapped among the search results opens its sheet, which lists its
 * group to pick from (each in-stock ware's card offering Select) and takes the order once the group is full; the combo lands in the cart with
 * the wares picked in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ComboGarvoVoDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void comboPickedFromSearchGoesToCart() {
        FragmentActivity main = (FragmentActivity) Start.launchToMain();
        Start.login();
        // As a store's search box (EComHomeTopView, which no page of the first commit places) opens it,
        // for the wine store.
        View home = GANavigator.getInstance().getTopPage();
        PageRouter.getInstance().pushAndForward("app://DMSearchHistoryPage?toggleWay=1&searchPos=5&venderStoreIds=2-102");
        EditText box = GANavigator.getInstance().getTopPage().findViewById(com.wm.priberix.R.id.etSearch);
        box.setText("wine");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View[] results = new View[1];
        assertTrue(Start.waitFor(() -> Start.visibleTexts(results[0] = GANavigator.getInstance().getTopPage()).contains("Shiraz red wine")));
        Start.tap(results[0], "Shiraz red wine");

        View[] sheet = new View[1];
        assertTrue(Start.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ComboGarvoVoDialog.TAG);
            sheet[0] = f != null && f.getView() != null ? f.getView() : null;
            return sheet[0] != null && Start.visibleTexts(sheet[0]).containsAll(
                    Arrays.asList("Shiraz red wine", "Pick 2 snacks", "Dark chocolate", "Truffle crisps"));
        }));
        View add = sheet[0].findViewById(com.wm.priberix.R.id.tv_add_shop_cart);
        assertFalse(add.isEnabled());
        // Under the picks, scrolled to, the combo's item code.
        RecyclerView list = sheet[0].findViewById(com.wm.priberix.R.id.rv_combo_group);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Start.visibleTexts(sheet[0]).toString(), Start.waitFor(() -> Start.visibleTexts(sheet[0]).contains("Item code: 2002")));
        list.scrollToPosition(0);

        ViewGroup rows = sheet[0].findViewById(com.wm.priberix.R.id.rv_combo_group);
        for (String snack : Arrays.asList("Dark chocolate", "Truffle crisps")) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Start.visibleTexts(rows.getChildAt(i)).contains(snack)) {
                    // An in-stock ware's card offers Select, and no sold-out button.
                    assertTrue(Start.visibleTexts(rows.getChildAt(i)).toString(), Start.visibleTexts(rows.getChildAt(i)).contains("Select")
                            && !rows.getChildAt(i).findViewById(com.wm.priberix.R.id.btn_ware_status).isShown());
                    assertTrue(rows.getChildAt(i).findViewById(com.wm.priberix.R.id.btn_combo_select).performClick());
                }
            }
            Start.idleFor(100);
        }
        assertTrue(add.isEnabled());

        Start.tap(sheet[0], "Add to cart");
        // The results' cart reads 1; back on the home, so does the tab bar's.
        View cartIcon = results[0].findViewById(com.wm.priberix.R.id.navigationCartView);
        assertTrue(Start.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(ComboGarvoVoDialog.TAG) == null
                && Start.visibleTexts(cartIcon).contains("1")));
        main.onBackPressed();
        View navBar = main.findViewById(com.wm.priberix.R.id.mNavBarView);
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == home
                && navBar.isShown() && Start.visibleTexts(navBar).contains("1")));
        Start.tap(navBar, "Cart");
        View cart = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cart).contains("Shiraz red wine")
                && Start.findContaining(cart, "Dark chocolate") != null && Start.findContaining(cart, "Truffle crisps") != null));
    }

    /** A tap on the sheet's heart favours the combo: the analytics log it as added to the wishlist. */
    @Test
    public void favouredComboIsLoggedAsAddedToTheWishlist() {
        FragmentActivity main = (FragmentActivity) Start.launchToMain();
        Start.login();
        PageRouter.getInstance().pushAndForward("app://DMSearchHistoryPage?toggleWay=1&searchPos=5&venderStoreIds=2-102");
        EditText box = GANavigator.getInstance().getTopPage().findViewById(com.wm.priberix.R.id.etSearch);
        box.setText("wine");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Shiraz red wine")));
        Start.tap(GANavigator.getInstance().getTopPage(), "Shiraz red wine");
        View[] sheet = new View[1];
        assertTrue(Start.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ComboGarvoVoDialog.TAG);
            sheet[0] = f != null && f.getView() != null ? f.getView() : null;
            return sheet[0] != null && Start.visibleTexts(sheet[0]).contains("Pick 2 snacks");
        }));
        sheet[0].findViewById(com.wm.priberix.R.id.iv_favor).performClick();
        assertTrue(Start.waitFor(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event add_to_wishlist "))));
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event remove_from_wishlist ")));
    }
}
