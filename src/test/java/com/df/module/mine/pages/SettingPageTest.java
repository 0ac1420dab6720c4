package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.df.module.mine.R;
import com.df.module.web.js.DMWebBridge;
import com.df.module.web.pages.DFAccountCleanPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.MainActivity;
import com.wm.priberix.Start;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.member.UserManager;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import app.util.PermissionHelper;
import app.util.LocaleUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Permission;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import server.ShopServer;

/**
 * I13: logging out from the settings, once confirmed, brings the Me tab back to its logged-out
 * state; picking another language there stores it and opens the Me tab again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SettingPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void logoutShowsTheMeTabLoggedOutAndALanguagePickReopensIt() {
        Start.launchToMeTab(true);
        GANavigator.getInstance().forward("app://SettingPage");
        Start.idleFor(1000);
        GANavigator.getInstance().getTopPage().findViewById(R.id.btnLogout).performClick();
        Start.idleFor(500);
        assertTrue(UserManager.getInstance().isLoggedIn());
        Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Log out").performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        Start.idleFor(1000);
        View mine = GANavigator.getInstance().getTopPage();
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(mine.findViewById(R.id.loginBtn).isShown());
        assertFalse(Start.visibleTexts(mine).contains("Hello, Alex Chan"));

        GANavigator.getInstance().forward("app://SettingPage");
        Start.idleFor(1000);
        GANavigator.getInstance().getTopPage().findViewById(R.id.mLanguageView).performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMLanguageSelectPage);
        assertTrue(Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Choose a language"));
        ListView languages = GANavigator.getInstance().getTopPage().findViewById(R.id.mLanguageList);
        languages.performItemClick(null, 1, 1);
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof MinePage);
        assertEquals("zh_HK", LocaleUtils.getCurrentLocale());
    }

    /**
     * I14: the Me tab's About us entry opens the about page (the HK tenant's licence row and YouTube
     * link); its rows open their pages with their titles, a follow icon the social site; the
     * settings' version row opens the same page.
     */
    @Test
    public void aboutPageRowsOpenTheirPages() {
        View mine = Start.launchToMeTab(false);
        mine.findViewById(R.id.settings_about_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAboutPage));
        View about = GANavigator.getInstance().getTopPage();
        // A release build leaves the build line out; the HK tenant's about page shows its licence row and YouTube link.
        assertFalse(about.findViewById(R.id.tvBuildNum).isShown());
        assertTrue(about.findViewById(R.id.rl_license).isShown());
        assertTrue(about.findViewById(R.id.view_youtube).isShown());

        Start.tap(about, "User agreement");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof IntroduceWebViewPage));
        View agreement = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(agreement).contains("User agreement"));
        assertNotNull(shadowOf((WebView) agreement.findViewById(R.id.common_webview)).getLastLoadedUrl());
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == about));

        Start.tap(about, "Licences and permits");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof IntroduceWebViewPage));
        View licence = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(licence).contains("Licences and permits"));
        assertEquals(IntroduceWebViewPage.DEFAULT_LICENSE_PERMIT_URL,
                shadowOf((WebView) licence.findViewById(R.id.common_webview)).getLastLoadedUrl());
        GANavigator.getInstance().backward();

        about.findViewById(R.id.view_youtube).performClick();
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(DMAboutPage.YOUTUBE_URL, site.getDataString());

        GANavigator.getInstance().forward("app://SettingPage");
        Start.idleFor(1000);
        TextView version = GANavigator.getInstance().getTopPage().findViewById(R.id.tvAppVersion);
        assertEquals(config.AppConfig.versionName, version.getText().toString());
        version.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAboutPage));
    }

    /**
     * I13: the Me page's settings offer the notifications row to a logged-in user only; it opens the
     * notifications page. Their cache row clears the cache.
     */
    @Test
    public void notificationsRowOpensTheNotificationsPage() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getMediaPermissions());
        ClickUtils.resetClickGuard(Start.launchToMain());
        View settings = openSettingsOfTheMePage();
        assertNull(Start.find(settings, "Notifications"));
        GANavigator.getInstance().backward();

        Start.login();
        settings = openSettingsOfTheMePage();
        Start.tap(settings, "Notifications");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMNotificationPage));
        assertTrue(Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Notifications"));
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SettingPage));

        TextView cacheSize = settings.findViewById(R.id.tvMemory);
        assertNotEquals("0.00K", cacheSize.getText().toString());
        Start.tap(settings, "Clear cache");
        assertEquals("0.00K", cacheSize.getText().toString());
        assertFalse(cached.exists());
    }

    /** Opens app://MinePage2 (the Me page whose settings icon opens SettingPage) and taps that icon; returns the settings. */
    private static View openSettingsOfTheMePage() {
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage2));
        Start.touch(GANavigator.getInstance().getTopPage().findViewById(R.id.ivSetting));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SettingPage));
        View settings = GANavigator.getInstance().getTopPage();
        Start.idleFor(500);
        return settings;
    }

    /**
     * I13 from the Me tab: its settings page clears the cache (media access granted) and offers the
     * languages; after Traditional Chinese the app restarts in Chinese.
     */
    @Test
    public void meTabSettingsClearTheCacheAndOfferTheLanguages() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.getMediaPermissions());
        Start.launchToMeTab(true).findViewById(R.id.system_settings_icon).performClick();
        Start.idleFor(1000);
        View settings = GANavigator.getInstance().getTopPage();
        assertTrue(settings instanceof SettingPageFor711);
        TextView cacheSize = settings.findViewById(R.id.tvCacheSize);
        assertNotEquals("0.00K", cacheSize.getText().toString());
        cacheSize.performClick();
        Start.idleFor(500);
        assertEquals("0.00K", cacheSize.getText().toString());
        assertFalse(cached.exists());

        settings.findViewById(R.id.tvLanguage).performClick();
        Start.idleFor(500);
        assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Choose a language"));

        // Traditional Chinese restarts the app, which then reads in Chinese.
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Traditional Chinese");
        Activity restarted = restartedApp();
        assertTrue(Start.waitFor(() -> Start.find(restarted.getWindow().getDecorView(), "歡迎 Alex Chan") != null));
    }

    /**
     * Runs the clock past the restart that a language choice schedules: it starts MainActivity and
     * ends the process (System.exit), which here ends only that step. Brings up the activity it
     * started, as the new process does, and returns it.
     */
    private static Activity restartedApp() {
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("the app ended its process");
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            fail("the app did not restart");
        } catch (SecurityException exited) {
            // The process ends here; the started activity comes up in the new one.
        } finally {
            System.setSecurityManager(host);
        }
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    /**
     * The language chosen is kept in a static field: a new process starts with none chosen, and so
     * does the next test in this JVM.
     */
    @After
    public void forgetTheLanguage() {
        LocaleUtils.setLanguageIndex(-1);
    }

    /**
     * I13's free-pay entry: the Me page's settings show the signed option's logo in the free-pay row,
     * which opens the sign page with the seed's options; signing needs the payment provider, so a
     * tapped unsigned option stays unsigned; a signed one is ended.
     */
    @Test
    public void freePayRowListsTheOptionsAndSigningIsNotConfirmed() {
        ClickUtils.resetClickGuard(Start.launchToMain());
        Start.login();
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage2));
        // The linked user sees the member id, not the link prompt.
        assertNotNull(Start.find(GANavigator.getInstance().getTopPage(), "YU1000010001"));
        GANavigator.getInstance().getTopPage().findViewById(R.id.ivSetting).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SettingPage));
        View settings = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> ((ViewGroup) settings.findViewById(R.id.mFreePayContainer)).getChildCount() == 1));
        Start.tap(settings, "Pay without password");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMFreePaySignPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(page, "Card pay") != null));
        assertTrue(Start.visibleTexts(page).containsAll(List.of("Wallet pay", "已开通", "Small orders paid by the saved card")));

        Start.tap(page, "Card pay");
        assertTrue(Start.waitFor(() -> "The payment provider did not confirm the agreement".equals(String.valueOf(CommonToast.lastMessage))));
        Start.idleFor(500);
        assertEquals(1, Collections.frequency(Start.visibleTexts(page), "已开通"));

        Start.tap(page, "Wallet pay");
        assertTrue(Start.waitFor(() -> !Start.visibleTexts(page).contains("已开通")));
    }

    /** I13: the Me tab's settings' Delete account opens the server's account deletion page; once the page has cleared the account, its back goes to the Me tab. */
    @Test
    public void deleteAccountOpensTheDeletionPage() {
        Start.launchToMeTab(true).findViewById(R.id.system_settings_icon).performClick();
        Start.idleFor(1000);
        Start.tap(GANavigator.getInstance().getTopPage(), "Delete account");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFAccountCleanPage));
        DFAccountCleanPage page = (DFAccountCleanPage) GANavigator.getInstance().getTopPage();
        WebView web = Start.find(page, WebView.class);
        assertTrue(Start.waitFor(() -> (System.getProperty(ShopServer.PROPERTY) + "/h5/page/accountClean").equals(shadowOf(web).getLastLoadedUrl())));
        // The H5 page calls its bridge, then the page's back (its bar's close) ends the flow.
        ((DMWebBridge) shadowOf(web).getJavascriptInterface("DMWebBridge")).clearAccountInfo();
        page.backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
    }
}
