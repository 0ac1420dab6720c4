package com.df.module.mine.pages;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.member.UserManager;
import server.ShopServer;

/**
 * I11: the user's invite code, its QR link and the invited friends from the server, loaded the way
 * the code loads them (MinePage2's referral lookup), then shown by the invitation page's URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DFCouponInvitationPageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void invitationPageShowsTheUsersCodeAndFriends() {
        Activity main = Start.launchToMain();
        Start.login();
        new MinePage2(main).getInviteCodeInfo();
        assertTrue(Start.waitFor(() -> UserManager.getInstance().inviteInfo != null));

        GANavigator.getInstance().forward("app://DFCouponInvitationPage");
        Start.idleFor(1000);
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DFCouponInvitationPage);
        List<String> texts = Start.visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("INV100001", "Pending (1)", "Joined (2)", "852 6123****")));
        assertTrue(UserManager.getInstance().inviteInfo.inviteUrl.endsWith("code=INV100001"));
        assertTrue(Start.waitFor(() -> ((ImageView) page.findViewById(R.id.mQRCodeImage)).getDrawable() != null));
        Start.tap(page, "Joined (2)");
        Start.idleFor(500);
        assertTrue(Start.visibleTexts(page).contains("852 9876****"));
    }
}
