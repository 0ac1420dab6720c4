package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.wm.priberix.LaunchActivity;
import com.wm.priberix.MainActivity;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import address2.AppStorage;
import appinfo.AppBuildInfo;
import server.ShopServer;

/** After the shop announces the e-commerce sunset, a logged-in user's home shows the notice; the answer goes back to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SunsetDialog2Test {


    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void loggedInHomeShowsTheSunsetNoticeAndSendsTheAnswer() {
        ShopServer.get().sunset();
        Start.login();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        AppStorage.setIntValue("key_welcome_version", AppBuildInfo.versionCode);
        Robolectric.buildActivity(LaunchActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // A logged-in user gets 1.5 s on the splash to tap its QR icon.
        Intent[] next = new Intent[1];
        assertTrue(Start.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        }));
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SunsetDialog2));
        SunsetDialog2 notice = (SunsetDialog2) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("Our online shop is closing", notice.titleView.getText().toString());

        notice.positiveView.performClick();
        assertFalse(notice.isShowing());
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest("/permission/confirm") != null));
        assertEquals("agree", ShopServer.get().lastRequest("/permission/confirm").s("key"));
    }
}
