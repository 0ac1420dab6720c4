package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.df.module.garvovo.page.GarvoVoPage;
import com.df.module.mine.R;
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
import java.util.Collections;
import java.util.List;

import app.member.UserManager;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import server.ShopServer;

/**
 * I10: My list (the Me tab's entry) shows the saved wares that are in stock as such; in edit mode a
 * delete with nothing ticked is refused and a ticked ware leaves the open list. A ware's page keeps
 * it in My list or takes it out (a guest logs in first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMCollectionsPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void myListShowsTheSavedWaresAndDeletesATickedOne() {
        View page = openMyList(Start.launchToMeTab(true));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(Arrays.asList("Fresh milk", "Wholemeal bread"))));
        // Both are in stock.
        List<String> texts = Start.visibleTexts(page);
        assertFalse(texts.toString(), texts.contains("Sold out"));
        assertEquals(2, Collections.frequency(texts, "Add to cart"));

        // The Edit control is as big as a finger's tap (48dp) and takes one.
        View edit = ((DMFavorPage) page).getActionBarView().findViewById(R.id.tv_menu);
        assertTrue(edit.getWidth() >= 48 && edit.getHeight() >= 48);
        Start.touch(edit);
        Start.tap(page, "Delete");
        assertEquals("Please choose wares first", String.valueOf(CommonToast.lastMessage));
        assertTrue(Start.visibleTexts(page).contains("Fresh milk"));

        row(page, "Fresh milk").findViewById(R.id.collection_edit_layout).performClick();
        Start.tap(page, "Delete (1)");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        assertTrue(Start.waitFor(() -> !Start.visibleTexts(page).contains("Fresh milk")));
        assertTrue(Start.visibleTexts(page).contains("Wholemeal bread"));
    }

    @Test
    public void aWaresPageKeepsItInMyList() {
        GarvoVoPage ware = Start.openWare("Fuji apples");
        Activity main = (Activity) ware.getContext();
        ClickUtils.resetClickGuard(main);
        // A guest is sent to log in first.
        ware.garvovoActionBar.getIconMenuOne().performClick();
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn() && GANavigator.getInstance().getTopPage() == ware));
        Start.idleFor(1000);
        ware.garvovoActionBar.getIconMenuOne().performClick();
        Start.idleFor(1000);

        GANavigator.getInstance().backward();
        Start.tap(main.findViewById(com.wm.priberix.R.id.mNavBarView), "Me");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        View page = openMyList(GANavigator.getInstance().getTopPage());
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(Arrays.asList("Fuji apples", "Wholemeal bread"))));

        // Tapped again on the ware's page, the ware leaves My list.
        Start.tap(page, "Fuji apples");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof GarvoVoPage));
        GarvoVoPage again = (GarvoVoPage) GANavigator.getInstance().getTopPage();
        Start.idleFor(1000);
        again.garvovoActionBar.getIconMenuOne().performClick();
        Start.idleFor(1000);
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page));
        // The list reloads as it shows again; its rows are redrawn as the clock moves on.
        assertTrue(Start.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !Start.visibleTexts(page).contains("Fuji apples") && Start.visibleTexts(page).contains("Wholemeal bread");
        }));
    }

    /** Taps the Me tab's My list entry; returns My list once on top. */
    private static View openMyList(View mine) {
        Start.idleFor(1100);
        mine.findViewById(R.id.my_list_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMFavorPage));
        return GANavigator.getInstance().getTopPage();
    }

    /** The list row that shows text. */
    private static View row(View page, String text) {
        View v = Start.find(page, text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
