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

import server.ShopServer;

/**
 * I3: from the personal info page the account's phone is verified by SMS, then moved to a new
 * number checked by the code sent to it; an empty new number is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMChangeNewPhonePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void phoneMovesToTheNewNumber() {
        Start.launchToMeTab(true).findViewById(R.id.personal_info_icon).performClick();
        Start.idleFor(1000);
        GANavigator.getInstance().getTopPage().findViewById(R.id.rlMobileRoot).performClick();
        Start.idleFor(1000);

        // The old phone's code, shown masked, unlocks the new-number step.
        PwdChangeView old = GANavigator.getInstance().getTopPage().findViewById(R.id.pcvPhone);
        old.tv_getcode.performClick();
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85251234567") != null));
        old.et_phone_code.setText(ShopServer.get().smsCode("85251234567"));
        old.btn_submit.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMChangeNewPhonePage));

        PwdChangeView next = GANavigator.getInstance().getTopPage().findViewById(R.id.pcvPhone);
        // An empty number is refused: no code is asked for it.
        next.tv_getcode.performClick();
        Start.idleFor(1000);
        assertFalse("newPhone".equals(ShopServer.get().lastRequest("/passport/validCode").s("type")));

        next.et_phone_num.setText("56781234");
        next.tv_getcode.performClick();
        assertTrue(Start.waitFor(() -> ShopServer.get().smsCode("85256781234") != null));
        next.et_phone_code.setText(ShopServer.get().smsCode("85256781234"));
        next.btn_submit.performClick();

        // The user logs in again: the new number now holds the account, so its code is sent.
        Start.loginOnPage("56781234");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof MinePage));
    }
}
