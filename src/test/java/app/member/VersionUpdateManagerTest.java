package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.df.module.mine.service.DownloadService;
import com.df.module.mine.service.InstallAppService;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import app.language.VersionUpdateDialog;
import app.util2.StorageUtils;
import server.ShopServer;

/** A newer release on the server: the start offers it; "Update now" downloads the package and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class VersionUpdateManagerTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalled() {
        ShopServer.get().release("1.1.0", false);
        Start.launchToMain();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update now", dialog.binding.okText.getText().toString());
        String apk = System.getProperty(ShopServer.PROPERTY) + "/apk/priberix-1.1.0.apk";

        // The OS runs the services the app starts. Robolectric keeps started intents by reference and
        // DownloadManager reuses one intent for its START and ADD, so its first START is delivered here.
        Application app = RuntimeEnvironment.getApplication();
        // A device with room for the package.
        ShadowStatFs.registerStats(StorageUtils.getStorageDir(), 1000, 1000, 1000);
        DownloadService download = Robolectric.buildService(DownloadService.class).create().get();
        download.onStartCommand(new Intent().putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.START), 0, 1);
        dialog.binding.okText.performClick();
        Intent[] install = new Intent[1];
        assertTrue(Start.waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (next.getComponent().getClassName().equals(InstallAppService.class.getName())) {
                    install[0] = next;
                } else {
                    download.onStartCommand(next, 0, 1);
                }
            }
            return install[0] != null;
        }));
        assertEquals(apk, install[0].getStringExtra(InstallAppService.EXTRA_DOWNLOAD_URL));
        assertTrue(StorageUtils.getDownloadFile(app, apk).isFile());
    }
}
