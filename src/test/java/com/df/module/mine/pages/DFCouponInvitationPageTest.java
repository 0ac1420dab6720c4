package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.df.framework.AppConfig;
import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import app.member.UserManager;
import app.util.ClickUtils;
import server.ShopServer;

/**
 * The Me page app://MinePage2: I11, its invite entry (the SG tenant's, once the server has the
 * user's invite code) opens the invitation page with the code, its QR link and the invited
 * friends, and the code copies the invite text; I14, its header opens the profile, whose debug
 * row opens the debug page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFCouponInvitationPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @After
    public void backToHk() {
        AppConfig.tenantId = AppConfig.TENANT_CODE_HK;
    }

    private static View openMePage(Activity main) {
        return openMePage(main, "Feedback");
    }

    /** Opens app://MinePage2 and returns it once it shows the text shown. */
    private static View openMePage(Activity main, String shown) {
        // The tap guard's last tap time is static: a test before this one in the JVM left it set.
        ClickUtils.resetClickGuard(main);
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage2));
        View me = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(me, shown) != null));
        return me;
    }

    @Test
    public void inviteEntryShowsTheUsersCodeAndFriends() {
        Activity main = Start.launchToMain();
        Start.login();
        // The HK tenant's Me page offers no invite entry.
        assertNull(Start.find(openMePage(main), "Invite friends"));

        AppConfig.tenantId = AppConfig.TENANT_CODE_SG;
        View me = openMePage(main);
        assertTrue(Start.waitFor(() -> Start.find(me, "Invite friends") != null));
        Start.touch(Start.find(me, "Invite friends"));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DFCouponInvitationPage));
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("INV100001", "Pending (1)", "Joined (2)", "852 6123****")));
        assertTrue(UserManager.getInstance().inviteInfo.inviteUrl.endsWith("code=INV100001"));
        assertTrue(Start.waitFor(() -> ((ImageView) page.findViewById(R.id.mQRCodeImage)).getDrawable() != null));
        // The code copies the invite text, each of the offer's words in its place.
        Start.tap(page, "INV100001");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Get $30 (and I get $30) off your first online order with my invite code INV100001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Start.tap(page, "Joined (2)");
        Start.idleFor(500);
        assertTrue(Start.visibleTexts(page).contains("852 9876****"));
    }

    /** I5: logged out, the Me page's "Log in / Register" opens the account page (app://MyAccountPage) with its login button; back returns. */
    @Test
    public void loginOrRegisterOpensTheAccountPage() {
        View me = openMePage(Start.launchToMain(), "Log in / Register");
        Start.tap(me, "Log in / Register");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage().findViewById(R.id.loginBtn).isShown());
        GANavigator.getInstance().backward();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == me));
    }

    /** I5: the Me page's banner, the server's activity advert, opens the advert's page. */
    @Test
    public void activityBannerOpensItsPage() {
        Activity main = Start.launchToMain();
        Start.login();
        View banner = openMePage(main).findViewById(R.id.nivActivity);
        assertTrue(banner.isShown());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        banner.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMCouponPage));
    }

    @Test
    public void debugRowOfTheProfileForwardsATypedUrl() {
        Activity main = Start.launchToMain();
        Start.login();
        openMePage(main).findViewById(R.id.userProfileHeader).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMUserInfoPage));
        // The profile's debug row takes no tap within 2 s of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Start.tap(GANavigator.getInstance().getTopPage(), "Debug");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DebugPage));
        View debug = GANavigator.getInstance().getTopPage();
        ((EditText) debug.findViewById(R.id.etForward)).setText("app://DMAboutPage");
        Start.tap(debug, "Open");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAboutPage));
    }
}
