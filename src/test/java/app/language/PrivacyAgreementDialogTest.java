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
import android.webkit.WebView;
import android.widget.TextView;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.pages.IntroduceWebViewPage;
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

/** The first start asks for the privacy consent; declining shows the server's alert, each legal link opens its page and returns to it, agreeing stores the version. */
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
        // The alert reads top down: its title, its message, then its buttons.
        int message = top(Start.find(alert, "Without your consent we cannot run the app for you."));
        assertTrue(top(Start.find(alert, "Before you go")) < message && message < top(Start.find(alert, "Read again")));
        assertEquals(-1, AppPrefs.getUserPrivacyVersion());

        Start.tap(alert, "Read again");
        Start.idleFor(500);
        // Each legal link opens its page from the server; closing it brings the consent back.
        openLegalPage(main, "Privacy Policy", "privacyProtocol");
        openLegalPage(main, "User Agreement", "userProtocol");
        Start.tap(Start.consentDialog().getWindow().getDecorView(), "Agree");
        Start.idleFor(500);
        assertNull(Start.consentDialog());
        assertEquals(1, AppPrefs.getUserPrivacyVersion());
    }

    private static int top(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy[1];
    }

    /** Taps the consent's link, reads the legal page it opens (titled as the link, the server page of its type) and closes it. */
    private static void openLegalPage(Activity main, String linkText, String page) {
        TextView text = Start.findContaining(Start.consentDialog().getWindow().getDecorView(), linkText);
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (linkText.equals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())) {
                link.onClick(text);
            }
        }
        assertNull(Start.consentDialog());
        ShadowActivity.IntentForResult legal = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ProtocolWebViewActivity.class.getName(), legal.intent.getComponent().getClassName());
        ProtocolWebViewActivity activity = Robolectric.buildActivity(ProtocolWebViewActivity.class, legal.intent).setup().get();
        Start.idleFor(500);
        assertTrue(Start.visibleTexts(activity.actionBar).contains(linkText));
        // The activity's bar is the page's only one.
        assertNull(Start.find(Start.find(activity.rootLayout, IntroduceWebViewPage.class), CustomActionBar.class));
        WebView web = activity.rootLayout.findViewById(com.df.module.mine.R.id.common_webview);
        assertEquals(System.getProperty(ShopServer.PROPERTY) + "/h5/page?name=" + page, shadowOf(web).getLastLoadedUrl());
        activity.actionBar.iconBack.performClick();
        assertTrue(activity.isFinishing());
        shadowOf(main).receiveResult(legal.intent, Activity.RESULT_CANCELED, null);
        Start.idleFor(500);
    }
}
