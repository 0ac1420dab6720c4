// Stand-in for the mPaaS scan service (not served by any registry): told how the scan camera goes.
package com.alipay.mobile.bqcscanservice;

/**
 * Told how the scan camera goes: opened, its parameters set, preview shown, focus, errors and
 * closing.
 */
public interface BQCScanCallback {

    void onCameraOpened();

    void onParametersSetted(long pipeId);

    void onSurfaceAvaliable();

    void onPreviewFrameShow();

    void onCameraReady();

    void onCameraClose();

    void onCameraAutoFocus(boolean isAutoFocus);

    void onOuterEnvDetected(boolean isAutoFocus);

    void onCameraFocusResult(boolean isAutoFocus, long focusTime);

    void onError(BQCScanError error);
}
