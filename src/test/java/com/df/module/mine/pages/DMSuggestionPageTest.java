package com.df.module.mine.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://DMSuggestionPage");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).contains("Suggestion")));
        ((EditText) page.findViewById(R.id.mContentET)).setText("Please stock oat milk");
        page.findViewById(R.id.mTitleMenu).performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == page);

        ((GridView) page.findViewById(R.id.mTypeGV)).performItemClick(null, 2, 2);
        page.findViewById(R.id.mTitleMenu).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() != page));
    }
}
