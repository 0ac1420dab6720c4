package com.df.module.address.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.df.module.mine.pages.DMLoginPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import address.AddressManager;
import server.ShopServer;

/** B1: a logged-in user picks one of their addresses as the delivery location; its store is fetched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeSelectAddressPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void chosenAddressBecomesTheDeliveryLocation() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMLoginPage");
        Start.idleFor(1000);
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> !(GANavigator.getInstance().getTopPage() instanceof DMLoginPage)));

        GANavigator.getInstance().forward("app://HomeSelectAddressPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof HomeSelectAddressPage);
        Start.idleFor(3000);
        // My addresses lists the user's saved address; tapping it picks it.
        View row = Start.findContaining(page, "Flat 12A, 1 Smithfield");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertTrue(Start.waitFor(() -> !(GANavigator.getInstance().getTopPage() instanceof HomeSelectAddressPage)));
        assertEquals("9001", AddressManager.getInstance().addrBean.addressId);
    }

    @Test
    public void nearbyPlaceOfTheCurrentLocationBecomesTheDeliveryLocation() {
        Activity main = Start.launchToMain();
        // The device is in Kennedy Town, and the app may read its location.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) main.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.2847577);
        here.setLongitude(114.1326485);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        GANavigator.getInstance().forward("app://HomeSelectAddressPage");
        View page = GANavigator.getInstance().getTopPage();
        // The nearest place is the current location; the places within the radius are listed, a far one is not.
        assertTrue(Start.waitFor(() -> Start.findContaining(page, "Kennedy Town Swimming Pool") != null));
        assertEquals("Westwood Plaza", ((TextView) page.findViewById(com.df.module.address.R.id.mCurrentLocationTV)).getText().toString());
        assertTrue(Start.visibleTexts(page).contains("Smithfield Sports Centre"));
        assertFalse(Start.visibleTexts(page).contains("Western Market"));

        View row = Start.findContaining(page, "Kennedy Town Swimming Pool");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertTrue(Start.waitFor(() -> !(GANavigator.getInstance().getTopPage() instanceof HomeSelectAddressPage)));
        assertEquals("Kennedy Town Swimming Pool", AddressManager.getInstance().addrBean.snippet);
    }
}
