package com.wm.priberix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.df.module.cms.pages.member.DMBrandDetailPage;
import com.priberix.garouter.navigator.GANavigator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** A host app opens one of the shop's pages in the embedded mode: the main screen comes up on that page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MpjApiManagerTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void hostOpensThePageItNames() {
        Activity host = Start.launchToMain();
        MpjApiManager.getInstance().openUrl(host, "app://DMBrandDetailPage?brandHouseId=801", null);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertTrue(open.getBooleanExtra(MpjApiManager.KEY_FROM_SDK, false));
        Robolectric.buildActivity(MainActivity.class, open).setup();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMBrandDetailPage));
        assertTrue(Start.waitFor(() -> Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Orchard Valley")));
    }
}
