// Stand-in for the mPaaS scan service (not served by any registry): an error of the scan camera.
package com.alipay.mobile.bqcscanservice;

/**
 * An error of the scan camera: its type and message.
 */
public class BQCScanError {

    /** The camera could not be opened. */
    public static final int CameraOpenError = 1;

    public final int type;
    public final String msg;

    public BQCScanError(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
