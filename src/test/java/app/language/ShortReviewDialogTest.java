/*
 * Drives the Me page's survey end to end for a logged-in user. It picks score 6, which brings up
 * the server's reasons, and checks that submitting "Other" without text is refused with a toast.
 * It then switches to "Prices", submits, and confirms that a later visit shows no survey.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.df.module.mine.pages.MinePage2;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.toast.CommonToast;
import server.ShopServer;

/**
 * The Me page (app://MinePage2) asks a logged-in user the server's short survey: a score, then the
 * reasons the server ties to that score; "Other" needs its text. Once answered, it is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ShortReviewDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void surveyIsAnsweredOnce() {
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShortReviewDialog));
        Dialog survey = ShadowDialog.getLatestDialog();
        View root = survey.getWindow().getDecorView();
        assertTrue(Start.visibleTexts(root).containsAll(java.util.List.of("How are we doing?", "Not likely", "Very likely")));

        // A score must be chosen before the reasons for it load, so the case waits for one of
        // them.
        Start.tap(root, "6");
        assertTrue(Start.waitFor(() -> Start.find(root, "Delivery time") != null));
        Start.tap(root, "Other");
        Start.tap(root, "Submit");
        // CommonToast.lastMessage holds the text of the most recent toast.
        assertEquals("Please tell us more", String.valueOf(CommonToast.lastMessage));

        // A second tap on "Other" clears it, so only "Prices" is submitted.
        Start.tap(root, "Other");
        Start.tap(root, "Prices");
        Start.tap(root, "Submit");
        assertTrue(Start.waitFor(() -> Start.find(root, "Thank you for your feedback!") != null));

        survey.dismiss();
        GANavigator.getInstance().forward("app://MinePage2");
        // Waits long enough for the survey to appear if it were going to; a leftover survey dialog
        // passes only if it is no longer showing.
        Start.idleFor(2000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof MinePage2);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShortReviewDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
