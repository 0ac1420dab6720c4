package jsbridge;

import android.app.Application;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.df.framework.BasePage;

import lock.ble.BleLockController;
import lock.ble.BleLockManager;

/**
 * The Bluetooth smart lock for H5 pages ("DMWebBleBridge"): the page asks whether Bluetooth is
 * there and on, connects to a lock by its MAC address, and opens or closes it. Each result goes
 * back to the page's callback function as (true, "hex of the lock's answer") or (false, "").
 */
public class WebBleBridge {

    private final WebView mWebView;

    public WebBleBridge(Context context, BasePage page, WebView webView) {
        mWebView = webView;
        BleLockManager.getInstance().setConnection(new BleLockController((Application) context.getApplicationContext()));
    }

    @JavascriptInterface
    public boolean isBleSupported() {
        return BleLockManager.getInstance().isBleSupported();
    }

    @JavascriptInterface
    public boolean isBluetoothEnabled() {
        return BleLockManager.getInstance().isBluetoothEnabled();
    }

    /** Scans for the lock with this MAC address, connects and asks it for its token. */
    @JavascriptInterface
    public void connect(String macAddress, String callback) {
        BleLockManager.getInstance().connect(macAddress, toPage(callback));
    }

    /** Closes (isLock true) or opens the connected lock. */
    @JavascriptInterface
    public void setLockState(boolean isLock, String callback) {
        BleLockManager.getInstance().setLockState(isLock, toPage(callback));
    }

    @JavascriptInterface
    public void disconnect() {
        BleLockManager.getInstance().disconnectAll();
    }

    private BleLockController.LockCallback toPage(String callback) {
        return new BleLockController.LockCallback() {
            @Override
            public void onFailure() {
                call(callback, false, "");
            }

            @Override
            public void onSuccess(byte[] result) {
                StringBuilder hex = new StringBuilder();
                if (result != null) {
                    for (byte b : result) {
                        hex.append(String.format("%02x", b & 0xff));
                    }
                }
                call(callback, true, hex.toString());
            }
        };
    }

    private void call(String callback, boolean success, String data) {
        if (callback == null || callback.isEmpty()) {
            return;
        }
        mWebView.post(() -> mWebView.loadUrl("javascript:" + callback + "(" + success + ",'" + data + "')"));
    }
}
