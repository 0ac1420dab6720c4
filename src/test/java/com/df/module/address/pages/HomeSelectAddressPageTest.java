package com.df.module.address.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.df.module.address.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import address.AddressManager;
import server.ShopServer;

/**
 * B1: the select-address page shows the device's location, the places near it and the user's
 * addresses; a tapped address or place, or a place found by keyword on the search page, becomes the
 * delivery location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeSelectAddressPageTest {

    /** The page closes with popFlow, and its back with popbottom: it is presented from the bottom. */
    private static final String SELECT = "app://HomeSelectAddressPage?@animate=pushtop";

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
        Start.login();
        BooleanSupplier backHome = () -> GANavigator.getInstance().getTopPage() == home;

        // My addresses lists the user's saved address (for Alex Chan); tapping it picks it.
        GANavigator.getInstance().forward(SELECT);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof HomeSelectAddressPage);
        assertTrue(Start.waitFor(() -> Start.find(page, "Alex Chan") != null));
        Start.tap(page, "Alex Chan");
        assertTrue(Start.waitFor(backHome));
        assertEquals("9001", AddressManager.getInstance().addrBean.addressId);

        // The nearest place is the current location; the places within the radius are listed, a far one is not.
        GANavigator.getInstance().forward(SELECT);
        View again = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(again, "Kennedy Town Swimming Pool") != null));
        assertEquals("Westwood Plaza", ((TextView) again.findViewById(R.id.mCurrentLocationTV)).getText().toString());
        assertTrue(Start.visibleTexts(again).contains("Smithfield Sports Centre"));
        assertFalse(Start.visibleTexts(again).contains("Western Market"));
        Start.tap(again, "Kennedy Town Swimming Pool");
        assertTrue(Start.waitFor(backHome));
        assertEquals("Kennedy Town Swimming Pool", AddressManager.getInstance().addrBean.snippet);

        // The search field opens the keyword search; a place found there becomes the location. (The
        // page hides its search bar on init, so the touch goes to the field itself.)
        GANavigator.getInstance().forward(SELECT);
        View select = GANavigator.getInstance().getTopPage();
        select.findViewById(R.id.mKeywordET).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Start.idleFor(1000);
        View search = GANavigator.getInstance().getTopPage();
        assertTrue(search instanceof HomeSearchAddressPage);
        ((EditText) search.findViewById(R.id.mKeywordET)).setText("Harbour");
        assertTrue(Start.waitFor(() -> Start.find(search, "Harbour City") != null));
        assertTrue(Start.visibleTexts(search).contains("Harbourfront Landmark"));
        Start.tap(search, "Harbour City");
        assertTrue(Start.waitFor(backHome));
        assertEquals("Harbour City", AddressManager.getInstance().addrBean.snippet);
    }
}
