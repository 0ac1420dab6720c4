package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.wm.priberix.ProtocolWebViewActivity;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import address2.AppPrefs;
import server.ShopServer;

/** The first start asks for the privacy consent; declining shows the server's alert, a legal link's page returns to it, agreeing stores the version. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PrivacyAgreementDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void firstStartAsksConsentDeclineAlertsAgreeStores() {
        Activity main = Start.launchToMain(false);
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
        // The User Agreement link opens the legal page; closing it brings the consent back.
        TextView text = Start.findContaining(Start.consentDialog().getWindow().getDecorView(), "User Agreement");
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if ("User Agreement".equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                link.onClick(text);
            }
        }
        assertNull(Start.consentDialog());
        ShadowActivity.IntentForResult legal = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ProtocolWebViewActivity.class.getName(), legal.intent.getComponent().getClassName());
        ProtocolWebViewActivity page = Robolectric.buildActivity(ProtocolWebViewActivity.class, legal.intent).setup().get();
        page.actionBar.iconBack.performClick();
        assertTrue(page.isFinishing());
        shadowOf(main).receiveResult(legal.intent, Activity.RESULT_CANCELED, null);
        Start.idleFor(500);
        Start.tap(Start.consentDialog().getWindow().getDecorView(), "Agree");
        Start.idleFor(500);
        assertNull(Start.consentDialog());
        assertEquals(1, AppPrefs.getUserPrivacyVersion());
    }
}
