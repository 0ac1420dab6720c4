package app.dialog3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.df.module.mine.pages.DMCouponPage;
import com.google.gson.JsonObject;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.ShopServer;
import store.StoreManager;

/**
 * The supermarket home's pop-up advert: after the user logs in, the home asks for the adverts of
 * its position (cached at start) and shows the seed's advert; its showing and a tap are reported,
 * and the tap opens the advert's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MainAdvertDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void homeShowsAdvertAfterLoginAndReportsShowAndTap() {
        Start.launchToMain();
        GANavigator navigator = GANavigator.getInstance();
        navigator.forward("app://home");
        Start.waitFor(() -> StoreManager.getInstance().getStoreInfo() != null);
        // A page that needs login: log in there, then come back to the home.
        navigator.forward("app://DMCouponPage");
        Start.loginOnPage("51234567");
        Start.waitFor(() -> navigator.getTopPage() instanceof DMCouponPage);
        navigator.backward();

        MainAdvertDialog[] advert = new MainAdvertDialog[1];
        assertTrue(Start.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof MainAdvertDialog && d.isShowing() && (advert[0] = (MainAdvertDialog) d) != null)));
        assertTrue(Start.waitFor(() -> advertEvents().contains("0")));

        advert[0].binding.advertImage.performClick();
        assertTrue(Start.waitFor(() -> advertEvents().contains("1")));
        assertTrue(Start.waitFor(() -> navigator.getTopPage() instanceof DMCouponPage));
        assertFalse(advert[0].isShowing());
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
