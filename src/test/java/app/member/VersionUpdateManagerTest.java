package app.member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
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

    /** The download service the OS runs for the app. */
    private static DownloadService download;
    private static final ProxySelector SYSTEM_PROXIES = ProxySelector.getDefault();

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
    public void brokenDownloadIsReportedFailedAndItsRetryTakesTheWholeReply() throws Exception {
        ShopServer.get().release("1.2.0", false);
        String apk = System.getProperty(ShopServer.PROPERTY) + "/apk/priberix-1.2.0.apk";
        byte[] whole;
        try (InputStream in = new URL(apk).openStream()) {
            whole = in.readAllBytes();
        }
        Start.launchToMain();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        // The connection to the package breaks off after its first 4 bytes.
        ServerSocket breaking = packageServer("HTTP/1.1 200 OK\r\nContent-Length: " + whole.length
                + "\r\nConnection: close\r\n\r\n", Arrays.copyOf(whole, 4));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] failed = new Notification[1];
        try {
            // The user is told: the download's notification says it failed.
            assertTrue(updateNow(apk, () -> (failed[0] = shadowOf(notifications).getAllNotifications().stream().filter(n ->
                    StorageUtils.getFileName(apk).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            && "下载错误，点击重试".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                    .findFirst().orElse(null)) != null));
        } finally {
            ProxySelector.setDefault(SYSTEM_PROXIES);
            breaking.close();
        }
        // The user taps it to retry. The server ignores the Range the resume asks for and answers 200
        // with the whole file, which replaces the 4 bytes kept from before.
        failed[0].contentIntent.send();
        assertTrue(runServices(apk, () -> false));
        assertArrayEquals(whole, Files.readAllBytes(StorageUtils.getDownloadFile(RuntimeEnvironment.getApplication(), apk).toPath()));
    }

    @Test
    public void packageWithoutItsLengthIsReportedFailedAndNotInstalled() throws Exception {
        ShopServer.get().release("1.3.0", false);
        String apk = System.getProperty(ShopServer.PROPERTY) + "/apk/priberix-1.3.0.apk";
        Start.launchToMain();
        assertTrue(Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        // The package's server sends no Content-Length: the reply ends where its connection closes.
        ServerSocket lengthless = packageServer("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n", "PK".getBytes());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The download's notification says it failed (no text for a failure without a cause), and it stays so.
            assertTrue(updateNow(apk, () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                    StorageUtils.getFileName(apk).equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                            && "".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))));
            Start.idleFor(1000);
        } finally {
            ProxySelector.setDefault(SYSTEM_PROXIES);
            lengthless.close();
        }
        assertFalse(StorageUtils.getDownloadFile(RuntimeEnvironment.getApplication(), apk).exists());
    }

    /**
     * Sends each request for a package (a path under /apk/) to a server on this machine that answers
     * with head and body, then closes the connection.
     */
    private static ServerSocket packageServer(String head, byte[] body) throws IOException {
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    for (String line; (line = request.readLine()) != null && !line.isEmpty(); ) {
                    }
                    socket.getOutputStream().write(head.getBytes());
                    socket.getOutputStream().write(body);
                } catch (IOException ignored) {
                }
            }
        }).start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return String.valueOf(uri.getPath()).startsWith("/apk/")
                        ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.getLocalPort())))
                        : SYSTEM_PROXIES.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        return server;
    }

    /**
     * Taps "Update now" on the offered release and runs the services as runServices does.
     * Robolectric keeps started intents by reference and DownloadManager reuses one intent for its START
     * and ADD, so its first START is delivered here.
     */
    private static boolean updateNow(String apk, BooleanSupplier ended) {
        VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        ShadowStatFs.registerStats(StorageUtils.getStorageDir(), 1000, 1000, 1000);
        download = Robolectric.buildService(DownloadService.class).create().get();
        download.onStartCommand(new Intent().putExtra(DownloadService.ACTION_TYPE, DownloadService.Types.START), 0, 1);
        dialog.binding.okText.performClick();
        return runServices(apk, ended);
    }

    /** Runs the services the app starts, as the OS would, until apk is installed (true), ended holds (true) or the wait runs out. */
    private static boolean runServices(String apk, BooleanSupplier ended) {
        Application app = RuntimeEnvironment.getApplication();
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
