// Stand-in for FastBle (not served by any registry): a Bluetooth LE device found by a scan.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth LE device found by a scan.
 */
public class BleDevice {

    private final BluetoothDevice mDevice;

    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    /** The device's MAC address. */
    public String getMac() {
        return mDevice.getAddress();
    }
}
