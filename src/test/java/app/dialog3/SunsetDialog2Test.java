package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

import com.priberix.garouter.navigator.GANavigator;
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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import address2.AppStorage;
import appinfo.AppBuildInfo;
import server.ShopServer;

/** After the shop announces the e-commerce sunset, a logged-in user's home shows the notice, its link the shop's page on it, until the user understood it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SunsetDialog2Test {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void loggedInHomeShowsTheSunsetNoticeUntilUnderstood() throws Exception {
        ShopServer.get().sunset();
        Start.login();
        Intent main = start();
        assertTrue(Start.waitFor(() -> shownNotice() != null));
        SunsetDialog2 notice = shownNotice();
        assertEquals("Our online shop is closing", notice.titleView.getText().toString());
        // The card shows whole in its window.
        View card = (View) notice.titleView.getParent();
        Rect shown = new Rect();
        assertTrue(card.getGlobalVisibleRect(shown) && shown.width() == card.getWidth());

        // Its link ('notice') opens the shop's page on the sunset; back on the home the notice shows again.
        Spanned content = (Spanned) notice.content1View.getText();
        content.getSpans(0, content.length(), ClickableSpan.class)[0].onClick(notice.content1View);
        Start.idleFor(1000);
        String page = shadowOf(Start.find(GANavigator.getInstance().getTopPage(), WebView.class)).getLastLoadedUrl();
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(page, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Our online shop is closing</h1>"));
        }
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(notice::isShowing));

        Start.tap(notice.getWindow().getDecorView(), "I understand");
        assertFalse(notice.isShowing());
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest("/permission/confirm") != null));
        assertEquals("agree", ShopServer.get().lastRequest("/permission/confirm").s("key"));

        // The next start asks again and gets no notice (the launcher's intent brings the app up again;
        // the launcher itself waits for the configuration that only a new process syncs).
        ShopServer.Req asked = ShopServer.get().lastRequest("/permission/info");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest("/permission/info") != asked));
        Start.idleFor(2000);
        assertNull(shownNotice());
    }

    /** Starts the app as a logged-in user does; returns the intent the launcher brought the app up with. */
    private static Intent start() {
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
        return next[0];
    }

    /** The sunset notice when it is showing, else null. */
    private static SunsetDialog2 shownNotice() {
        return ShadowDialog.getLatestDialog() instanceof SunsetDialog2 && ShadowDialog.getLatestDialog().isShowing()
                ? (SunsetDialog2) ShadowDialog.getLatestDialog() : null;
    }
}
