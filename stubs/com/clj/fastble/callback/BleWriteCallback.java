// Stand-in for FastBle (not served by any registry): told how a write to a characteristic went.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Told of each packet written (current of total), or of the failure.
 */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
