package com.df.module.mine.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ClickUtils;
import server.ShopServer;

/** I12: feedback of a chosen type is sent and the page closes; without a type it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMSuggestionPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void feedbackOfAChosenTypeIsSent() {
        ClickUtils.resetClickGuard(Start.launchToMain());
        Start.login();
        // The Me page that holds the feedback entry.
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage2));
        View me = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(me, "Feedback") != null));
        // The entry's row answers a finger (as the invite entry's does).
        Start.touch(Start.find(me, "Feedback"));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMSuggestionPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Suggestion")));
        ((EditText) page.findViewById(R.id.mContentET)).setText("Please stock oat milk");
        Start.tap(page, "Submit");
        // A fixed idle is used here, since the refusal shows only as the page staying on top.
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == page);

        // Tapping the "Suggestion" text picks that type; the text typed before is kept and sent.
        Start.tap(page, "Suggestion");
        Start.tap(page, "Submit");
        // Polled, since the page leaves only after the server answers the send.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() != page));
    }
}
