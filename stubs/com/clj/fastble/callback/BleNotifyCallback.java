// Stand-in for FastBle (not served by any registry): told about notifications of a characteristic.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Told whether notifications could be turned on, and each changed value.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
