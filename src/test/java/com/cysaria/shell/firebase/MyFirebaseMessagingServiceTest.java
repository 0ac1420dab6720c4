package com.cysaria.shell.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.df.module.mine.pages.SystemMaintenancePage;
import com.google.firebase.messaging.RemoteMessage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.LaunchActivity;
import com.wm.priberix.MainActivity;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import address2.AppStorage;
import app.member.UserManager;
import appinfo.AppBuildInfo;
import server.ShopServer;

/** A new token is bound to the user; a push message shows a notification; tapped, its payload goes through the launcher and opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
// The push case starts the launcher itself, so it runs first: a start before it in this JVM leaves its splash subscribed to the start's config event.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MyFirebaseMessagingServiceTest {

    private static final String PAYLOAD = "{\"type\":6,\"name\":\"Weekend sale\",\"params\":{\"content\":\"Open now\","
            + "\"url\":\"app://SystemMaintenancePage?mTitle=Weekend%20sale&mContent=Open%20now\"}}";

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * A new push token is bound to the device's user: a guest's to the device, then, after the
     * user logs in, the next token to the user; an empty token binds nothing.
     */
    @Test
    public void refreshedTokenIsBoundToTheUser() {
        View me = Start.launchToMeTab(false);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-guest");
        assertTrue(Start.waitFor(() -> "token-guest".equals(ShopServer.get().pushClientId(""))));

        Start.tap(me, "Log in");
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        service.onNewToken("token-member");
        assertTrue(Start.waitFor(() -> "token-member".equals(ShopServer.get().pushClientId("100001"))));

        service.onNewToken("");
        Start.idleFor(1000);
        assertEquals("token-member", ShopServer.get().pushClientId("100001"));
        assertEquals("token-guest", ShopServer.get().pushClientId(""));
    }

    @Test
    public void pushShowsANotificationAndItsPayloadOpensThePage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // A returning user: the intro was seen.
        AppStorage.setIntValue("key_welcome_version", AppBuildInfo.versionCode);

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("m1", Map.of("payload", PAYLOAD), null));
        Start.idleFor(300);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.putExtra("payload", PAYLOAD).putExtra("google.message_id", "m1");
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        assertTrue(Start.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SystemMaintenancePage));
        assertTrue(Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Weekend sale"));
    }
}
