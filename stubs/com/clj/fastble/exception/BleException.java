// Stand-in for FastBle (not served by any registry): why a Bluetooth LE operation failed.
package com.clj.fastble.exception;

/**
 * Why a Bluetooth LE operation failed.
 */
public class BleException {

    private final String mDescription;

    public BleException(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "BleException{" + mDescription + "}";
    }
}
