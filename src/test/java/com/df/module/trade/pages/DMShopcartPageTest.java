package com.df.module.trade.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.df.framework.views.MainNavBarTabView;
import com.df.module.address.pages.AddressCreatePage;
import com.df.module.address.pages.HomeMapPage;
import com.df.module.address.views.AddressCreateView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.dialog3.NoAddressDialog;
import app.util.ClickUtils;
import server.ShopServer;

/** The Cart tab shows the server's cart: a row per ware added from the category list, their count and total; rows are deleted there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMShopcartPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * F1 and F2: logged out, "Add to cart" on the category list asks for a delivery address; on the
     * way to one the user logs in, an empty address form is refused, the filled one is saved and
     * the ware asked for is added, then a second one. The Cart tab lists both; "+" raises a count,
     * Edit deletes the rows ticked, and "-" at 1 opens the row's Delete.
     */
    @Test
    public void waresAddedFromTheListAreCountedAndDeletedInTheCart() {
        Activity main = Start.launchToMain();
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(main);
        View list = openCategory(main);
        ShopServer.Req lastAdd = ShopServer.get().lastRequest("/cart/updateCartItem/v1");
        View create = logInForAnAddress(list);
        assertSame(lastAdd, ShopServer.get().lastRequest("/cart/updateCartItem/v1"));

        // The empty form is refused before anything is sent.
        Start.tap(create, "Save");
        assertNull(ShopServer.get().lastRequest("/address/saveAddress"));
        assertTrue(GANavigator.getInstance().getTopPage() == create);
        AddressCreateView form = create.findViewById(R.id.mAddressCreateView);
        form.consigneeEdit.setText("Alex Chan");
        form.telEdit.setText("51234567");
        form.detailEdit.setText("Flat 3B");
        create.findViewById(R.id.address_layout).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof HomeMapPage));
        View map = GANavigator.getInstance().getTopPage();
        EditText keyword = map.findViewById(R.id.mKeywordET);
        keyword.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        keyword.setText("Kennedy");
        assertTrue(Start.waitFor(() -> Start.find(map, "Kennedy Town Swimming Pool") != null));
        Start.tap(map, "Kennedy Town Swimming Pool");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == create));
        Start.tap(create, "Save");
        // Saved, the address serves the list, and the ware asked for is in the cart.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == list));
        View cartTab = tabNamed(main.findViewById(R.id.mNavBarView), "Cart");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cartTab).contains("1")));
        tapIn(list, "Bananas", R.id.ware_add_to_cart);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(cartTab).contains("2")));

        Start.tap(main.findViewById(R.id.mNavBarView), "Cart");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShopcartPage));
        View page = GANavigator.getInstance().getTopPage();
        // Fuji apples at $29.90 and bananas at $18.90, both checked.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(List.of("Cart", "Fuji apples", "Bananas", "Checkout (2)", "$48.80"))));
        tapIn(page, "Fuji apples", R.id.choose_count_add_layout);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(List.of("Checkout (3)", "$78.70"))));

        // Edit: the ticked bananas are deleted once the user confirms.
        Start.tap(page, "Edit");
        tapIn(page, "Bananas", R.id.single_ware_select_layout);
        Start.tap(page.findViewById(R.id.mManageView), "Delete");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        assertTrue(Start.waitFor(() -> !Start.visibleTexts(page).contains("Bananas")));
        Start.tap(page, "Done");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Checkout (2)")));

        // "-" lowers the count; at 1 it opens the row's Delete, which removes the row once confirmed.
        tapIn(page, "Fuji apples", R.id.choose_count_subtract_layout);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Checkout (1)")));
        tapIn(page, "Fuji apples", R.id.choose_count_subtract_layout);
        ViewGroup swipe = (ViewGroup) rowOf(page, "Fuji apples", R.id.swipeLayout_root);
        View delete = swipe.getChildAt(1);
        assertTrue(Start.waitFor(() -> delete.getTranslationX() < 0));
        assertEquals("Checkout (1)", Start.findContaining(page, "Checkout").getText().toString());
        Start.tap(swipe, "Delete");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Your cart is empty")));
        assertFalse(Start.visibleTexts(cartTab).contains("1"));
    }

    /**
     * F2: with more wares than the screen holds, the cart pins the store's settle bar (Select all,
     * Total, Checkout) at the bottom once its own row scrolls by, under the list and clear of the
     * title bar, so Edit can be tapped; in edit mode the manage bar takes that place.
     */
    @Test
    public void theSettleBarStaysAtTheBottomInBothModes() {
        Activity main = Start.launchToMain();
        View list = DMOrderConfirmPage2Test.loggedInCategory(main);
        for (String ware : List.of("Fuji apples", "Bananas", "Korean pears")) {
            tapIn(list, ware, R.id.ware_add_to_cart);
        }
        Start.tap(list, "Dairy");
        assertTrue(Start.waitFor(() -> Start.find(list, "Fresh milk") != null));
        tapIn(list, "Fresh milk", R.id.ware_add_to_cart);
        Start.tap(main.findViewById(R.id.mNavBarView), "Cart");
        View page = GANavigator.getInstance().getTopPage();
        ExpandableListView wares = page.findViewById(R.id.mWareELV);
        assertTrue(Start.waitFor(() -> Start.find(page, "Fresh milk") != null));
        // A finger moves the list a little: the pinned bar comes in (100 ms after the scroll).
        wares.smoothScrollBy(10, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View settle = page.findViewById(R.id.mStickySettlementLayout);
        assertTrue(Start.waitFor(() -> settle.isShown() && Start.find(settle, "Checkout (4)") != null));
        assertTrue(top(settle) >= bottom(wares) && top(settle) > bottom(Start.find(page, "Edit")));

        Start.tap(page, "Edit");
        View manage = page.findViewById(R.id.mManageView);
        assertTrue(Start.waitFor(() -> manage.isShown() && Start.find(page, "Edit cart") != null));
        assertTrue(top(manage) >= bottom(wares) && !settle.isShown());
        // From there all four are deleted, which leaves the cart as it was.
        Start.tap(manage, "Select all");
        Start.tap(manage, "Delete");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Your cart is empty")));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Taps the Category tab; returns the list once it shows its wares. */
    static View openCategory(Activity main) {
        Start.tap(main.findViewById(R.id.mNavBarView), "Category");
        View list = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(list).contains("Fuji apples")));
        return list;
    }

    /**
     * Logged out, "Add to cart" on Fuji apples asks for a delivery address; on the way to adding one
     * the seed's user logs in on the login page. Returns the address form then on top.
     */
    static View logInForAnAddress(View list) {
        tapIn(list, "Fuji apples", R.id.ware_add_to_cart);
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NoAddressDialog));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add address");
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof AddressCreatePage));
        return GANavigator.getInstance().getTopPage();
    }

    /** Taps, as a finger would (a second after the last tap), the view with id in the row that shows text. */
    static void tapIn(View root, String text, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View view = rowOf(root, text, id);
        assertNotNull("no " + text + " row on screen", view);
        view.performClick();
    }

    /** The view with id (under root) in the row that shows text: the largest group around it holding no other such view. */
    static View rowOf(View root, String text, int id) {
        List<View> all = new ArrayList<>();
        withId(root, id, all);
        for (View button : all) {
            for (View v = button; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                List<View> inside = new ArrayList<>();
                withId(v, id, inside);
                if (inside.size() > 1) {
                    break;
                }
                if (Start.visibleTexts(v).contains(text)) {
                    return button;
                }
            }
        }
        return null;
    }

    private static void withId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            withId(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** The bottom bar's tab that shows text. */
    static View tabNamed(View view, String text) {
        if (view instanceof MainNavBarTabView && Start.visibleTexts(view).contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View tab = tabNamed(((ViewGroup) view).getChildAt(i), text);
            if (tab != null) {
                return tab;
            }
        }
        return null;
    }
}
