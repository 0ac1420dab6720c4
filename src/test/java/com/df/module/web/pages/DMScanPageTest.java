/*
 * Opens the scan page through the navigator from the main screen and checks its hand-typed code
 * path: the submit button stays disabled while the code field is empty, turns enabled once text is
 * in it, and submitting a ware's code lands on that ware's detail page.
 */
package com.df.module.web.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.cms.views.home.view.ScanInputCodeView;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** K1: from the start, the scanner takes no empty code; a ware's code typed by hand opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMScanPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void typedWareCodeOpensItsDetail() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMScanPage?scanType=0");
        View[] page = new View[1];
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof DMScanPage));
        ScanInputCodeView input = ((DMScanPage) page[0]).scanInputView;
        assertFalse(input.submitButton.isEnabled());

        // The code keeps a space on each side, and the detail for 2001 is still expected.
        input.codeEditText.setText(" 2001 ");
        assertTrue(input.submitButton.isEnabled());
        assertTrue(input.submitButton.performClick());
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof GarvoVoPage
                && Start.visibleTexts(page[0]).contains("Dark chocolate")));
    }
}
