package app.member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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

        // Downloads left by this class's other cases are resumed too; the installer must get this one.
        assertTrue(updateNow(apk, () -> false));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(StorageUtils.getDownloadFile(app, apk).isFile());
    }

    @Test
    public void wholeReplyReplacesAPartLeftBefore() throws Exception {
        ShopServer.get().release("1.2.0", false);
        String apk = System.getProperty(ShopServer.PROPERTY) + "/apk/priberix-1.2.0.apk";
        byte[] whole;
        try (InputStream in = new URL(apk).openStream()) {
            whole = in.readAllBytes();
        }
        Start.launchToMain();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        // An earlier download of the package broke off after its first bytes. The server ignores the
        // Range the resume asks for and answers 200 with the whole file.
        Application app = RuntimeEnvironment.getApplication();
        File part = StorageUtils.getTempDownloadFile(app, apk);
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), Arrays.copyOf(whole, 4));
        assertTrue(updateNow(apk, () -> false));
        assertArrayEquals(whole, Files.readAllBytes(StorageUtils.getDownloadFile(app, apk).toPath()));
    }

    @Test
    public void unreachableServerIsReportedFailed() throws Exception {
        ShopServer.get().release("1.3.0", false);
        String apk = System.getProperty(ShopServer.PROPERTY) + "/apk/priberix-1.3.0.apk";
        Start.launchToMain();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        // From here on the package's server can't be reached: its connections are refused.
        int refused;
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = closed.getLocalPort();
        }
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return String.valueOf(uri.getPath()).startsWith("/apk/")
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", refused)))
                        : system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            // The user is told: the download's notification says it failed.
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            assertTrue(updateNow(apk, () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                    StorageUtils.getFileName(apk).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            && "下载错误，点击重试".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))));
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    /**
     * Taps "Update now" on the offered release and runs the services the app starts, as the OS would,
     * until apk is handed to the installer (true) or until ended holds (true) or the wait runs out.
     * Robolectric keeps started intents by reference and DownloadManager reuses one intent for its START
     * and ADD, so its first START is delivered here.
     */
    private static boolean updateNow(String apk, BooleanSupplier ended) {
        VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(StorageUtils.getStorageDir(), 1000, 1000, 1000);
        DownloadService download = Robolectric.buildService(DownloadService.class).create().get();
        download.onStartCommand(new Intent().putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.START), 0, 1);
        dialog.binding.okText.performClick();
        boolean[] installed = new boolean[1];
        return Start.waitFor(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (next.getComponent().getClassName().equals(InstallAppService.class.getName())) {
                    installed[0] |= apk.equals(next.getStringExtra(InstallAppService.EXTRA_DOWNLOAD_URL));
                } else {
                    download.onStartCommand(next, 0, 1);
                }
            }
            return installed[0] || ended.getAsBoolean();
        });
    }
}
