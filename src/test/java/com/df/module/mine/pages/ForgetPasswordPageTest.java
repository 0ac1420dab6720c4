package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.member.UserManager;
import app.member.VerifyCodeCooldown;
import server.ShopServer;

/**
 * I2: a forgotten password is reset with an SMS code from the login page, and the password is
 * changed from the settings; the new one logs in, the old one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ForgetPasswordPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /**
     * The code senders' cooldowns live in a singleton: a fresh app process starts without one, but
     * a test before this one in the JVM left its last send there.
     */
    @Before
    public void freshCooldowns() {
        VerifyCodeCooldown.instance = null;
    }

    @Test
    public void resetPasswordLogsIn() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        Start.tap(login, "Log in with a password");
        Start.idleFor(1000);
        Start.tap(login, "Forgot password?");
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof ForgetPasswordPage);
        assertTrue(Start.visibleTexts(page).contains("Forgot password?"));
        PwdChangeView view = page.findViewById(R.id.pwdChangeView);
        assertTrue(view.et_phone_pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        view.et_phone_num.setText("51234567");
        Start.tap(page, "Get code");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        view.et_phone_code.setText(ShopServer.get().smsCode("85251234567"));

        // A password that breaks the rule is refused before it is sent.
        view.et_phone_pwd.setText("abc");
        Start.tap(page, "Submit");
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == page);

        view.et_phone_pwd.setText("NewPassw0rd2");
        Start.tap(page, "Submit");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == login));
        logInWithPassword(login, "Passw0rd1", "NewPassw0rd2");
    }

    /** From the settings the password is changed with the code sent to the account's own phone. */
    @Test
    public void settingsChangeThePassword() {
        Start.launchToMeTab(true);
        // The Me tab's settings (SettingPageFor711) have no password row; the other settings page
        // has, opened by the settings icon of the Me page app://MinePage2.
        GANavigator.getInstance().forward("app://MinePage2");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage2));
        Start.touch(GANavigator.getInstance().getTopPage().findViewById(R.id.ivSetting));
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof SettingPage));
        View settings = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.visibleTexts(settings).containsAll(List.of("Login password", "Edit"))));
        Start.tap(settings, "Edit");
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof ForgetPasswordPage);
        assertTrue(Start.visibleTexts(page).contains("Change password"));
        PwdChangeView view = page.findViewById(R.id.pwdChangeView);
        assertEquals("512****7", view.et_phone_num.getText().toString());
        assertFalse(view.et_phone_num.isEnabled());
        Start.tap(page, "Get code");
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        String code = ShopServer.get().smsCode("85251234567");
        view.et_phone_pwd.setText("NewPassw0rd3");

        // A wrong code is refused by the server: the page stays.
        view.et_phone_code.setText("000000".equals(code) ? "111111" : "000000");
        Start.tap(page, "Submit");
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == page);

        view.et_phone_code.setText(code);
        Start.tap(page, "Submit");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == settings));
        settings.findViewById(R.id.btnLogout).performClick();
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Log out");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
        Start.idleFor(1100);
        GANavigator.getInstance().getTopPage().findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        Start.tap(login, "Log in with a password");
        Start.idleFor(1000);
        logInWithPassword(login, "Passw0rd1", "NewPassw0rd3");
    }

    /** On the login page's password card: the old password is refused, the new one logs in. */
    private static void logInWithPassword(View login, String oldPassword, String newPassword) {
        PwdChangeView card = login.findViewById(R.id.login_card_view_2);
        card.et_phone_num.setText("51234567");
        card.et_phone_pwd.setText(oldPassword);
        Start.tap(login, "Next");
        Start.idleFor(2000);
        assertFalse(UserManager.getInstance().isLoggedIn());
        card.et_phone_pwd.setText(newPassword);
        Start.tap(login, "Next");
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
    }
}
