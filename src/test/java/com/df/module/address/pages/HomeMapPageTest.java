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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** B2: from the new-address form's location row, a place found on the map page fills the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HomeMapPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void placeFoundByKeywordFillsTheAddressForm() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://AddressCreatePage?mEnterType=1");
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof AddressCreatePage));
        View form = GANavigator.getInstance().getTopPage();
        // The form's map row shows (its hint asks for the address on the map); a tap opens the map.
        View mapRow = form.findViewById(R.id.address_layout);
        assertTrue(mapRow.isShown() && mapRow.getHeight() > 0);
        mapRow.performClick();
        Start.idleFor(1000);
        View map = GANavigator.getInstance().getTopPage();
        assertTrue(map instanceof HomeMapPage);

        EditText keyword = map.findViewById(R.id.mKeywordET);
        keyword.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Fewer than five letters: nothing is searched yet.
        keyword.setText("Pool");
        Start.idleFor(500);
        ShopServer.Req last = ShopServer.get().lastRequest("/googleMap/getNearbyPoi");
        assertTrue(last == null || !"Pool".equals(last.s("keyword")));
        keyword.setText("Kennedy");
        assertTrue(Start.waitFor(() -> Start.find(map, "Kennedy Town Swimming Pool") != null));
        assertTrue(Start.visibleTexts(map).contains("Westwood Plaza"));
        // No recent places yet: their list stays hidden, off the results.
        assertFalse(Start.visibleTexts(map).contains("Recent places"));

        Start.tap(map, "Kennedy Town Swimming Pool");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == form));
        assertEquals("Kennedy Town Swimming Pool", ((TextView) form.findViewById(R.id.address_tv)).getText().toString().trim());
    }
}
