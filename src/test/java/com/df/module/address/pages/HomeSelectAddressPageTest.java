package com.df.module.address.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.df.module.address.R;
import com.df.module.cms.pages.home.HomePage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import address.AddressManager;
import server.ShopServer;

/**
 * B1: the online home's delivery guide opens the select-address page, which shows the device's
 * location, the places near it and the user's addresses (after the login it offers); a tapped
 * address or place, or a place found by keyword on the search page, becomes the delivery location
 * and the home comes back. The banner home then offers scan and go in its dialog, without leaving
 * the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeSelectAddressPageTest {

    /** The online home's delivery guide, which opens the address choice. */
    private static final String GUIDE = "Tap to choose how your order is delivered";

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void chosenAddressOrNearbyPlaceBecomesTheDeliveryLocation() {
        Start.launchToMain();
        View home = GANavigator.getInstance().getTopPage();
        // The device is in Kennedy Town.
        Start.locateDeviceAt(22.2847577, 114.1326485);
        BooleanSupplier backHome = () -> GANavigator.getInstance().getTopPage() == home;

        // Logged out, My addresses offers to log in; once logged in it lists the user's saved
        // address (for Alex Chan); tapping it picks it.
        Start.tap(home, GUIDE);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof HomeSelectAddressPage);
        assertTrue(Start.waitFor(() -> Start.find(page, "Log in to choose one of your saved addresses") != null));
        Start.tap(page, "Log in");
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == page && Start.find(page, "Alex Chan") != null));
        Start.tap(page, "Alex Chan");
        assertTrue(Start.waitFor(backHome));
        assertEquals("9001", AddressManager.getInstance().addrBean.addressId);

        // The nearest place is the current location; the places within the radius are listed, a far one is not.
        Start.tap(home, GUIDE);
        View again = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(again, "Kennedy Town Swimming Pool") != null));
        assertEquals("Westwood Plaza", ((TextView) again.findViewById(R.id.mCurrentLocationTV)).getText().toString());
        assertTrue(Start.visibleTexts(again).contains("Smithfield Sports Centre"));
        assertFalse(Start.visibleTexts(again).contains("Western Market"));
        Start.tap(again, "Kennedy Town Swimming Pool");
        assertTrue(Start.waitFor(backHome));
        assertEquals("Kennedy Town Swimming Pool", AddressManager.getInstance().addrBean.snippet);

        // A touch on the search field opens the keyword search; a place found there becomes the location.
        Start.tap(home, GUIDE);
        View select = GANavigator.getInstance().getTopPage();
        Start.touch(select.findViewById(R.id.mKeywordET));
        Start.idleFor(1000);
        View search = GANavigator.getInstance().getTopPage();
        assertTrue(search instanceof HomeSearchAddressPage);
        ((EditText) search.findViewById(R.id.mKeywordET)).setText("Harbour");
        assertTrue(Start.waitFor(() -> Start.find(search, "Harbour City") != null));
        assertTrue(Start.visibleTexts(search).contains("Harbourfront Landmark"));
        Start.tap(search, "Harbour City");
        assertTrue(Start.waitFor(backHome));
        assertEquals("Harbour City", AddressManager.getInstance().addrBean.snippet);

        // The banner home offers scan and go for the chosen place; Not now keeps the home.
        Start.tap(home, "Fruit");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof HomePage));
        View banner = GANavigator.getInstance().getTopPage();
        Dialog[] freeGo = new Dialog[1];
        assertTrue(Start.waitFor(() -> (freeGo[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && Start.find(d.getWindow().getDecorView(), "Scan and go") != null).findFirst().orElse(null)) != null));
        Start.tap(freeGo[0].getWindow().getDecorView(), "Not now");
        Start.idleFor(1000);
        assertFalse(freeGo[0].isShowing());
        assertTrue(GANavigator.getInstance().getTopPage() == banner);
    }
}
