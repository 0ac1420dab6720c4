// Stand-in for the mPaaS scan service (not served by any registry): opens and closes the scan camera. No
// scan engine is in this build, so opening the camera fails with a camera error.
package com.alipay.mobile.bqcscanservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Opens and closes the scan camera for a {@link BQCScanCallback}. The scan engine is missing here,
 * so {@link #openCamera()} reports {@link BQCScanError#CameraOpenError} and no preview starts.
 */
public class CameraHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BQCScanCallback mCallback;

    public void init(Context context, BQCScanCallback callback) {
        mCallback = callback;
    }

    public void openCamera() {
        final BQCScanCallback callback = mCallback;
        if (callback != null) {
            mHandler.post(() -> callback.onError(new BQCScanError(BQCScanError.CameraOpenError,
                    "No scan engine: the camera cannot be opened")));
        }
    }

    public void onSurfaceViewAvailable() {
    }

    public void closeCamera() {
    }

    /** Frees the camera; postcode is the time of the last focus. */
    public void release(long postcode) {
        mCallback = null;
    }
}
