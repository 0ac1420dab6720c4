package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.UserSessionManager;
import server.ShopServer;

/**
 * I6: the profile page's rows change the nickname (an empty one is refused) and the photo, and open
 * the personal info, which saves a name, e-mail and birthday (a bad e-mail is refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MyInfoChangeEditPageTest {

    @BeforeClass
    public static void startServer() {
        // Runs before any test in the class, so every launch below reaches the server and its
        // seeded user, whose name is Alex Chan.
        ShopServer.startOnce();
    }

    @Test
    public void nicknameChangeShowsOnTheProfile() {
        Start.launchToMain();
        // The user logs in before the profile opens, so the nickname field below starts from that
        // user's name.
        Start.login();
        // The profile page's entry is on MinePage2, which the Me tab does not host.
        GANavigator.getInstance().forward("app://DMUserInfoPage");
        // Gives the navigation time to finish, so getTopPage returns the new page and the cast
        // succeeds.
        Start.idleFor(1000);
        DMUserInfoPage profile = (DMUserInfoPage) GANavigator.getInstance().getTopPage();
        Start.tap(profile, "Change nickname");
        Start.idleFor(1000);
        MyInfoChangeEditPage edit = (MyInfoChangeEditPage) GANavigator.getInstance().getTopPage();
        EditText name = edit.findViewById(R.id.etContent);
        assertEquals("Alex Chan", name.getText().toString());

        // A blank nickname is refused. The edit page must stay on top after submit, checked by
        // identity and not by class.
        name.setText(" ");
        edit.findViewById(R.id.btnSubmit).performClick();
        Start.idleFor(1000);
        assertTrue(GANavigator.getInstance().getTopPage() == edit);

        name.setText("Alex Wong");
        edit.findViewById(R.id.btnSubmit).performClick();
        // Polls while the save goes through the server. The same profile instance comes back on
        // top, so its tvNick must already show the new name.
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == profile));
        assertEquals("Alex Wong", ((TextView) profile.findViewById(R.id.tvNick)).getText().toString());
        assertEquals("Alex Wong", UserSessionManager.getInstance().getUser().getUserInfo().nickname);

        Start.tap(profile, "Personal info");
        Start.idleFor(1000);
        View info = GANavigator.getInstance().getTopPage();
        assertTrue(info instanceof DMPersonalInfoPage);
        assertTrue(Start.visibleTexts(info).contains("alex@example.com"));
    }

    /** The photo the camera takes into the page's file is compressed, uploaded and set as the account's. */
    @Test
    public void cameraPhotoBecomesTheProfilePhoto() throws IOException {
        Activity main = Start.launchToMain();
        Start.login();
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted beforehand, so tapping Take a photo leads straight to the
        // capture intent checked below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        GANavigator.getInstance().forward("app://DMUserInfoPage");
        Start.idleFor(1000);
        View profile = GANavigator.getInstance().getTopPage();
        Start.tap(profile, "Change profile photo");
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take a photo");
        // The shadow activity records the intent the page started for a result; no camera runs.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri from the app's file provider, identified by its authority.
        assertEquals("com.wm.priberix.provider", output.getAuthority());

        // The camera writes its photo where the page asked, then answers OK.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Stands in for the camera: a 64x64 blue PNG is written to the external cache under
        // DMUserInfoPage.PORTRAIT, the file the page pointed the camera at.
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalCacheDir(), DMUserInfoPage.PORTRAIT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The OK result carries an empty intent, because the photo is found by its file, not by
        // the intent's data.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // lastRequest stays null until the upload arrives, so this waits for the compressed photo
        // to be sent.
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest("/user/image") != null));
        String url = ShopServer.get().lastRequest("/user/image").s("imageUrl");
        assertFalse(url.isEmpty());
        // The URL sent to /user/image must end up as the session user's iconImage.
        assertTrue(Start.waitFor(() -> url.equals(UserSessionManager.getInstance().getUser().getUserInfo().iconImage)));
    }

    /** Personal info from the Me tab: a bad e-mail is refused, then name, e-mail and birthday are saved. */
    @Test
    public void personalInfoIsSavedAndABadEmailRefused() {
        View mine = Start.launchToMeTab(true);
        mine.findViewById(R.id.personal_info_icon).performClick();
        Start.idleFor(1000);
        View info = GANavigator.getInstance().getTopPage();
        assertTrue(info instanceof PersonalInfoPage);
        EditText name = info.findViewById(R.id.etName);
        EditText email = info.findViewById(R.id.etEmail);
        // The last save request before any edit. Later identity checks show whether submit sent a
        // new one.
        ShopServer.Req before = ShopServer.get().lastRequest("/user/savePersonInfo");
        name.setText("Alex Wong");
        email.setText("alex.wong@");
        Start.tap(info, "Submit");
        Start.idleFor(1000);
        // "alex.wong@" has no domain, so submit is refused before any request reaches the server.
        assertTrue(ShopServer.get().lastRequest("/user/savePersonInfo") == before);

        email.setText("alex.wong@example.com");
        info.findViewById(R.id.llBirthdayRoot).performClick();
        // Confirm accepts the date picker's preset date; the test checks only that the saved
        // birthday is not empty.
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        Start.tap(info, "Submit");
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest("/user/savePersonInfo") != before));
        ShopServer.Req saved = ShopServer.get().lastRequest("/user/savePersonInfo");
        assertEquals("Alex Wong", saved.s("realName"));
        assertEquals("alex.wong@example.com", saved.s("email"));
        assertFalse(saved.s("birthday").isEmpty());

        // Back on the Me tab the greeting takes the new name; the page opened again shows what was saved.
        ((com.df.framework.views.CustomActionBar) info.findViewById(R.id.mCustomActionBar)).iconBack.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == mine));
        assertTrue(Start.visibleTexts(mine).contains("Hello, Alex Wong"));
        Start.idleFor(1100);
        mine.findViewById(R.id.personal_info_icon).performClick();
        Start.idleFor(1000);
        View again = GANavigator.getInstance().getTopPage();
        // The reopened page fills in from the server, so the test polls until the saved e-mail
        // shows.
        assertTrue(Start.waitFor(() -> Start.visibleTexts(again).contains("alex.wong@example.com")));
        assertTrue(Start.visibleTexts(again).contains("Alex Wong"));
    }
}
