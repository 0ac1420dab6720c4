/*
 * The app is launched and the area-code page is opened through the navigator with a callback that
 * keeps the page's result map. Then the Macau row is clicked, and the test checks the code handed
 * back and that the page has closed.
 */
package com.df.module.address.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.ShopServer;

/** B4: the titled area-code page lists the areas and hands the tapped one's code (+853) back to its opener. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneAreaPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void tappedAreaReturnsItsCode() {
        Start.launchToMain();
        // A one-element array lets the lambda store the result map. Creating a generic array needs
        // the unchecked suppression.
        @SuppressWarnings("unchecked") Map<String, String>[] result = new Map[1];
        // As the pick-up contact form opens it.
        GANavigator.getInstance().forward("app://PhoneAreaPage", map -> result[0] = map);
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof PhoneAreaPage);
        assertTrue(Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Area code", "Hong Kong", "+852", "Macau", "+853")));

        View macau = Start.find(page, "Macau");
        // The matched text view has no click handler of its own, so the loop climbs its parents to
        // the first view with a listener, the area's row.
        while (!macau.hasOnClickListeners()) {
            macau = (View) macau.getParent();
        }
        macau.performClick();
        Start.idleFor(1000);
        assertEquals("+853", result[0].get("key_result_aread_code"));
        // Picking an area also pops the page off the stack.
        assertFalse(GANavigator.getInstance().getTopPage() instanceof PhoneAreaPage);
    }
}
