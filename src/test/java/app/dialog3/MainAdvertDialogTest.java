package app.dialog3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.df.module.cms.pages.home.EComHomePage;
import com.df.module.cms.pages.home.HomePage;
import com.df.module.mine.pages.DMCouponPage;
import com.df.module.mine.pages.MinePage;
import com.google.gson.JsonObject;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.R;
import com.wm.priberix.Start;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

/**
 * The supermarket home's pop-up advert: a user who logged in on the Me tab goes back home and
 * opens the supermarket home from a category; once its store is loaded the home asks for the
 * adverts of its position (cached at start) and shows the seed's advert; its showing and a tap
 * are reported, and the tap opens the advert's page; its close mark closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainAdvertDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * As in a fresh app process: the home pops its advert up once per store in a process, and a
     * test before this one in the JVM may have shown it.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field shown = HomePage.class.getDeclaredField("ADVERT_SHOW_STORE_ID");
        shown.setAccessible(true);
        shown.set(null, "");
    }

    @Test
    public void bannerHomeShowsAdvertAfterLoginAndReportsShowAndTap() {
        // The user starts the app, logs in from the Me tab and goes back to the home tab.
        View me = Start.launchToMeTab(false);
        Activity main = (Activity) me.getContext();
        Start.tap(me, "Log in");
        Start.loginOnPage("51234567");
        GANavigator navigator = GANavigator.getInstance();
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof MinePage));
        Start.tap(main.findViewById(R.id.mNavBarView), "Home");
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof EComHomePage));
        View home = navigator.getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(home, "Fruit") != null));
        // The home tab's page has no advert position: nothing pops up there.
        assertFalse(advertShown());

        // A category opens the supermarket home, whose store's advert pops up once it is shown.
        Start.tap(home, "Fruit");
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof HomePage));
        MainAdvertDialog advert = shownAdvert();
        assertTrue(Start.waitFor(() -> advertEvents().contains("0")));

        advert.binding.advertImage.performClick();
        assertTrue(Start.waitFor(() -> advertEvents().contains("1")));
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof DMCouponPage));
        assertFalse(advert.isShowing());
    }

    /** The advert's close mark shows under it at a size a finger can tap; tapping it closes the advert (reported) and leaves the home on top. */
    @Test
    public void closeMarkClosesTheAdvert() {
        Start.launchToMain();
        Start.login();
        GANavigator navigator = GANavigator.getInstance();
        View home = navigator.getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(home, "Fruit") != null));
        Start.tap(home, "Fruit");
        MainAdvertDialog advert = shownAdvert();
        View close = advert.binding.closeButton;
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        assertTrue(close.getTop() >= advert.binding.advertImage.getBottom());

        close.performClick();
        assertFalse(advert.isShowing());
        assertTrue(Start.waitFor(() -> advertEvents().contains("2")));
        assertTrue(navigator.getTopPage() instanceof HomePage);
    }

    /** The advert once it pops up. */
    private static MainAdvertDialog shownAdvert() {
        MainAdvertDialog[] advert = new MainAdvertDialog[1];
        assertTrue(Start.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof MainAdvertDialog && d.isShowing() && (advert[0] = (MainAdvertDialog) d) != null)));
        return advert[0];
    }

    private static boolean advertShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MainAdvertDialog && d.isShowing());
    }

    /** The event types the server was told for the seed's advert 9001. */
    private static List<String> advertEvents() {
        List<String> types = new ArrayList<>();
        for (ShopServer.Req r : ShopServer.get().requests()) {
            // The app keeps the proxy's headers on later requests: only the proxy's path counts.
            if (r.path.endsWith("/dubbo/proxy") && "eventReport".equals(r.header("method"))) {
                JsonObject e = r.param.getAsJsonObject("adsEventParam");
                if ("9001".equals(e.get("adsCreativeId").getAsString())) {
                    types.add(e.get("eventType").getAsString());
                }
            }
        }
        return types;
    }
}
