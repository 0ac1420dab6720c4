package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import address2.AppPrefs;
import server.ShopServer;

/** The first start asks for the privacy consent; declining shows the server's alert, agreeing stores the version. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PrivacyAgreementDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void firstStartAsksConsentDeclineAlertsAgreeStores() {
        Start.launchToMain(false);
        PrivacyAgreementDialog consent = Start.consentDialog();
        assertNotNull(consent);
        assertNotNull(Start.find(consent.getWindow().getDecorView(), "Tap Agree to accept them and start shopping."));

        Start.tap(consent.getWindow().getDecorView(), "Disagree");
        Start.idleFor(500);
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Start.find(alert, "Before you go"));
        assertEquals(-1, AppPrefs.getUserPrivacyVersion());

        Start.tap(alert, "Read again");
        Start.idleFor(500);
        Start.tap(Start.consentDialog().getWindow().getDecorView(), "Agree");
        Start.idleFor(500);
        assertNull(Start.consentDialog());
        assertEquals(1, AppPrefs.getUserPrivacyVersion());
    }
}
