package com.df.module.cms.pages.member;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.views.home.homepage.HomePageListItemBrandRecommendFloorItemView;
import com.df.module.cms.views.zoom.PullToZoomListView;
import com.df.module.garvovo.page.GarvoVoPage;
import com.df.module.mine.pages.DMFavorPage;
import com.df.module.mine.pages.DMLoginPage;
import com.df.module.mine.pages.MinePage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import cart.CartManager;
import server.ShopServer;

/**
 * C6: a brand opened from the home's brand floor shows the brand, its logo and its wares; Follow asks a logged-out user to log in, then follows;
 * Following unfollows once confirmed. Wares opened from the floor and from the brand's page go to the cart and to My list,
 * another vender's at its own store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMBrandDetailPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void brandFromTheHomeFollowsAfterLoginAndUnfollows() {
        // The brand floor of the supermarket home: tapping a brand's name opens its page.
        View home = Start.bannerHome();
        Start.scrollTo(home, "Orchard Valley");
        Start.tap(home, "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Orchard Valley", "Follow"))));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Fuji apples")));
        // The brand's logo shows, at its size.
        NetImageView logo = page.findViewById(com.df.module.cms.R.id.header_brand_logo);
        assertTrue(Start.waitFor(() -> logo.isShown() && logo.getHeight() > 1 && logo.getHierarchy().hasImage()));

        // Logged out, Follow asks to log in first.
        Start.tap(page, "Follow");
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        Start.loginOnPage("51234567");

        // Back on the brand's page, which now shows the brand followed. Following asks before it
        // unfollows: Close keeps the brand followed, Confirm unfollows it.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page
                && Start.visibleTexts(page).contains("Following")));
        Start.tap(page, "Following");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close");
        Start.idleFor(1000);
        assertTrue(Start.visibleTexts(page).contains("Following"));
        Start.tap(page, "Following");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Follow")));
    }

    /** E1 from the landing home's brand floor: a ware of the floor and one of the brand's page go to the cart and to My list. */
    @Test
    public void waresOfTheBrandFloorAndPageGoToTheCartAndMyList() {
        Activity main = Start.launchToMain();
        Start.login();
        View home = GANavigator.getInstance().getTopPage();
        View[] floor = new View[1];
        assertTrue(Start.waitFor(() -> (floor[0] = brandFloor(home)) != null && Start.find(floor[0], "Korean pears") != null));
        Start.tap(floor[0], "Korean pears");
        addAndKeep("1002");

        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == home && (floor[0] = brandFloor(home)) != null));
        Start.tap(floor[0], "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(page, "Bananas") != null));
        Start.tap(page, "Bananas");
        addAndKeep("1003");

        GANavigator.getInstance().backward();
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Me");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        Start.idleFor(1100);
        GANavigator.getInstance().getTopPage().findViewById(com.df.module.mine.R.id.my_list_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMFavorPage));
        View list = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(list).toString(), Start.waitFor(() -> Start.visibleTexts(list).containsAll(Arrays.asList("Korean pears", "Bananas"))));
    }

    /**
     * E1: Harbour Cellars' wares are the wine store's: its chocolate on the home's brand floor, and its wine on
     * the brand page's All from floor, open at that store and add there.
     */
    @Test
    public void anotherVendersBrandWaresAddAtTheirOwnStore() {
        Start.launchToMain();
        View home = GANavigator.getInstance().getTopPage();
        // Each brand has its own card on the floor.
        assertTrue(Start.waitFor(() -> brandFloor(home) != null && Start.find(home, "Dark chocolate") != null));
        Start.tap(home, "Dark chocolate");
        addAt("102", "2001");

        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == home && brandFloor(home) != null));
        Start.tap(home, "Harbour Cellars");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        Start.scrollTo(page, "All from Harbour Cellars");
        ViewGroup floors = Start.find(page, ListView.class);
        for (int i = 0; i < floors.getChildCount(); i++) {
            if (Start.visibleTexts(floors.getChildAt(i)).contains("All from Harbour Cellars")) {
                Start.tap(floors.getChildAt(i), "Shiraz red wine");
            }
        }
        addAt("102", "2002");
    }

    /** A long pull on the brand's header reloads its page; a later short pull only springs back. */
    @Test
    public void aShortPullAfterARefreshDoesNotReload() {
        View home = Start.bannerHome();
        Start.scrollTo(home, "Orchard Valley");
        Start.tap(home, "Orchard Valley");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Fuji apples")));
        PullToZoomListView list = Start.find(page, PullToZoomListView.class);
        // The page's floors are in.
        ListView floors = Start.find(page, ListView.class);
        assertTrue(Start.waitFor(() -> floors.getCount() > floors.getHeaderViewsCount() + floors.getFooterViewsCount()));
        Start.idleFor(1000);
        int loads = brandPageLoads();
        pull(list, 300);
        assertTrue(Start.waitFor(() -> brandPageLoads() == loads + 1));
        Start.idleFor(1000);
        pull(list, 60);
        assertTrue(brandPageLoads() == loads + 1);
    }

    /** A finger pulls the list down by dy px from near its top and lets go; then a second, and the answers, pass. */
    private static void pull(View list, int dy) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 100;
        View root = list.getRootView();
        int[] path = {0, 20, dy, dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < path.length; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), actions[i], x, y + path[i], 0));
            // The screen is drawn again between the finger's moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Start.idleFor(1500);
    }

    private static int brandPageLoads() {
        int n = 0;
        for (ShopServer.Req r : ShopServer.get().requests()) {
            if (r.path.startsWith("/web/brandjson")) {
                n++;
            }
        }
        return n;
    }

    /** On the ware's page now opening: Add to cart puts the ware in the cart at storeId. */
    private static void addAt(String storeId, String sku) {
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage));
        GarvoVoPage ware = (GarvoVoPage) GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> ware.garvovoBaseInfo.getAddCart().isShown()));
        ware.garvovoBaseInfo.getAddCart().performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount(storeId, sku) == 1));
    }

    /** The home's brand floor, its list scrolled to it (index 5), once shown; else null. */
    private static View brandFloor(View home) {
        ListView floors = Start.find(home, ListView.class);
        if (floors == null || floors.getCount() <= 5) {
            return null;
        }
        if (floors.getFirstVisiblePosition() != 5) {
            floors.setSelection(5);
        }
        return Start.find(home, HomePageListItemBrandRecommendFloorItemView.class);
    }

    /** On the ware's page now opening: Add to cart puts the ware in the cart at the home's store, the bar's first icon keeps it in My list; then back. */
    private static void addAndKeep(String sku) {
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage));
        GarvoVoPage ware = (GarvoVoPage) GANavigator.getInstance().getTopPage();
        // The brand block comes with the ware's My list state.
        assertTrue(Start.waitFor(() -> ware.garvovoBaseInfo.getAddCart().isShown() && Start.find(ware.garvovoExtend, "Orchard Valley") != null));
        ware.garvovoBaseInfo.getAddCart().performClick();
        assertTrue(Start.waitFor(() -> CartManager.getInstance().getItemCount("101", sku) == 1 && ware.garvovoBaseInfo.getCountSmallView().isShown()));
        ware.garvovoActionBar.getIconMenuOne().performClick();
        Start.idleFor(1000);
        GANavigator.getInstance().backward();
    }
}
