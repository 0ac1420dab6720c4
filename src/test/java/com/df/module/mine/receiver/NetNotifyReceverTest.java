/*
 * Checks that a connectivity broadcast changes the networkType header the app sends. After launch,
 * the settings request must not name 4g. The shadowed ConnectivityManager then reports a connected
 * LTE mobile network, and the broadcast is sent. A later category list request must carry 4g.
 */
package com.df.module.mine.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.ShopServer;

/** The device moves to a 4G network: the app's next requests name the new network. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class NetNotifyReceverTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void requestsNameTheNetworkAfterAConnectivityChange() {
        Application app = RuntimeEnvironment.getApplication();
        Start.launchToMain();
        // This is the baseline: if the launch already sent 4g, the final assertion would prove
        // nothing.
        assertNotEquals("4g", ShopServer.get().lastRequest("/common/setting").header("networkType"));

        // A mobile network of type LTE is the case the header is expected to name as 4g.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE,
                true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Gives the broadcast's receiver time to run before a new request is made.
        Start.idleFor(300);
        GANavigator.getInstance().forward("app://category");
        // Waits until the category page's list request reaches the server, so the lastRequest
        // below is not null.
        Start.waitFor(() -> ShopServer.get().lastRequest("/category/list") != null);
        assertEquals("4g", ShopServer.get().lastRequest("/category/list").header("networkType"));
    }
}
