package com.df.module.cms.pages.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.df.framework.views.NetImageView;
import com.df.module.cms.views.home.homepage.views.SecondKillWareView;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.garvovo.GarvoVoDialog;
import server.ShopServer;

/**
 * The banner home (app://home, opened from a category of the home tab): the store's business tabs from /home/business and the first one's
 * CMS floors; the Express tab shows its own floors, its flash sale (session, count-down, wares at
 * sale prices; a guest's tap shows a ware's quick dialog with its picture) and its poster's wares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
public class HomePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void homeShowsTheStoresTabsAndFloors() {
        View home = Start.bannerHome();
        assertTrue(home instanceof HomePage);
        // The seed's nearest store has two businesses; the first one's floors show, the quick
        // entries of "Shop by category" with their titles.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(home).containsAll(
                Arrays.asList("Supermarket", "Express", "Shop by category", "Fruit", "Bakery"))));
        assertFalse(Start.visibleTexts(home).contains("Quick picks"));

        Start.tap(home, "Express");
        assertTrue(Start.waitFor(() -> Start.visibleTexts(home).containsAll(
                Arrays.asList("Quick picks", "More flash deals", "Wholemeal bread", "$9.90", "Fruit week"))));
        // The Express page is laid out as wide as the home, its floors across it.
        assertTrue(Start.find(home, "Quick picks").getWidth() > home.getWidth() / 2);
        List<String> texts = Start.visibleTexts(home);
        // The running session's count-down, HH:MM:SS.
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")));

        // A guest's tap on a flash sale ware shows its quick dialog, its pager holding the ware's picture.
        Start.tap(Start.find(home, SecondKillWareView.class), "Bananas");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GarvoVoDialog));
        GarvoVoDialog dialog = (GarvoVoDialog) ShadowDialog.getLatestDialog();
        assertTrue(Start.waitFor(() -> Start.find(dialog.imagePager, NetImageView.class) != null));
    }

    /** A guest's tap on a flash sale cell that was given no ware shows nothing and keeps the app running. */
    @Test
    public void guestTapOnAnEmptyFlashSaleCellShowsNothing() {
        SecondKillWareView cell = new SecondKillWareView(Robolectric.buildActivity(Activity.class).setup().get());
        cell.setData(null, null, null, 0);
        cell.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
