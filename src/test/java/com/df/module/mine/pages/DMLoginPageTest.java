package com.df.module.mine.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/** I1: from the Me tab, log in with the phone and the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMLoginPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void smsLoginFromMeTab() {
        Activity main = Start.launchToMain();
        GANavigator.getInstance().forward("app://mine");
        Start.idleFor(1000);
        View mine = GANavigator.getInstance().getTopPage();
        mine.findViewById(R.id.loginBtn).performClick();
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        System.out.println("TOP " + login);
        PwdChangeView card = login.findViewById(R.id.login_card_view_1);
        card.et_phone_num.setText("51234567");
        card.btn_submit.performClick();
        Start.idleFor(2000);
        System.out.println("CODE " + ShopServer.get().smsCode("51234567") + " " + ShopServer.get().smsCode("85251234567")+ " " + ShopServer.get().smsCode("+85251234567"));
        System.out.println("TEXTS " + Start.visibleTexts(main.getWindow().getDecorView()));
    }
}
