package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;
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

/** I1: from the Me tab, log in with the phone and the SMS code the server sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMLoginPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void smsCodeLogsInAndMeTabShowsTheUser() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        PwdChangeView card = login.findViewById(R.id.login_card_view_1);
        card.et_phone_num.setText("51234567");
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        String code = ShopServer.get().smsCode("85251234567");

        // A wrong code is refused: still logged out, still on the login page.
        card.et_phone_code.setText("000000".equals(code) ? "111111" : "000000");
        card.btn_submit.performClick();
        Start.idleFor(2000);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMLoginPage);

        card.et_phone_code.setText(code);
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        Start.idleFor(1000);
        // The login page closes back to the Me tab it was opened from.
        View top = GANavigator.getInstance().getTopPage();
        assertTrue(top instanceof MinePage);
        assertTrue(Start.visibleTexts(top).contains("Hello, Alex Chan"));
    }

    /**
     * A number with no account is not refused: the page offers the loyalty link; skipping it sends
     * the code, which signs the number up and logs it in, back on the Me tab.
     */
    @Test
    public void newNumberSkipsTheLinkAndSignsUp() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        PwdChangeView card = GANavigator.getInstance().getTopPage().findViewById(R.id.login_card_view_1);
        card.et_phone_num.setText("59876543");
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPage));
        Start.tap(GANavigator.getInstance().getTopPage(), "Skip");
        View skip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's title is above its message; its two buttons sit side by side.
        assertTrue(Start.waitFor(() -> Start.find(skip, "Skip linking?").getTop() < Start.find(skip, "You can link your yuu account later in My account.").getTop()));
        assertEquals(Start.find(skip, "Link now").getTop(), Start.find(skip, "Skip").getTop());
        Start.tap(skip, "Skip");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85259876543") != null));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof DMLoginPage);
        card.et_phone_code.setText(ShopServer.get().smsCode("85259876543"));
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof MinePage);
        assertTrue(UserManager.getInstance().getCurrentUser().phone.endsWith("59876543"));
    }

    /**
     * I4 at sign-up: a new number that the loyalty programme knows is offered the link; Link now
     * sends the programme's code, which (a wrong one refused) signs the number up, logs it in and
     * links it, back on the Me tab.
     */
    @Test
    public void newNumberLinksYuuAtSignUp() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        PwdChangeView card = GANavigator.getInstance().getTopPage().findViewById(R.id.login_card_view_1);
        card.et_phone_num.setText("59990001");
        card.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPage));
        Start.tap(GANavigator.getInstance().getTopPage(), "Link now");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof LinkYuuPhoneCodePage));
        View codePage = GANavigator.getInstance().getTopPage();
        EditText code = codePage.findViewById(R.id.etPhoneCodeYuu);
        String sent = ShopServer.get().smsCode("85259990001");

        code.setText("000000".equals(sent) ? "111111" : "000000");
        Start.tap(codePage, "Verify");
        Start.idleFor(1000);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(GANavigator.getInstance().getTopPage() == codePage);

        code.setText(sent);
        Start.tap(codePage, "Verify");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("YU1000010002", UserManager.getInstance().getCurrentUser().anfieldMemberId);
        assertTrue(Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Hello, User 0001"));
    }

    /**
     * I1 after a password login on the device: the password card logs in (a wrong password is
     * refused); logged out again, the login page opens on the SMS card with the number filled in
     * (area code apart, the number masked), and the code sent to it logs in.
     */
    @Test
    public void smsCodeLogsInAfterAPasswordLogin() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        Start.tap(login, "Log in with a password");
        Start.idleFor(1000);
        PwdChangeView pwdCard = login.findViewById(R.id.login_card_view_2);
        pwdCard.et_phone_num.setText("51234567");
        pwdCard.et_phone_pwd.setText("Wrong1234");
        Start.tap(login, "Next");
        Start.idleFor(2000);
        assertFalse(UserManager.getInstance().isLoggedIn());
        pwdCard.et_phone_pwd.setText("Passw0rd1");
        Start.tap(login, "Next");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));

        View mine = GANavigator.getInstance().getTopPage();
        Start.idleFor(1100);
        mine.findViewById(R.id.rlLogoutRoot).performClick();
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), mine.getContext().getString(R.string.login_out));
        assertTrue(Start.waitFor(() -> !UserManager.getInstance().isLoggedIn()));
        Start.idleFor(1100);
        mine.findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View again = GANavigator.getInstance().getTopPage();
        PwdChangeView card = again.findViewById(R.id.login_card_view_1);
        assertEquals("+852", card.tc_phone_area_code.getText().toString());
        assertEquals("512****7", card.et_phone_num.getText().toString());
        Start.tap(again, "Next");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        card.et_phone_code.setText(ShopServer.get().smsCode("85251234567"));
        Start.tap(again, "Log in");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
    }
}
