package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import app.UserSessionManager;
import server.ShopServer;

/** I6: the nickname is changed from the profile page; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MyInfoChangeEditPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void nicknameChangeShowsOnTheProfile() {
        Start.launchToMain();
        Start.login();
        GANavigator.getInstance().forward("app://DMUserInfoPage");
        Start.idleFor(1000);
        DMUserInfoPage profile = (DMUserInfoPage) GANavigator.getInstance().getTopPage();
        profile.onClickNick();
        Start.idleFor(1000);
        MyInfoChangeEditPage edit = (MyInfoChangeEditPage) GANavigator.getInstance().getTopPage();
        EditText name = edit.findViewById(R.id.etContent);
        assertEquals("Alex Chan", name.getText().toString());

        name.setText(" ");
        edit.findViewById(R.id.btnSubmit).performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == edit);

        name.setText("Alex Wong");
        edit.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == profile));
        assertEquals("Alex Wong", ((TextView) profile.findViewById(R.id.tvNick)).getText().toString());
        assertEquals("Alex Wong", UserSessionManager.getInstance().getUser().getUserInfo().nickname);
    }
}
