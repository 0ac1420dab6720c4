package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.member.UserManager;
import server.ShopServer;

/**
 * I4: the loyalty account is unlinked from the settings, and linked again from the Me tab with the
 * code the loyalty programme sends to the account's phone (area code and number); a wrong code is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LinkYuuPhoneCodePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void unlinkThenLinkAgainFromTheMeTab() {
        View mine = Start.launchToMeTab(true);
        mine.findViewById(R.id.system_settings_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SettingPageFor711));
        Start.tap(GANavigator.getInstance().getTopPage(), "Unlink");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unlink");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().getCurrentUser().anfieldMemberId.isEmpty()));

        // Back on the Me tab, it shows the unlinked user: the link prompt, no points, no member code.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == mine));
        assertTrue(Start.waitFor(() -> mine.findViewById(R.id.clUnLinkYuuHeaderHK).isShown()));
        assertNull(Start.find(mine, "yuu points"));
        assertFalse(mine.findViewById(R.id.llQrCodeRoot).isShown());
        mine.findViewById(R.id.clUnLinkYuuHeaderHK).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPhoneCodePage));
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        View codePage = GANavigator.getInstance().getTopPage();
        assertTrue(Start.visibleTexts(codePage).contains("The code was sent to +852 51234567"));
        EditText code = codePage.findViewById(R.id.etPhoneCodeYuu);

        // A wrong code is refused: still unlinked, still on the code page.
        String sent = ShopServer.get().smsCode("85251234567");
        code.setText("000000".equals(sent) ? "111111" : "000000");
        Start.tap(codePage, "Verify");
        Start.idleFor(1000);
        assertTrue(UserManager.getInstance().getCurrentUser().anfieldMemberId.isEmpty());
        assertTrue(GANavigator.getInstance().getTopPage() == codePage);
        code.setText(sent);
        Start.tap(codePage, "Verify");

        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == mine));
        assertTrue("YU1000010001".equals(UserManager.getInstance().getCurrentUser().anfieldMemberId));
        TextView points = mine.findViewById(R.id.tvYuuScore);
        assertTrue(Start.waitFor(() -> "12,345".equals(points.getText().toString())));
    }
}
