// Stand-in for FastBle (not served by any registry): the Bluetooth LE manager. No lock device can be
// reached from this build, so a scan finds no device and every device operation fails.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;

/**
 * Bluetooth LE scan, connect, notify and write. Whether the phone supports LE and whether
 * Bluetooth is on come from the system; no device is ever found, nothing connects, and notify and
 * write fail with "not connected". Callbacks run on the main thread.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mContext;
    private boolean mLog;
    private BleScanRuleConfig mScanRuleConfig;
    private BleScanCallback mScanCallback;

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application;
    }

    public BleManager enableLog(boolean enable) {
        mLog = enable;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRuleConfig = config;
    }

    private BluetoothAdapter adapter() {
        if (mContext == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isSupportBle() {
        return mContext != null && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Turns Bluetooth off. */
    @SuppressWarnings("deprecation")
    public void disableBluetooth() {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return;
        }
        try {
            adapter.disable();
        } catch (SecurityException e) {
            Log.e(TAG, "Not allowed to turn Bluetooth off", e);
        }
    }

    /** Scans for the device of the scan rule; none is found, so the scan ends with an empty list. */
    public void scan(final BleScanCallback callback) {
        mScanCallback = callback;
        if (mLog) {
            Log.d(TAG, "scan for " + (mScanRuleConfig == null ? "any device" : mScanRuleConfig.getDeviceMac()));
        }
        mHandler.post(() -> {
            callback.onScanStarted(isBlueEnable());
            finishScan(callback);
        });
    }

    public void cancelScan() {
        BleScanCallback callback = mScanCallback;
        if (callback != null) {
            finishScan(callback);
        }
    }

    private void finishScan(BleScanCallback callback) {
        if (mScanCallback != callback) {
            return;
        }
        mScanCallback = null;
        callback.onScanFinished(new ArrayList<BleDevice>());
    }

    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        mHandler.post(() -> {
            callback.onStartConnect();
            callback.onConnectFail(bleDevice, new BleException("device not reachable"));
        });
    }

    public boolean isConnected(String mac) {
        return false;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        mHandler.post(() -> callback.onNotifyFailure(new BleException("not connected")));
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, final BleWriteCallback callback) {
        mHandler.post(() -> callback.onWriteFailure(new BleException("not connected")));
    }

    public void disconnectAllDevice() {
    }

    public void destroy() {
        mScanCallback = null;
    }
}
