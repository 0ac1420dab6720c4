package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        assertTrue(Start.visibleTexts(consent.getWindow().getDecorView())
                .contains("Tap Agree to accept them and start shopping."));

        consent.binding.cancelText.performClick();
        Start.idleFor(500);
        PrivacyCancelDialog alert = (PrivacyCancelDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Before you go", alert.titleView.getText().toString());
        assertEquals(-1, AppPrefs.getUserPrivacyVersion());

        alert.positiveButton.performClick();
        Start.idleFor(500);
        Start.consentDialog().binding.positiveText.performClick();
        Start.idleFor(500);
        assertNull(Start.consentDialog());
        assertEquals(1, AppPrefs.getUserPrivacyVersion());
    }
}
