package com.df.module.mine.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.module.address.pages.DMAddressManagePage;
import com.df.module.mine.R;
import com.df.module.web.pages.CommonWebViewPage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.dialog3.QrCodeDialog;
import app.member.UserManager;
import server.ShopServer;

/** I5: the Me tab of a logged-in user shows the account overview the server keeps and the member QR, which reads back as the member id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MinePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    /** In the start command's graphics mode, where the QR code is decoded from its file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void meTabShowsTheAccountOverview() {
        View mine = Start.launchToMeTab(true);
        TextView points = mine.findViewById(R.id.tvYuuScore);
        assertTrue(Start.waitFor(() -> "12,345".equals(points.getText().toString())));
        assertTrue(Start.visibleTexts(mine).containsAll(java.util.Arrays.asList("Hello, Alex Chan", "= $61")));
        // One of the user's coupons is still usable.
        assertEquals("1", ((TextView) mine.findViewById(R.id.tvCoupon)).getText().toString());
        assertFalse(mine.findViewById(R.id.loginBtn).isShown());
        // A reader at the till reads the member id back from the tab's code and from the code's dialog.
        assertEquals("YU1000010001", readQrCode(mine.findViewById(R.id.ivYuuQrcode)));
        Start.touch(mine.findViewById(R.id.llQrCodeRoot));
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof QrCodeDialog));
        assertEquals("YU1000010001", readQrCode(ShadowDialog.getLatestDialog().findViewById(R.id.iv_qrcode)));
    }

    /** The text a barcode reader (zxing, trying hard) reads from the QR code the image view shows. */
    private static String readQrCode(ImageView view) {
        Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                    Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            throw new AssertionError("the QR code does not read back", e);
        }
    }

    /** I5: the Me tab's entries open their pages: settings, addresses, coupons, vouchers, about, saved cards, my list, notifications, personal info, customer care (its web page) and the member QR; the notifications page shows its title. */
    @Test
    public void meTabEntriesOpenTheirPages() {
        View mine = Start.launchToMeTab(true);
        int[] rows = {R.id.system_settings_icon, R.id.my_address_icon, R.id.tvCoupon, R.id.tvVouncher, R.id.settings_about_icon, R.id.tvCards,
                R.id.my_list_icon, R.id.notification_icon, R.id.personal_info_icon};
        Class<?>[] pages = {SettingPageFor711.class, DMAddressManagePage.class, DFVoucherCouponPage.class,
                DFVoucherCouponPage.class, DMAboutPage.class, DFCardPackagePage.class, DMFavorPage.class,
                DMNotificationPage.class, PersonalInfoPage.class};
        String[] shown = {null, "Flat 12A, 1 Smithfield", "$20 off $200", "Free coffee", null, "5100", "Fresh milk",
                "Notifications", "alex@example.com"};
        for (int i = 0; i < rows.length; i++) {
            Start.idleFor(1100);
            mine.findViewById(rows[i]).performClick();
            Start.idleFor(1000);
            View page = GANavigator.getInstance().getTopPage();
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(page));
            if (shown[i] != null) {
                String text = shown[i];
                assertTrue(text, Start.waitFor(() -> Start.visibleTexts(page).stream().anyMatch(t -> t.contains(text))));
            }
            GANavigator.getInstance().backward();
            Start.idleFor(1000);
            assertTrue(GANavigator.getInstance().getTopPage() instanceof MinePage);
        }
        mine.findViewById(R.id.customer_care_icon).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof CommonWebViewPage));
        assertTrue(((Page) GANavigator.getInstance().getTopPage()).getPageUrl().contains("/customer.html"));
        GANavigator.getInstance().backward();
        Start.idleFor(1000);
        mine.findViewById(R.id.llQrCodeRoot).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** I13: the Me tab's log-out row asks first, then logs the user out and shows the login button again. */
    @Test
    public void logoutRowLogsOut() {
        View mine = Start.launchToMeTab(true);
        Start.tap(mine, "Log out");
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Start.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Log out");
        assertTrue(Start.waitFor(() -> !UserManager.getInstance().isLoggedIn()));
        assertTrue(Start.waitFor(() -> mine.findViewById(R.id.loginBtn).isShown()));
        assertFalse(mine.findViewById(R.id.rlLogoutRoot).isShown());
    }
}
