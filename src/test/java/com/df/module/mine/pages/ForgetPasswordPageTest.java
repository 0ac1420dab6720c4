package com.df.module.mine.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.UserSessionManager;
import app.member.UserManager;
import app.util2.LoginHelper;
import server.ShopServer;

/** I2: from the login page, a forgotten password is reset with an SMS code, and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ForgetPasswordPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void resetPasswordLogsIn() {
        Start.launchToMeTab(false).findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        GANavigator.getInstance().getTopPage().findViewById(R.id.login_card_view_2)
                .findViewById(R.id.tv_forget_pwd_tips).performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof ForgetPasswordPage);
        PwdChangeView view = GANavigator.getInstance().getTopPage().findViewById(R.id.pwdChangeView);
        view.et_phone_num.setText("51234567");
        view.tv_getcode.performClick();
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        view.et_phone_code.setText(ShopServer.get().smsCode("85251234567"));

        // A password that breaks the rule is refused before it is sent.
        view.et_phone_pwd.setText("abc");
        view.btn_submit.performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() instanceof ForgetPasswordPage);

        view.et_phone_pwd.setText("NewPassw0rd2");
        view.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> !(GANavigator.getInstance().getTopPage() instanceof ForgetPasswordPage)));
        UserSessionManager.getInstance().getUser().loginByAccount("51234567", LoginHelper.encrypt("Passw0rd1"), 1, 0, null);
        Start.idleFor(2000);
        assertFalse(UserManager.getInstance().isLoggedIn());
        UserSessionManager.getInstance().getUser().loginByAccount("51234567", LoginHelper.encrypt("NewPassw0rd2"), 1, 0, null);
        assertTrue(Start.waitFor(() -> UserManager.getInstance().isLoggedIn()));
    }
}
